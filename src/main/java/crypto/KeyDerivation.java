/*
 * Turns a password and salt into an AES key with PBKDF2; the same inputs always give the same
 * 16-byte key.
 */
package crypto;

import java.security.NoSuchAlgorithmException;
import java.security.spec.InvalidKeySpecException;

import javax.crypto.SecretKey;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.PBEKeySpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * Derives the 128-bit AES key of the token store from the app key (password) and the device id
 * (salt) with PBKDF2, so the key is the same on every run on one device.
 */
public final class KeyDerivation {
    public static SecretKey deriveKey(String password, byte[] salt) throws InvalidKeySpecException, NoSuchAlgorithmException {
        // The spec uses 1000 iterations and a 128-bit length. An empty salt makes PBEKeySpec throw
        // IllegalArgumentException, and a null password throws NullPointerException.
        PBEKeySpec spec = new PBEKeySpec(password.toCharArray(), salt, 1000, 128);
        byte[] key = SecretKeyFactory.getInstance("PBKDF2WithHmacSHA1").generateSecret(spec).getEncoded();
        return new SecretKeySpec(key, "AES");
    }
}
