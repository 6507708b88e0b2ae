/*
 * Declares the single write operation for a token set; @CheckResult makes lint flag callers that
 * ignore the returned StorageResult.
 */
package uk.co.quarator.iDAuth.v5.refresh

import androidx.annotation.CheckResult

import uk.co.quarator.iDAuth.storage.StorageResult
import uk.co.quarator.iDAuth.v5.AuthenticationTokens

interface AuthenticationTokensStorage {

    @CheckResult
    fun storeAuthenticationTokensForResult(authenticationTokens: AuthenticationTokens): StorageResult<Unit>
}
