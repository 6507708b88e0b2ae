/*
 * Interface for reading and storing whether the user wants subtitles, with a shared default
 * implementation.
 */
package uk.co.quarator.smpan.preferences;

import uk.co.quarator.smpan.annotation.SMPUnpublished;

@SMPUnpublished
public interface SubtitlesSettingsRepository {
    /**
     * A no-op instance. Reads always give false and writes are dropped, so callers can hold it
     * instead of null.
     */
    SubtitlesSettingsRepository NULL =
            new SubtitlesSettingsRepository() {
                @Override
                public boolean isUserRequestingSubtitles() {
                    return false;
                }

                @Override
                public void setUserIsRequestingSubtitles(boolean isUserRequesting) {

                }
            };

    boolean isUserRequestingSubtitles();

    void setUserIsRequestingSubtitles(boolean isRequestingSubtitles);
}
