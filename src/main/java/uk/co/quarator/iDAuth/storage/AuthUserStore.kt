/*
 * A single read that returns the user, null, or the failure, wrapped in a StorageResult.
 */
package uk.co.quarator.iDAuth.storage

import uk.co.quarator.iDAuth.AuthUser

interface AuthUserStore {
    fun getAuthUserResult(): StorageResult<AuthUser?>
}
