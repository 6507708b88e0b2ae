/*
 * A SignInProvider that does nothing: it reports no signed-in user and empty headers. Listener and
 * action calls are ignored, and its Airship-ready delegate is an empty function.
 */
package uk.co.quarator.analytics.sign_in

import android.app.Activity
import uk.co.quarator.analytics.sign_in.model.User

class NoSignInProvider : SignInProvider {
    /**
     * Private and never reassigned, so isSignedIn stays false and signedInUser stays null.
     */
    private var signedIn = false
    private var currentUser: User? = null
    override val authenticationHeaders: Map<String, String> = emptyMap()
    override fun addOnSignInListener(listener: SignInListener) {}
    override val signedInUser: User?
        get() = currentUser

    override val isSignedIn: Boolean
        get() = signedIn

    override fun launchSignInActivity() {}
    override fun makeAirshipReadyDelegate(): () -> Unit {
        return { }
    }

    override fun register() {}
    override fun removeOnSignInListener(listener: SignInListener) {}
    override fun showAccountManager(activity: Activity) {}
    override fun signOut() {}
}
