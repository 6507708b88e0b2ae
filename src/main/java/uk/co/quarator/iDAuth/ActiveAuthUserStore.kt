/*
 * Returns the stored auth user for whoever is currently active, using an active-profile flag to
 * choose between the profile store and the admin store. The internal constructor passes the same
 * ActiveProfileStorage as both the flag source and the profile user store. The SimpleStore
 * constructor builds both storages over one SimpleStore. A failure while reading the flag is
 * returned as-is, and neither user store is read.
 */
package uk.co.quarator.iDAuth

import androidx.annotation.CheckResult
import uk.co.quarator.authtoolkit.profiles.storage.ActiveProfileIdStorage
import uk.co.quarator.authtoolkit.profiles.storage.ActiveProfileStorage
import uk.co.quarator.iDAuth.storage.AuthUserStore
import uk.co.quarator.iDAuth.storage.StorageResult
import uk.co.quarator.iDAuth.v5.refresh.AdminStorage
import uk.co.quarator.iDAuth.v5.simplestore.SimpleStore

class ActiveAuthUserStore(
    private val activeProfileIdStorage: ActiveProfileIdStorage,
    private val adminAuthUserStore: AuthUserStore,
    private val profileAuthUserStore: AuthUserStore
) {
    internal constructor(adminStorage: AdminStorage, activeProfileStorage: ActiveProfileStorage):
        this(activeProfileStorage, adminStorage, activeProfileStorage)

    constructor(simpleStore: SimpleStore) :
        this(
            AdminStorage(simpleStore),
            ActiveProfileStorage(simpleStore)
        )

    @CheckResult
    fun getActiveAuthUserResult(): StorageResult<AuthUser?> {
        val activeProfileResult = activeProfileIdStorage.getIsActiveProfileResult()
        return when (activeProfileResult) {
            is StorageResult.Success -> {
                // A Success holding a null flag makes !! throw NullPointerException instead of
                // choosing either store.
                if (activeProfileResult.value!!) {
                    profileAuthUserStore.getAuthUserResult()
                } else {
                    adminAuthUserStore.getAuthUserResult()
                }
            }

            is StorageResult.Failure -> activeProfileResult
        }
    }
}
