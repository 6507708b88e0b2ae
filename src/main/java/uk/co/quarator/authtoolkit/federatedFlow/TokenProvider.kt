/*
 * Declares the token operations of the federated flow: password authorisation, auth code request,
 * code exchange and token refresh. Refresh comes in a callback form and a suspending form that
 * returns Result.
 */
package uk.co.quarator.authtoolkit.federatedFlow

import uk.co.quarator.authtoolkit.domain.AuthResponse
import uk.co.quarator.authtoolkit.profiles.domain.ActiveProfileId
import uk.co.quarator.iDAuth.v5.accesstoken.AccessToken
import uk.co.quarator.iDAuth.v5.accesstoken.RefreshToken
import uk.co.quarator.iDAuth.v5.refresh.AuthenticationTokensStorage

interface TokenProvider {
    /**
     * Suspends; the outcome is wrapped in a Result rather than thrown.
     */
    suspend fun authorise(username: String, password: String, url: String): Result<String>
    fun requestAuthCode(
        clientId: String,
        redirectUri: String,
        onSuccess: (String) -> Unit,
        onFailure: () -> Unit
    )

    /**
     * Takes the code verifier and scope with the auth response; a Result<Boolean> reports the
     * outcome.
     */
    suspend fun exchange(
        authResponse: AuthResponse,
        codeVerifier: String,
        scope: String
    ): Result<Boolean>

    /**
     * On failure, the callback receives an Int code and a String message.
     */
    fun refresh(
        authenticationTokensStorage: AuthenticationTokensStorage,
        refreshToken: RefreshToken,
        accessToken: AccessToken?,
        onSuccess: () -> Unit,
        onFailure: (Int, String) -> Unit,
        activeProfileId: ActiveProfileId?,
        scope: String
    )

    /**
     * Access token and profile id default to null, so callers must pass only storage, refresh
     * token and scope.
     */
    suspend fun refresh(
        authenticationTokensStorage: AuthenticationTokensStorage,
        refreshToken: RefreshToken,
        accessToken: AccessToken? = null,
        activeProfileId: ActiveProfileId? = null,
        scope: String
    ): Result<Unit>
}
