/*
 * Keeps only the key bytes between calls; each encrypt or sign builds its own Cipher or Mac, and
 * the same key serves both.
 */
package core;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.SecureRandom;
import java.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.Mac;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * AES (CBC, PKCS5 padding) and HMAC-SHA256 with one key of 16, 24 or 32 bytes. encrypt gives
 * Base64 of a random 16-byte IV followed by the ciphertext; sign gives Base64 of the HMAC of
 * timeStamp + cipherText.
 */
public class CipherHelper {

    private final byte[] key;

    public CipherHelper(String key) {
        // The key length counts UTF-8 bytes: 16 ASCII characters give AES-128, and any byte count
        // other than 16, 24 or 32 makes encrypt fail with an IllegalStateException.
        this.key = key.getBytes(StandardCharsets.UTF_8);
    }

    public String encrypt(String plainText) {
        try {
            byte[] iv = new byte[16];
            // A fresh random IV per call, so the same text encrypts differently each time.
            new SecureRandom().nextBytes(iv);
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
            cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(key, "AES"), new IvParameterSpec(iv));
            byte[] encrypted = cipher.doFinal(plainText.getBytes(StandardCharsets.UTF_8));
            // Example: 5 bytes of text pad to one 16-byte block, giving 32 bytes with the IV and
            // 44 Base64 characters.
            byte[] out = new byte[iv.length + encrypted.length];
            System.arraycopy(iv, 0, out, 0, iv.length);
            System.arraycopy(encrypted, 0, out, iv.length, encrypted.length);
            return Base64.getEncoder().encodeToString(out);
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    public String sign(String timeStamp, String cipherText) {
        try {
            Mac mac = Mac.getInstance("HmacSHA256");
            mac.init(new SecretKeySpec(key, "HmacSHA256"));
            // The two strings join with no separator, so a verifier must join them in the same
            // order.
            byte[] signature = mac.doFinal((timeStamp + cipherText).getBytes(StandardCharsets.UTF_8));
            return Base64.getEncoder().encodeToString(signature);
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }
}
