/*
 * Implements SignInProvider with no behaviour: it always reports being signed in, yet it has no
 * user and no authentication headers. Every action method returns at once, and the delegate it
 * hands out does nothing.
 */
package uk.co.quarator.chrysalis.core.signin

import android.app.Activity

import uk.co.quarator.analytics.sign_in.SignInListener
import uk.co.quarator.analytics.sign_in.SignInProvider
import uk.co.quarator.analytics.sign_in.model.User

class DummySignInProvider : SignInProvider {
    /**
     * This is fixed at true and never changed, so signOut cannot alter isSignedIn.
     */
    private val signedIn = true

    override var signedInUser: User? = null
        private set

    override val authenticationHeaders: Map<String, String> = emptyMap()

    override val isSignedIn: Boolean
        get() = signedIn

    override fun signOut() {}

    override fun register() {}

    override fun launchSignInActivity() {}

    override fun showAccountManager(activity: Activity) {}

    override fun removeOnSignInListener(listener: SignInListener) {}

    override fun addOnSignInListener(listener: SignInListener) {}

    override fun makeAirshipReadyDelegate(): (() -> Unit) = { }
}
