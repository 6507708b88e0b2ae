/*
 * Wraps any encryption or decryption failure in one checked exception with a fixed message, so
 * callers can catch a single type whatever the underlying cause.
 */
package uk.co.quarator.iDAuth.Cryptography;

public final class EncryptionException extends Throwable {
    public EncryptionException(String message, Throwable throwable) {
        super(message, throwable);
    }

    /**
     * Always throws, so a call to it never returns normally.
     */
    public static void throwDecryptionException(Throwable t) throws EncryptionException {
        throw new EncryptionException("failed to decrypt", t);
    }

    public static void throwEncryptionException(Throwable t) throws EncryptionException {
        throw new EncryptionException("failed to encrypt", t);
    }
}
