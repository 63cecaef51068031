// Stand-in for NovaCrypto BIP39's Words (io.github.novacrypto.bip39), not served: mnemonic lengths and
// the entropy each needs.
package io.github.novacrypto.bip39;

public enum Words {
    TWELVE(128);

    private final int bitLength;

    Words(int bitLength) {
        this.bitLength = bitLength;
    }

    public int byteLength() {
        return bitLength / 8;
    }
}
