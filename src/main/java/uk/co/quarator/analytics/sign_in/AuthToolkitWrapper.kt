/*
 * Contract over the sign-in toolkit: initialiseToolkit builds the toolkit API from a context and
 * an AuthConfig. The remaining calls cover registration, signing in and out, the account screen,
 * sign-in state, event listeners, the app's User model, request headers, and an Echo client made
 * through the toolkit's EchoFactory.
 */
package uk.co.quarator.analytics.sign_in

import android.app.Activity
import android.content.Context
import uk.co.quarator.analytics.sign_in.model.User
import uk.co.quarator.authtoolkit.AuthToolkitAPI
import uk.co.quarator.authtoolkit.EchoFactory
import uk.co.quarator.echo.interfaces.Echo
import uk.co.quarator.iDAuth.AuthConfig
import uk.co.quarator.iDAuth.AuthorizationEventListener

/** The sign-in toolkit as the app uses it. */
interface AuthToolkitWrapper {
    fun initialiseToolkit(context: Context, config: AuthConfig): AuthToolkitAPI
    fun register()
    fun signIn()
    fun signOut()
    fun showAccountManager(activity: Activity)
    fun isSignedIn(): Boolean
    fun addListener(eventsListener: AuthorizationEventListener)
    fun removeListener(eventsListener: AuthorizationEventListener)
    fun signedInUser(): User?
    fun authenticationHeaders(): Map<String, String>
    fun createEchoClient(echoFactory: EchoFactory): Echo
}
