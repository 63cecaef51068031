// Stand-in for NovaCrypto BIP39's WordList (io.github.novacrypto.bip39), not served: the 2048 words a
// mnemonic is made of, and the space between them.
package io.github.novacrypto.bip39;

public interface WordList {

    String getWord(int index);

    char getSpace();
}
