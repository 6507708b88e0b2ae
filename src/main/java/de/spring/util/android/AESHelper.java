package de.spring.util.android;

import android.util.Base64;
import android.util.Log;

import java.io.UnsupportedEncodingException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Arrays;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

public class AESHelper {

    // Characters of the secret key, each shifted left by 7 bits
    public static final int[] keyChunks = {/* SECRET_KEY_CHUNKS_PLACEHOLDER */};
    public static SecretKeySpec secretKey;
    public static String lastIv = "";


    /**
     * Creates and returns a SecretKeySpec derived from the built-in key string
     *
     * @return inner secret key
     */
    public static SecretKeySpec getSecretKey() throws NoSuchAlgorithmException, UnsupportedEncodingException {
        // Built once and cached. Characters are hashed with SHA-256 to 64 hex characters, hashed
        // again, and cut to 16 bytes, giving an AES-128 key.
        if (secretKey == null) {

            StringBuilder stringSecretKey = new StringBuilder();

            for(int i = 0; i < keyChunks.length; i++)
            {
                // Undoes the shift, e.g. 8320 >> 7 = 65.
                stringSecretKey.append((char) (keyChunks[i] >> 7));
            }

            String  hashedKey = sha256Hex(stringSecretKey.toString());
            byte[] key = hashedKey.getBytes("UTF-8");
            MessageDigest sha = MessageDigest.getInstance("SHA-256");
            key = sha.digest(key);
            key = Arrays.copyOf(key, 16);
            secretKey = new SecretKeySpec(key, "AES/GCM/NoPadding");
        }

        return secretKey;
    }


    public static String sha256Hex(String s) {
        try {
            MessageDigest md = MessageDigest.getInstance("SHA-256");
            // Uses the platform default charset.
            byte[] hash = md.digest(s.getBytes());
            return bytesToHex(hash);
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * Two lowercase hex digits per byte, high nibble first: 0xAF gives "af". The masks drop sign
     * extension.
     */
    public static String bytesToHex(byte[] bytes) {
        final StringBuilder sb = new StringBuilder(bytes.length * 2);
        for (int i = 0; i < bytes.length; i++) {
            sb.append(Character.forDigit((bytes[i] & 0xf0) >> 4, 16));
            sb.append(Character.forDigit((bytes[i] & 0x0f), 16));
        }
        return sb.toString();
    }

    /**
     * Encrypts the string provided using AES encryption and Base64 encoded the result.
     * The IV used is stored and can be read with {@link #getIV()}.
     *
     * @param strToEncrypt String to be encrypted
     * @return strToEncrypt encrypted value as a string
     */
    public static String encrypt(String strToEncrypt) {
        if (strToEncrypt == null) {
            return null;
        }

        try {
            Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
            // No IV is given, so the provider makes a new one per call. The ciphertext carries the
            // GCM tag.
            cipher.init(Cipher.ENCRYPT_MODE, getSecretKey());
            // The plaintext is prefixed with the class's simple name, so renaming the class
            // changes what the receiver gets.
            byte[] encryptedRaw = cipher.doFinal((AESHelper.class.getSimpleName() + strToEncrypt).getBytes());
            byte[] byteOfInitVector = cipher.getIV();
            // lastIv is shared static state. Read getIV right after encrypt, before any other
            // encrypt call.
            if (byteOfInitVector != null) lastIv = Base64.encodeToString(byteOfInitVector, Base64.DEFAULT);
            return Base64.encodeToString(encryptedRaw, Base64.DEFAULT);
        } catch (Exception e) {
            Log.e(AESHelper.class.getSimpleName(), "Failed to encrypt the value provided", e);
        }
        return null;
    }

    public static String getIV() {
        return lastIv;
    }
}
