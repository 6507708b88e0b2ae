/*
 * Forwards only sign-in and sign-out to the actions; failures, cancellations, token refreshes and
 * user changes leave the tracker's logged-in state untouched.
 */
package uk.co.quarator.chrysalis.core.chartbeat

import uk.co.quarator.analytics.sign_in.SignInListener

/**
 * Tells the tracker whether the reader is signed in.
 */
class ChartBeatSignInListener(private val chartBeatActions: ChartBeatActions) : SignInListener {
    override fun onActiveUserChanged() {}
    override fun onRefreshTokenCompleted() {}
    override fun onRefreshTokenFailed() {}
    override fun onSignIn() = chartBeatActions.setUserLoggedIn()
    override fun onSignInCancelled() {}
    override fun onSignInFailed() {}
    override fun onSignedOut() = chartBeatActions.setUserLoggedOut()
}
