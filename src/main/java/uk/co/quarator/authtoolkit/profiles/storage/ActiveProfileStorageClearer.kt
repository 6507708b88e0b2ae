/*
 * Declares a single operation that wipes all stored active-profile data and reports the outcome as
 * a StorageResult.
 */
package uk.co.quarator.authtoolkit.profiles.storage

import androidx.annotation.CheckResult
import uk.co.quarator.iDAuth.storage.StorageResult

internal interface ActiveProfileStorageClearer {
    @CheckResult
    fun clearAllActiveProfileDataForResult(): StorageResult<Unit>
}
