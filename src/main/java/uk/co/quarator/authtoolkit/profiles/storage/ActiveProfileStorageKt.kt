/*
 * Flattens AuthenticationTokens into key-value pairs for the profile store.
 */
package uk.co.quarator.authtoolkit.profiles.storage

import uk.co.quarator.iDAuth.v5.AuthenticationTokens
import uk.co.quarator.iDAuth.v5.accesstoken.IDToken
import uk.co.quarator.iDAuth.v5.hasheduserid.ComscoreHashedUserID
import uk.co.quarator.iDAuth.v5.usercore.UserCore

// Maps the tokens to their profile storage keys; optional tokens are only added when present
internal fun AuthenticationTokens.toStorageMap(): Map<String, Any> {
    // The access token and refresh timestamp are always included, so every map has at least these
    // two entries.
    val values: MutableMap<String, Any> = mutableMapOf(
        "PROFILE_ACCESS_TOKEN" to accessToken,
        "PROFILE_TOKEN_REFRESH_TIMESTAMP" to tokenRefreshTimestamp,
    )

    idToken?.let { values["PROFILE_ID_TOKEN"] = it }
    userCore?.let { values["PROFILE_USER_CORE"] = it }

    // The hashed id is rewrapped from its value as a ComscoreHashedUserID, which is the type that
    // getAuthUserResult reads back.
    hashedUserId
        ?.let { hashedId ->
            values["PROFILE_COMSCORE_HASHED_USER_ID"] = ComscoreHashedUserID(hashedId.value)
        }
    return values
}
