/*
 * Declares StorageResult-wrapped reading and writing of the active profile id, plus a derived
 * check of whether an id is set.
 */
package uk.co.quarator.authtoolkit.profiles.storage

import androidx.annotation.CheckResult
import uk.co.quarator.authtoolkit.profiles.domain.ActiveProfileId
import uk.co.quarator.iDAuth.storage.StorageResult

interface ActiveProfileIdStorage {
    @CheckResult
    fun getActiveProfileIdResult(): StorageResult<ActiveProfileId?>

    /**
     * Gives Success(true) only when an id is stored; a failed read is passed through as it is.
     */
    @CheckResult
    fun getIsActiveProfileResult(): StorageResult<Boolean> =
        when (val result = getActiveProfileIdResult()) {
            is StorageResult.Success -> StorageResult.Success(result.value != null)
            is StorageResult.Failure -> result
        }

    @CheckResult
    fun setActiveProfileIdForResult(profileId: ActiveProfileId): StorageResult<Unit>
}
