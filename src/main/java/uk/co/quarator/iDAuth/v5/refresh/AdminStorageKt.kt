/*
 * Flattens a token set into the key-to-object map that AdminStorage writes, using the same keys it
 * reads back. Access, refresh and timestamp entries are always present, even when null. The ID
 * token, user core and hashed user ID are added only when non-null.
 */
package uk.co.quarator.iDAuth.v5.refresh

import uk.co.quarator.iDAuth.v5.AuthenticationTokens
import uk.co.quarator.iDAuth.v5.hasheduserid.ComscoreHashedUserID

internal fun AuthenticationTokens.toTokenMap(): Map<String, Any?> {
    return mutableMapOf(
        "ACCESS_TOKEN" to accessToken,
        "REFRESH_TOKEN" to refreshToken,
        "TOKEN_REFRESH_TIMESTAMP" to tokenRefreshTimestamp
    ).apply {
        idToken?.let {
            this["ID_TOKEN"] = it
        }
        userCore?.let {
            this["USER_CORE"] = it
        }
        hashedUserId?.let {
            this["COMSCORE_HASHED_USER_ID"] = ComscoreHashedUserID(it.value)
        }
    }
}
