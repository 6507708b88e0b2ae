/*
 * Callbacks for user switches, token refresh results, sign-in outcomes and sign-out.
 */
package uk.co.quarator.analytics.sign_in

/** Told about sign-in events. */
interface SignInListener {
    fun onActiveUserChanged()
    fun onRefreshTokenCompleted()
    fun onRefreshTokenFailed()
    fun onSignIn()
    fun onSignInCancelled()
    fun onSignInFailed()
    fun onSignedOut()
}
