/*
 * Read-only views of stored tokens. Each returns a StorageResult whose Success may still hold
 * null, which is separate from a Failure to read.
 */
package uk.co.quarator.authtoolkit.profiles.storage

import uk.co.quarator.iDAuth.storage.StorageResult
import uk.co.quarator.iDAuth.v5.accesstoken.AccessTokenWithRefreshTimestamp
import uk.co.quarator.iDAuth.v5.accesstoken.RefreshToken

interface AccessTokenStore {
    fun getAccessTokenResult(): StorageResult<AccessTokenWithRefreshTimestamp?>
}

interface RefreshTokenStore {
    fun getRefreshTokenResult(): StorageResult<RefreshToken?>
}

/**
 * The access token of whichever user is active: the selected profile, else the account.
 */
interface ActiveUserAccessTokenStore {
    fun getActiveUserAccessTokenResult(): StorageResult<AccessTokenWithRefreshTimestamp?>
}
