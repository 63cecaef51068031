/*
 * Checks that wallets round-trip. A wallet generated with a password has a valid address and
 * leaves one entry in the control's file path. Its private key, written as 64 zero-padded hex
 * digits, imports back to the same address. Malformed keys import as null instead.
 */
package io.imfile.download.merge.control.web3j;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.web3j.crypto.Credentials;
import org.web3j.crypto.WalletUtils;
import org.web3j.utils.Numeric;

/** Jobs 7 and 8: a new wallet (account) and signing in again with its private key. */
@RunWith(RobolectricTestRunner.class)
public class Web3jControlTest {

    @Test
    public void aCreatedWalletsPrivateKeyImportsBackToTheSameAddress() {
        Web3jControl control = new Web3jControl();
        Credentials created = control.generateWallet("WALLET_PASSWORD_PLACEHOLDER");
        assertTrue(WalletUtils.isValidAddress(created.getAddress()));
        // Exactly one entry is expected in the folder the control reports after one wallet is
        // generated.
        assertEquals(1, new File(control.getFilePath()).list().length);

        // the full 64 hex digits, as the wallet pop shows and exports it
        String privateKey = Numeric.toHexStringWithPrefixZeroPadded(created.getEcKeyPair().getPrivateKey(), 64);
        Credentials imported = control.importWallet(privateKey);
        assertNotNull(imported);
        assertEquals(created.getAddress(), imported.getAddress());
    }

    @Test
    public void aMalformedPrivateKeyIsRefused() {
        Web3jControl control = new Web3jControl();
        // Five hex digits are too short for a key, and the second string is not hex at all. Both
        // must come back as null rather than as credentials.
        assertNull(control.importWallet("0x12345"));
        assertNull(control.importWallet("not a key at all, not a key at all, not a key at all, not a key"));
    }
}
