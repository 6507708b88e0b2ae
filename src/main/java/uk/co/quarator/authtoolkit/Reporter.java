/*
 * An error sink; ConfigReporter implements it by logging each code as a warning.
 */
package uk.co.quarator.authtoolkit;

/**
 * Receives the toolkit's error codes (4206: store unreadable, 4212: unstorable class, 4213: store
 * encryption or file failure).
 */
public interface Reporter {
    void reportError(int errorCode);

    void reportError(int errorCode, String message);
}
