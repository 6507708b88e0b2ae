/*
 * Guards token refreshes so each call ends in at most one callback. TokenRefresher fails at once
 * while the flagpole is non-zero or a failure is recent. Otherwise it starts the auth manager's
 * refresh alongside a scheduled timeout, and whichever of completion, failure or timeout comes
 * first wins through a shared AtomicBoolean. Failures stamp lastFailureMillis, which later calls
 * read to fail fast. AuthTokenFreshnessManager takes foreground and background events; on
 * foreground it moves to its executor and starts a refresh only when the user is signed in and the
 * token is no longer fresh.
 */
package uk.co.quarator.authtoolkit

import java.util.concurrent.ScheduledExecutorService
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicBoolean
import uk.co.quarator.iDAuth.AuthManager
import uk.co.quarator.iDAuth.RefreshEventListener
import uk.co.quarator.iDAuth.events.RefreshTokenCompletedEvent
import uk.co.quarator.iDAuth.events.RefreshTokenFailedEvent

/**
 * Refreshes the active user's tokens through the auth manager. A refresh that has not finished
 * after timeoutSeconds fails; after a failure, refreshes within retryIntervalSeconds fail at once.
 * Nothing is refreshed while the flagpole is red.
 */
class TokenRefresher(
    private val authManager: AuthManager,
    private val taskExecutor: ScheduledExecutorService,
    private val timeoutSeconds: Long,
    private val retryIntervalSeconds: Long,
    private val idctaConfigurationStore: Flagpole,
    private val reporter: Reporter,
) {
    /**
     * Zero means no failure yet, so the retry window has already passed. It is volatile because it
     * is stamped on whichever threads run the timeout task or the listener, and read on the
     * caller's thread.
     */
    @Volatile
    private var lastFailureMillis = 0L

    fun refreshTokens(success: () -> Unit, failure: () -> Unit) {
        // Worked example: with retryIntervalSeconds 30, a failure at 100000 ms makes every call
        // before 130000 ms fail here without starting a refresh.
        if (idctaConfigurationStore.getLastKnownFlagpole() != 0 ||
            System.currentTimeMillis() - lastFailureMillis < TimeUnit.SECONDS.toMillis(retryIntervalSeconds)
        ) {
            failure()
            return
        }
        // Shared by the timeout task and both listener methods. The first compareAndSet to flip it
        // decides the outcome, so a late answer after a timeout, or a timeout racing a completion,
        // calls no second callback.
        val finished = AtomicBoolean(false)
        val fail = {
            if (finished.compareAndSet(false, true)) {
                lastFailureMillis = System.currentTimeMillis()
                failure()
            }
        }
        // Runs after timeoutSeconds. It reports only when nothing has finished yet, then goes
        // through fail, which does nothing if the refresh already ended.
        val timeout = taskExecutor.schedule({
            if (!finished.get()) reporter.reportError(TOKEN_REFRESH_TIMEOUT)
            fail()
        }, timeoutSeconds, TimeUnit.SECONDS)
        authManager.refreshTokens(object : RefreshEventListener {
            override fun onRefreshTokenCompleted(event: RefreshTokenCompletedEvent) {
                // Cancelling without interrupt leaves a timeout task that is already running to
                // finish; the finished flag then keeps it from calling back a second time.
                timeout.cancel(false)
                if (finished.compareAndSet(false, true)) success()
            }

            override fun onRefreshTokenFailed(event: RefreshTokenFailedEvent) {
                timeout.cancel(false)
                fail()
            }
        })
    }

    /**
     * Same as refreshTokens, under the callback names other callers use.
     */
    fun refresh(onTokenRefreshedResponseCallback: () -> Unit, onFailureCallback: () -> Unit) =
        refreshTokens(onTokenRefreshedResponseCallback, onFailureCallback)

    private companion object {
        // Error code the reporter receives when a refresh reaches its timeout.
        const val TOKEN_REFRESH_TIMEOUT = 4300
    }
}

/**
 * Refreshes a stale access token when the app comes to the foreground, and stops caring while it
 * is in the background.
 */
class AuthTokenFreshnessManager(
    private val authManager: AuthManager,
    private val tokenRefresher: TokenRefresher,
    private val backgroundExecutor: ScheduledExecutorService,
    private val tokenValidator: TokenValidator,
) {
    @Volatile
    private var inForeground = false

    fun appDidEnterForeground() {
        inForeground = true
        backgroundExecutor.execute {
            // The flag is read again on the executor thread, so a background event that arrives
            // before the task runs skips the refresh.
            if (inForeground && authManager.isSignedIn() && !tokenValidator.isAccessTokenFresh()) {
                // Empty callbacks: the outcome matters only through what the auth manager stores
                // and through the refresher's own failure stamp.
                tokenRefresher.refreshTokens({}, {})
            }
        }
    }

    fun appDidEnterBackground() {
        inForeground = false
    }
}
