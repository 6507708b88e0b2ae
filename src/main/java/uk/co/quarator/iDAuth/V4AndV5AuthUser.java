/*
 * Combines a v4 access token and optional usercore data into one AuthUser. The constructor
 * replaces each missing input with a default, so every field except the identity token holds an
 * object. Most profile getters delegate to the UserCore. The token getters use the AccessToken
 * rebuilt in the constructor. Equality and hashing rest only on the hashed user ID.
 */
package uk.co.quarator.iDAuth;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.HashMap;
import java.util.Objects;

import uk.co.quarator.authtoolkit.enums.UserType;
import uk.co.quarator.authtoolkit.profiles.view.AvatarCharacterGenerator;
import uk.co.quarator.authtoolkit.profiles.view.AvatarGenerator;
import uk.co.quarator.iDAuth.v5.TokenRefreshTimestamp;
import uk.co.quarator.iDAuth.v5.accesstoken.AccessToken;
import uk.co.quarator.iDAuth.v5.hasheduserid.ComscoreHashedUserID;
import uk.co.quarator.iDAuth.v5.usercore.UserCore;

/**
 * Stores the values returned by a usercore endpoint and the hashed user ID
 */
public final class V4AndV5AuthUser implements AuthUser {
    public final AccessToken accessToken;
    public final ComscoreHashedUserID hashedUserId;
    public final Token identityToken;
    public final TokenRefreshTimestamp refreshTimestamp;
    @NonNull public final UserCore userCore;
    public final UserType userType;

    public V4AndV5AuthUser(final @NonNull Token v4AccessToken, @Nullable final UserCore userCore, @Nullable final ComscoreHashedUserID hashedUserId,
                    @Nullable final Token identityToken, @Nullable final Long refreshTimestamp,
                    final UserType userType) throws IllegalArgumentException {

        this.identityToken = identityToken;
        // A missing usercore becomes a new UserCore, so the delegating getters always have an
        // object to call.
        this.userCore = userCore != null ? userCore : new UserCore();

        // When no hashed ID is passed in, one is built from the hashed ID carried by the v4 token.
        ComscoreHashedUserID finalHashedUserId =
                hashedUserId != null ? hashedUserId : new ComscoreHashedUserID(v4AccessToken.getHashedUserId());
        this.hashedUserId = finalHashedUserId;

        // The stored access token reuses the v4 token's value and expiry but takes the hashed ID
        // chosen above, so the token and the user report the same ID.
        this.accessToken = new AccessToken(v4AccessToken.getTokenValue(), finalHashedUserId.value, v4AccessToken.getExpiryTime());

        // A missing refresh timestamp is stored as 0.
        this.refreshTimestamp =
                refreshTimestamp != null ? new TokenRefreshTimestamp(refreshTimestamp) : new TokenRefreshTimestamp(0L);

        // A null user type defaults to ACCOUNT, which keeps getUserType's NonNull promise.
        this.userType = userType != null ? userType : UserType.ACCOUNT;
    }

    @Override
    public String ageBracket() {
        return this.userCore.ageBracket();
    }

    @Override
    public @NonNull String credential() {
        return this.userCore.credential();
    }

    @Override
    public @NonNull String displayName() {
        return this.userCore.displayName();
    }

    @Override
    public boolean enablePersonalization() {
        return this.userCore.enablePersonalisation();
    }

    /**
     * Two users are equal when their hashed IDs are equal, whatever their tokens or usercore data.
     */
    @Override
    public boolean equals(Object obj) {if (this == obj) return true;
        if (obj == null || V4AndV5AuthUser.class != obj.getClass()) return false;

        V4AndV5AuthUser comparator = (V4AndV5AuthUser) obj;

        return Objects.equals(this.hashedUserId, comparator.hashedUserId);
    }


    @Override
    public long expiryTime() {
        return this.accessToken.getExpiryTime();
    }

    @Override
    public @Nullable HashMap<String, HashMap<String, String>> federatedUserIds() {
        return this.userCore.federatedUserIds();
    }

    @Override
    public @NonNull Drawable getAvatarIcon(final Context context, final Integer avatarIconRadius) {
        // The avatar text is derived from the display name and credential, then drawn at the given
        // radius.
        final String avatarCharacterText =
                AvatarCharacterGenerator.Companion.generateAvatarCharacter(
                        this.userCore.displayName(), this.userCore.credential());

        return AvatarGenerator.Companion.generateAvatarImage(context, avatarIconRadius, avatarCharacterText);
    }

    @Override
    @Nullable
    public String getHashedUserId() {
        return this.hashedUserId.value;
    }

    @Override
    public Token getIdentityToken() {
        return this.identityToken;
    }

    @Override
    public int getProfileCount() {
        return this.userCore.profileCount();
    }


    @Override
    public long getRefreshTokenTimestamp() {
        // Returns 0 when the constructor received no refresh timestamp.
        return this.refreshTimestamp.getValue();
    }

    @Override
    public Token getToken() {
        return this.accessToken;
    }

    @Override
    public @NonNull UserType getUserType() {
        return this.userType;
    }

    @Override
    public boolean hasDisplayNamePermission() {
        return this.userCore.hasDisplayNamePermission();
    }

    @Override
    public boolean hasLinkToParent() {
        return this.userCore.hasLinkToParent();
    }

    @Override
    public boolean hasPermissionToComment() {
        return this.userCore.hasPermissionToComment();
    }

    @Override
    public int hashCode() {
        // Hashes only the hashed ID, matching equals, so equal users share a hash code.
        return this.hashedUserId != null ? this.hashedUserId.hashCode() : 0;
    }

    @Override
    public boolean mailVerified() {
        return this.userCore.emailVerified();
    }

    @Override
    public @NonNull String moniker(final Context context) {
        // The moniker is built from the display name and credential, using the given context.
        return MonikerGenerator.Companion.generateMoniker(context, this.userCore.displayName(), this.userCore.credential());
    }

    @Override
    public String postcodeArea() {
        return this.userCore.postcodeArea();
    }

}
