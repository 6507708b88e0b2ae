/*
 * Two token operations that write into a chosen storage: a callback-style refresh that reports
 * through RefreshEventListener, and a suspending sign-in that saves a refresh token.
 */
package uk.co.quarator.iDAuth.v5.refresh

import uk.co.quarator.authtoolkit.profiles.domain.ActiveProfileId
import uk.co.quarator.iDAuth.RefreshEventListener
import uk.co.quarator.iDAuth.v5.accesstoken.AccessToken
import uk.co.quarator.iDAuth.v5.accesstoken.RefreshToken
import uk.co.quarator.iDAuth.v5.simplestore.SimpleStore

/**
 * Refreshes tokens into the given storage and tells the listeners the outcome.
 */
interface RefreshCoordinator {
    /**
     * AndroidAuthManager passes the account refresh token and the admin access token here, with
     * activeProfileId null for the account itself.
     */
    fun refresh(
        authenticationTokensStorage: AuthenticationTokensStorage,
        refreshToken: RefreshToken,
        accessToken: AccessToken,
        callback: RefreshEventListener,
        activeProfileId: ActiveProfileId?,
    )

    /**
     * Suspending, so it must be called from a coroutine; its outcome comes back only as the
     * returned Boolean.
     */
    suspend fun signInAndSaveRefreshToken(
        authenticationTokensStorage: AuthenticationTokensStorage,
        refreshToken: RefreshToken,
        simpleStore: SimpleStore,
    ): Boolean
}
