// Stand-in for NovaCrypto BIP39's MnemonicGenerator (io.github.novacrypto.bip39), not served. It makes
// a BIP39 mnemonic: the entropy, then the first bits of its SHA-256 as checksum, cut into 11-bit
// indices into the word list. (web3j's MnemonicUtils.generateMnemonic does the same, but reads its
// word list as a plain file and finds none when web3j is a jar.)
package io.github.novacrypto.bip39;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class MnemonicGenerator {

    /** Takes the mnemonic piece by piece: the words and the spaces between them. */
    public interface Target {
        void append(CharSequence string);
    }

    private final WordList wordList;

    public MnemonicGenerator(WordList wordList) {
        this.wordList = wordList;
    }

    /** Entropy of 16 to 32 bytes, a multiple of 4, gives 12 to 24 words. */
    public void createMnemonic(byte[] entropy, Target target) {
        if (entropy.length < 16 || entropy.length > 32 || entropy.length % 4 != 0) {
            throw new IllegalArgumentException("entropy must be 16 to 32 bytes, a multiple of 4, not " + entropy.length);
        }
        byte[] hash;
        try {
            hash = MessageDigest.getInstance("SHA-256").digest(entropy);
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
        int checksumBits = entropy.length * 8 / 32;
        int wordCount = (entropy.length * 8 + checksumBits) / 11;
        for (int word = 0; word < wordCount; word++) {
            int index = 0;
            for (int bit = word * 11; bit < word * 11 + 11; bit++) {
                index = (index << 1) | bitAt(entropy, hash, bit);
            }
            if (word > 0) {
                target.append(String.valueOf(wordList.getSpace()));
            }
            target.append(wordList.getWord(index));
        }
    }

    /** The bit at this place in entropy followed by its hash. */
    private static int bitAt(byte[] entropy, byte[] hash, int bit) {
        int entropyBits = entropy.length * 8;
        byte[] bytes = bit < entropyBits ? entropy : hash;
        int at = bit < entropyBits ? bit : bit - entropyBits;
        return (bytes[at / 8] >> (7 - at % 8)) & 1;
    }
}
