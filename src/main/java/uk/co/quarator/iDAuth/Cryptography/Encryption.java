/*
 * Byte-array encrypt and decrypt, each reporting failure as EncryptionException.
 */
package uk.co.quarator.iDAuth.Cryptography;

public interface Encryption {
    byte[] decrypt(byte[] input) throws EncryptionException;

    byte[] encrypt(byte[] bytes) throws EncryptionException;
}
