/*
 * Receives progress updates from the authorisation UI as an int.
 */
package uk.co.quarator.iDAuth.authorisationUi;

public interface ProgressIndicator {
    void updateProgress(int progress);
}
