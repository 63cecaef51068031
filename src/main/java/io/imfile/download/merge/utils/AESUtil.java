package io.imfile.download.merge.utils;

import android.text.TextUtils;
import android.util.Base64;

import java.nio.charset.StandardCharsets;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * AES in ECB mode with PKCS5 padding, the cipher text carried as Base64. The key is the UTF-8
 * bytes of the given string (16, 24 or 32 bytes). Used for the stored wallet address, invite
 * addresses and share texts; what one call encrypts another decrypts with the same key.
 */
public class AESUtil {

    private static final String TRANSFORMATION = "AES/ECB/PKCS5Padding";

    public static String encryptEcb(String key, String data) {
        return encryptEcb(key, data, Base64.NO_WRAP);
    }

    /**
     * Base64 (with the android.util.Base64 flags given) of data encrypted under key; "" when data
     * is empty or the key is not a valid AES key.
     */
    public static String encryptEcb(String key, String data, int base64Flags) {
        if (TextUtils.isEmpty(data)) {
            return "";
        }
        try {
            Cipher cipher = Cipher.getInstance(TRANSFORMATION);
            cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(key.getBytes(StandardCharsets.UTF_8), "AES"));
            return Base64.encodeToString(cipher.doFinal(data.getBytes(StandardCharsets.UTF_8)), base64Flags);
        } catch (Exception e) {
            return "";
        }
    }

    public static String decryptEcb(String key, String data) {
        return decryptEcb(key, data, Base64.NO_WRAP);
    }

    /**
     * The plain text of a Base64 cipher text made by encryptEcb with the same key; "" when data is
     * empty or does not decrypt under key.
     */
    public static String decryptEcb(String key, String data, int base64Flags) {
        if (TextUtils.isEmpty(data)) {
            return "";
        }
        try {
            Cipher cipher = Cipher.getInstance(TRANSFORMATION);
            cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(key.getBytes(StandardCharsets.UTF_8), "AES"));
            return new String(cipher.doFinal(Base64.decode(data, base64Flags)), StandardCharsets.UTF_8);
        } catch (Exception e) {
            return "";
        }
    }
}
