/*
 * Coordinates token refreshes through the TokenProvider and turns their outcome into
 * refresh-completed or refresh-failed events. After a successful refresh it clears cookies and
 * schedules the completion event on the executor, after the configured replication delay. Failures
 * are reported at once. Each event goes first to the shared dispatcher singleton, then to
 * whichever listener refresh last stored.
 */
package uk.co.quarator.iDAuth.v5.refresh

import java.util.concurrent.ScheduledExecutorService
import java.util.concurrent.TimeUnit

import uk.co.quarator.authtoolkit.ConfigRepo
import uk.co.quarator.authtoolkit.federatedFlow.RefreshException
import uk.co.quarator.authtoolkit.federatedFlow.TokenProvider
import uk.co.quarator.authtoolkit.profiles.domain.ActiveProfileId
import uk.co.quarator.authtoolkitshared.AutoSignInOption
import uk.co.quarator.iDAuth.AuthorizationEventDispatcherSingleton
import uk.co.quarator.iDAuth.InternalAuthConfig
import uk.co.quarator.iDAuth.RefreshEventListener
import uk.co.quarator.iDAuth.cookies.CookieClearer
import uk.co.quarator.iDAuth.events.RefreshTokenCompletedEvent
import uk.co.quarator.iDAuth.events.RefreshTokenFailedEvent
import uk.co.quarator.iDAuth.v5.accesstoken.AccessToken
import uk.co.quarator.iDAuth.v5.accesstoken.RefreshToken
import uk.co.quarator.iDAuth.v5.simplestore.SimpleStore

internal class TokenRefreshCoordinator(
    private val cookieClearer: CookieClearer,
    private val authConfig: InternalAuthConfig,
    private val executor: ScheduledExecutorService,
    private val configRepo: ConfigRepo,
    private val tokenProvider: TokenProvider
) : RefreshCoordinator {
    /**
     * Only refresh sets this, and every later notification reads it. So a newer refresh call
     * redirects events still pending from an earlier one. signInAndSaveRefreshToken reports to the
     * last listener set, or to none.
     */
    var refreshListener: RefreshEventListener? = null

    override fun refresh(
        authenticationTokensStorage: AuthenticationTokensStorage,
        refreshToken: RefreshToken,
        accessToken: AccessToken,
        callback: RefreshEventListener,
        activeProfileId: ActiveProfileId?
    ) {
        refreshListener = callback
        // Cookies are cleared before the request and again when the success is handled.
        cookieClearer.clearCookies()
        // Callback-based refresh. A null failure message is replaced with a generic one, so the
        // event always carries text.
        tokenProvider.refresh(
            authenticationTokensStorage = authenticationTokensStorage,
            refreshToken = refreshToken,
            accessToken = accessToken,
            onSuccess = { scheduleCompletionNotification() },
            onFailure = { code, message ->
                notifyRefreshFailed(code, message ?: "Error refreshing tokens")
            },
            activeProfileId = activeProfileId,
            scope = configRepo.lastKnownConfig.scope
        )
    }

    override suspend fun signInAndSaveRefreshToken(
        authenticationTokensStorage: AuthenticationTokensStorage,
        refreshToken: RefreshToken,
        simpleStore: SimpleStore
    ): Boolean {
        // Uses the suspending overload that returns a Result; the method returns true only when
        // that refresh succeeded.
        return tokenProvider.refresh(
            authenticationTokensStorage = authenticationTokensStorage,
            refreshToken = refreshToken,
            scope = configRepo.lastKnownConfig.scope
        ).onSuccess {
            scheduleCompletionNotification()
            // Sign-in is shared only after a successful refresh, right after the completion event
            // is scheduled.
            simpleStore.shareSignIn(AutoSignInOption.ENABLE)
        }.onFailure {
            (it as? RefreshException)?.run {
                // A RefreshException keeps its own code and message; any other failure is reported
                // with code 1000 and a fixed message.
                notifyRefreshFailed(errorCode, errorMessage)
            } ?: notifyRefreshFailed(1000, "auto sign in failed")
        }.isSuccess
    }

    // Notifies completion once the configured token replication time has passed
    private fun scheduleCompletionNotification() {
        cookieClearer.clearCookies()
        // For example, a tokenReplicationTime of 5 fires notifyRefreshCompleted 5 seconds later on
        // an executor thread, not on the caller's thread.
        executor.schedule(
            { notifyRefreshCompleted() },
            configRepo.lastKnownConfig.tokenReplicationTime.toLong(),
            TimeUnit.SECONDS
        )
    }

    private fun notifyRefreshCompleted() {
        RefreshTokenCompletedEvent(authConfig.clientId).apply {
            AuthorizationEventDispatcherSingleton.getInstance().onRefreshTokenCompleted(this)
            refreshListener?.onRefreshTokenCompleted(this)
        }
    }

    private fun notifyRefreshFailed(errorCode: Int, errorMessage: String) {
        RefreshTokenFailedEvent(authConfig.clientId, errorMessage, errorCode).apply {
            AuthorizationEventDispatcherSingleton.getInstance().onRefreshTokenFailed(this)
            refreshListener?.onRefreshTokenFailed(this)
        }
    }
}
