/*
 * Contract for refreshing a token for a chosen profile, reporting the outcome through the given
 * listener.
 */
package uk.co.quarator.iDAuth;

import androidx.annotation.NonNull;

import uk.co.quarator.authtoolkit.profiles.domain.ActiveProfileId;

public interface ProfileSelectionTokenRefresher {
    void refreshTokenForProfile(@NonNull ActiveProfileId activeProfileId, @NonNull RefreshEventListener listener);
}
