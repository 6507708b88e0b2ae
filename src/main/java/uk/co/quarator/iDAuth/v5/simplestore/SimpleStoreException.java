/*
 * Checked error for store operations, built from either a message or an underlying cause.
 */
package uk.co.quarator.iDAuth.v5.simplestore;

public class SimpleStoreException extends Exception {
    public SimpleStoreException(String message) {
        super(message);
    }

    public SimpleStoreException(Throwable cause) {
        super(cause);
    }
}
