/*
 * Converts byte arrays to ciphertext and back, building a new AES cipher on each call and asking
 * the supplied provider for the key each time. Every checked key-derivation or cipher failure is
 * rethrown as EncryptionException. A round trip works only when both calls get the same derived
 * key.
 */
package uk.co.quarator.iDAuth.Cryptography;

import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.security.spec.InvalidKeySpecException;

import javax.crypto.BadPaddingException;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;

import crypto.SecretKeyProvider;

/*
    Encrypts and decrypts data using the AES algorithm, in ECB mode (nb: this mean the transform is not dependant on previous input so may lead to weaknesses).
 */
public final class SymmetricEncryption implements Encryption {

    public final SecretKeyProvider keyProvider;

    public SymmetricEncryption(SecretKeyProvider keyProvider) {
        this.keyProvider = keyProvider;
    }


    @Override
    public byte[] decrypt(byte[] input) throws EncryptionException {
        try {
            javax.crypto.SecretKey key = keyProvider.getKey();
            // The bare "AES" name leaves mode and padding to the provider's defaults, so encrypt
            // and decrypt must keep this exact string or data written earlier cannot be read back.
            javax.crypto.Cipher cipher = javax.crypto.Cipher.getInstance("AES");
            cipher.init(javax.crypto.Cipher.DECRYPT_MODE, key);
            // With a key that differs from the one used to encrypt, this can fail with a padding
            // or block-size error, which is rethrown below.
            return cipher.doFinal(input);
        } catch (NoSuchAlgorithmException | InvalidKeySpecException | InvalidKeyException | BadPaddingException | NoSuchPaddingException | IllegalBlockSizeException e) {
            EncryptionException.throwDecryptionException(e);
            // Never reached, because the helper always throws; the language still needs a return
            // value on this path.
            return null;
        }
    }

    @Override
    public byte[] encrypt(byte[] bytes) throws EncryptionException {
        try {
            javax.crypto.SecretKey key = keyProvider.getKey();
            javax.crypto.Cipher cipher = javax.crypto.Cipher.getInstance("AES");
            cipher.init(javax.crypto.Cipher.ENCRYPT_MODE, key);
            // The output length is a whole number of AES blocks, so it can be longer than the
            // input.
            return cipher.doFinal(bytes);
        } catch (NoSuchAlgorithmException | InvalidKeySpecException | IllegalBlockSizeException | BadPaddingException | InvalidKeyException | NoSuchPaddingException e) {
            EncryptionException.throwEncryptionException(e);
            return null;
        }
    }
}
