/*
 * State, user and headers are read as properties, actions are methods, and listeners come in add
 * and remove pairs. The Airship delegate is a plain () -> Unit, the type PushProvider.setUp takes
 * for its readiness callback.
 */
package uk.co.quarator.analytics.sign_in

import android.app.Activity
import uk.co.quarator.analytics.sign_in.model.User

/** The app's sign-in: state, the signed-in user, request headers and the account screens. */
interface SignInProvider {
    val isSignedIn: Boolean
    val signedInUser: User?
    val authenticationHeaders: Map<String, String>

    fun launchSignInActivity()
    fun register()
    fun signOut()
    fun showAccountManager(activity: Activity)
    fun addOnSignInListener(listener: SignInListener)
    fun removeOnSignInListener(listener: SignInListener)

    /** What to run once Airship is ready (push registration for a signed-in user). */
    fun makeAirshipReadyDelegate(): () -> Unit
}
