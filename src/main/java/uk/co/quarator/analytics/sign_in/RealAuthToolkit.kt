/*
 * Adapts the static AuthToolkit entry point to the AuthToolkitWrapper interface by forwarding each
 * call to AuthToolkit.authManager. Most methods fetch the manager inside a try expression. If the
 * lookup or the call throws, they log a warning with Timber and return a neutral result (nothing,
 * null or an empty map) instead of propagating. register, signIn, signOut and isSignedIn have no
 * such guard. signedInUser and authenticationHeaders check sign-in state before reading user data
 * or headers.
 */
package uk.co.quarator.analytics.sign_in

import android.app.Activity
import android.content.Context
import timber.log.Timber
import uk.co.quarator.analytics.sign_in.model.User
import uk.co.quarator.authtoolkit.AuthToolkit
import uk.co.quarator.authtoolkit.AuthToolkitAPI
import uk.co.quarator.authtoolkit.EchoFactory
import uk.co.quarator.authtoolkitecho.AuthToolkitEcho
import uk.co.quarator.echo.interfaces.Echo
import uk.co.quarator.iDAuth.AuthConfig
import uk.co.quarator.iDAuth.AuthUser
import uk.co.quarator.iDAuth.AuthorizationEventListener

class RealAuthToolkit : AuthToolkitWrapper {
    @Throws(InterruptedException::class)
    override fun initialiseToolkit(
        context: Context,
        config: AuthConfig,
    ): AuthToolkitAPI = AuthToolkit.initialiseToolkit(context, config = config)

    override fun register() {
        AuthToolkit.authManager.register()
    }

    override fun signIn() {
        AuthToolkit.authManager.signIn()
    }

    override fun signOut() {
        AuthToolkit.authManager.signOut()
    }

    override fun showAccountManager(activity: Activity) {
        // The try expression yields the manager and its catch returns from the method, so
        // showAccountManager runs only when the lookup succeeded; addListener and removeListener
        // use the same pattern.
        try {
            AuthToolkit.authManager
        } catch (e: Exception) {
            Timber.w(e, "Error getting authManager when calling showAccountManager()")
            return
        }.showAccountManager(activity, false)
    }

    /**
     * This is unguarded, so a failing manager lookup or check propagates to the caller.
     */
    override fun isSignedIn(): Boolean = AuthToolkit.authManager.isSignedIn()

    override fun addListener(eventsListener: AuthorizationEventListener) {
        try {
            AuthToolkit.authManager
        } catch (e: Exception) {
            Timber.w(e, "Error in addListener() creating authenticated request metadata, returning empty map.")
            return
        }.addListener(
            eventsListener,
        )
    }

    override fun removeListener(eventsListener: AuthorizationEventListener) {
        try {
            AuthToolkit.authManager
        } catch (e: Exception) {
            Timber.w(e, "Error in removeListener() getting authManager, returning null.")
            return
        }.removeListener(
            eventsListener,
        )
    }

    /**
     * Returns null if the manager lookup, the sign-in check or the user read fails, when signed
     * out, or when the manager reports no user; for example, a signed-in state with a null
     * signedInUser gives null through the safe call below.
     */
    override fun signedInUser(): User? {
        val authManager = try {
            AuthToolkit.authManager
        } catch (e: Exception) {
            Timber.w(e, "Error in signedInUser() getting authManager, returning null.")
            return null
        }
        val signedIn = try {
            authManager.isSignedIn()
        } catch (e: Exception) {
            Timber.w(e, "Error when getting isSignedIn from authManager, returning null.")
            e.printStackTrace()
            return null
        }
        return if (signedIn) {
            try {
                authManager.signedInUser
            } catch (e: Exception) {
                Timber.w(e, "Error getting signed in user, returning null.")
                return null
            }?.toUser()
        } else {
            null
        }
    }

    /**
     * Builds a User from the display name, postcode area and hashed user id, passed in that order.
     */
    fun AuthUser.toUser(): User = User(displayName(), postcodeArea(), hashedUserId)

    /**
     * Returns headers only when signed in and metadata creation succeeds; a signed-out state, any
     * thrown lookup or metadata failure, or null metadata all give an empty map.
     */
    override fun authenticationHeaders(): Map<String, String> {
        // isSignedIn() does not catch lookup failures, so they are caught here.
        val signedIn = try {
            isSignedIn()
        } catch (e: Exception) {
            Timber.w(e, "Error in authenticationHeaders() checking isSignedIn, returning empty map.")
            return emptyMap()
        }
        if (signedIn) {
            val authManager = try {
                AuthToolkit.authManager
            } catch (e: Exception) {
                Timber.w(e, "Error in authenticationHeaders() getting AuthManager, returning empty map.")
                return emptyMap()
            }
            val metadata = try {
                authManager.createAuthenticatedRequestMetadata()
            } catch (e: Exception) {
                Timber.w(e, "Error in authenticationHeaders() creating authenticated request metadata, returning empty map.")
                return emptyMap()
            }
            // Null metadata or null headers fall back to an empty map, so callers never receive
            // null.
            return metadata?.headers ?: emptyMap()
        } else {
            return emptyMap()
        }
    }

    /**
     * A null client from AuthToolkitEcho becomes a RuntimeException with no message, so this
     * either returns a non-null Echo or throws.
     */
    override fun createEchoClient(echoFactory: EchoFactory): Echo =
        AuthToolkitEcho.createEchoClient(echoFactory) ?: throw RuntimeException()
}
