/*
 * Answers access-token and refresh-token reads by choosing between profile storage and admin
 * storage. The active-user read first asks the profile-id storage whether a profile is set, then
 * reads the token from that side. Admin-token and refresh-token reads always go to admin storage.
 */
package uk.co.quarator.authtoolkit.profiles.storage

import androidx.annotation.CheckResult
import uk.co.quarator.iDAuth.StorageException
import uk.co.quarator.iDAuth.storage.StorageResult
import uk.co.quarator.iDAuth.v5.accesstoken.AccessTokenWithRefreshTimestamp
import uk.co.quarator.iDAuth.v5.accesstoken.RefreshToken
import uk.co.quarator.iDAuth.v5.refresh.AdminStorage
import uk.co.quarator.iDAuth.v5.simplestore.SimpleStore

class TokenStore internal constructor(
    private val profileIdStorage: ActiveProfileIdStorage,
    private val adminTokenStore: AccessTokenStore,
    private val activeProfileTokenStore: AccessTokenStore,
    private val refreshTokenStore: RefreshTokenStore,
) : ActiveUserAccessTokenStore, RefreshTokenStore {
    /**
     * Both storages share one SimpleStore: ActiveProfileStorage fills the profile-id and
     * profile-token roles, and AdminStorage fills the admin-token and refresh-token roles.
     */
    constructor(simpleStore: SimpleStore) : this(ActiveProfileStorage(simpleStore), AdminStorage(simpleStore))
    private constructor(activeProfileStorage: ActiveProfileStorage, adminStorage: AdminStorage) : this(
        profileIdStorage = activeProfileStorage,
        refreshTokenStore = adminStorage,
        activeProfileTokenStore = activeProfileStorage,
        adminTokenStore = adminStorage,
    )

    // Uses the profile's token while a profile is active, otherwise the admin user's token
    override fun getActiveUserAccessTokenResult(): StorageResult<AccessTokenWithRefreshTimestamp?> = try {
        // Any StorageException thrown while deciding or reading is returned as a Failure by the
        // catch below.
        val isActiveProfile = profileIdStorage.getIsActiveProfileResult().valueOrThrow
        if (isActiveProfile) {
            activeProfileTokenStore.getAccessTokenResult()
        } else {
            adminTokenStore.getAccessTokenResult()
        }
    } catch (e: StorageException) {
        StorageResult.Failure(e)
    }

    /**
     * Skips the active-profile check and returns the admin token even while a profile is active.
     */
    @CheckResult
    fun getAdminUserAccessTokenResult(): StorageResult<AccessTokenWithRefreshTimestamp?> = adminTokenStore.getAccessTokenResult()

    /**
     * The refresh token never depends on whether a profile is active.
     */
    override fun getRefreshTokenResult(): StorageResult<RefreshToken?> = refreshTokenStore.getRefreshTokenResult()
}
