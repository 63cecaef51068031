// Stand-in for NovaCrypto BIP39's English word list (io.github.novacrypto.bip39.wordlists), not served.
// It hands on to the BIP39 English list that web3j ships (en-mnemonic-word-list.txt).
package io.github.novacrypto.bip39.wordlists;

import io.github.novacrypto.bip39.WordList;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

public enum English implements WordList {
    INSTANCE;

    private List<String> words;

    @Override
    public synchronized String getWord(int index) {
        if (words == null) {
            words = load();
        }
        return words.get(index);
    }

    @Override
    public char getSpace() {
        return ' ';
    }

    private static List<String> load() {
        // Unlike the library, whose English words are built into the class, this stub reads
        // web3j's resource on the first getWord and throws IllegalStateException if it is missing
        // or does not hold 2048 words.
        InputStream in = org.web3j.crypto.MnemonicUtils.class.getClassLoader()
                .getResourceAsStream("en-mnemonic-word-list.txt");
        if (in == null) {
            throw new IllegalStateException("web3j's en-mnemonic-word-list.txt is not on the class path");
        }
        List<String> list = new ArrayList<>(2048);
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(in, StandardCharsets.UTF_8))) {
            String line;
            while ((line = reader.readLine()) != null) {
                if (!line.trim().isEmpty()) {
                    list.add(line.trim());
                }
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        if (list.size() != 2048) {
            throw new IllegalStateException("the English word list has " + list.size() + " words, not 2048");
        }
        return list;
    }
}
