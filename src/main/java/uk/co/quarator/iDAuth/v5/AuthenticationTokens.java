/*
 * Immutable holder for one signed-in session: access and refresh tokens, refresh timestamp, and an
 * optional ID token, user core and hashed user ID, all exposed as public final fields.
 */
package uk.co.quarator.iDAuth.v5;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import uk.co.quarator.iDAuth.v5.accesstoken.AccessToken;
import uk.co.quarator.iDAuth.v5.accesstoken.IDToken;
import uk.co.quarator.iDAuth.v5.accesstoken.RefreshToken;
import uk.co.quarator.iDAuth.v5.hasheduserid.ComscoreHashedUserID;
import uk.co.quarator.iDAuth.v5.usercore.UserCore;

public class AuthenticationTokens {

    public AuthenticationTokens(@NonNull AccessToken accessToken,
                                @Nullable IDToken idToken,
                                @NonNull RefreshToken refreshToken,
                                @NonNull TokenRefreshTimestamp tokenRefreshTimestamp,
                                @Nullable UserCore userCore,
                                @Nullable ComscoreHashedUserID hashedUserId) {
        this.accessToken = accessToken;
        this.idToken = idToken;
        this.refreshToken = refreshToken;
        this.tokenRefreshTimestamp = tokenRefreshTimestamp;
        this.userCore = userCore;
        this.hashedUserId = hashedUserId;
    }

    @NonNull public final AccessToken accessToken;
    @Nullable public final IDToken idToken;
    @NonNull public final RefreshToken refreshToken;
    @NonNull public final TokenRefreshTimestamp tokenRefreshTimestamp;
    @Nullable public final UserCore userCore;
    @Nullable public final ComscoreHashedUserID hashedUserId;
}
