package uk.co.quarator.iDAuth;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.HashMap;

import uk.co.quarator.authtoolkit.enums.UserType;

public interface AuthUser {

    /**
     * Age bracket of user
     */
    String ageBracket();

    /**
     * User's credential, e.g. email address.
     */
    @NonNull String credential();

    /**
     * User's display name
     */
    @NonNull String displayName();

    /**
     * Whether user has enabled personalisation
     */
    boolean enablePersonalization();

    /**
     * Time when token expires
     */
    long expiryTime();

    /**
     * Gets federated user IDs
     */
    @Nullable HashMap<String, HashMap<String, String>> federatedUserIds();

    /**
     * Generates and returns an avatar icon for the user.
     */
    @NonNull Drawable getAvatarIcon(Context context, Integer avatarIconRadius);

    /**
     * User's comscore-hashed user ID
     */
    @Nullable String getHashedUserId();

    /**
     * User's identity token
     */
    Token getIdentityToken();

    /**
     * Number of profiles available to this user
     */
    int getProfileCount();

    /**
     * Refresh token timestamp
     */
    long getRefreshTokenTimestamp();

    /**
     * User's access token
     */
    Token getToken();

    /**
     * User's account type
     */
    @NonNull UserType getUserType();

    /**
     * Whether the user has display name permission
     */
    boolean hasDisplayNamePermission();

    /**
     * Whether the account is linked to a parent
     */
    boolean hasLinkToParent();

    /**
     * Whether the user has permission to comment
     */
    boolean hasPermissionToComment();

    /**
     * Whether user ever verified their credential
     */
    boolean mailVerified();

    /**
     * User's moniker
     */
    @NonNull String moniker(Context context);

    /**
     * User's postcode area, e.g. "IP16"
     */
    String postcodeArea();

}
