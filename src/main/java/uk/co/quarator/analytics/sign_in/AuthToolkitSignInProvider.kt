/*
 * Adapts the auth toolkit to the SignInProvider interface and ties sign-in to push registration.
 * Construction blocks on the first SignInConfig, initialises the toolkit with the mapped config,
 * and then registers an internal listener. Whenever the toolkit reports a sign-in, that listener
 * subscribes to the config stream and registers for push notifications. Caller listeners are
 * wrapped in adapters that forward toolkit events. The adapters are kept in a weak map so a
 * listener is attached only once and can be detached later. Most other members forward straight to
 * the toolkit.
 */
package uk.co.quarator.analytics.sign_in

import android.app.Activity
import android.content.Context
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import java.util.WeakHashMap
import timber.log.Timber
import uk.co.quarator.analytics.sign_in.init.V5AuthConfigMapper
import uk.co.quarator.analytics.sign_in.model.User
import uk.co.quarator.iDAuth.AuthorizationEventListener
import uk.co.quarator.iDAuth.events.MarketingOptInEvent
import uk.co.quarator.iDAuth.events.RefreshTokenCompletedEvent
import uk.co.quarator.iDAuth.events.RefreshTokenFailedEvent
import uk.co.quarator.iDAuth.events.SignInCancelledEvent
import uk.co.quarator.iDAuth.events.SignInFailedEvent
import uk.co.quarator.iDAuth.events.SignOutFailedEvent
import uk.co.quarator.iDAuth.events.SignedInEvent
import uk.co.quarator.iDAuth.events.SignedOutEvent

class AuthToolkitSignInProvider(context: Context,
                                private val signInConfigObservable: Observable<SignInConfig>) : SignInProvider {
    /**
     * Collects the config subscriptions started by sign-in events.
     */
    private val disposables: CompositeDisposable = CompositeDisposable()
    /**
     * Links each caller listener to its toolkit adapter so removal can hand the toolkit the same
     * wrapper instance; keys are held weakly.
     */
    private val listenerMap = WeakHashMap<SignInListener, AuthorizationEventListener>()
    private val authToolkit: RealAuthToolkit = RealAuthToolkit()

    /**
     * Registered in init; only onSignIn does work, and every other callback is empty.
     */
    private val signInListener = object : SignInListener {
        override fun onActiveUserChanged() {
        }

        override fun onRefreshTokenCompleted() {
        }

        override fun onRefreshTokenFailed() {
        }

        override fun onSignIn() {
            // Each sign-in adds a fresh subscription, so every config the stream emits leads to a
            // push registration; stream errors are only logged.
            disposables.add(signInConfigObservable.subscribe(
                    { signInConfig: SignInConfig -> registerPushConfig(signInConfig) },
                    { e: Throwable -> Timber.e(e) }
            ))
        }

        override fun onSignInCancelled() {
        }

        override fun onSignInFailed() {
        }

        override fun onSignedOut() {
        }
    }

    init {
        // Blocks until the first sign-in config is available.
        val signInConfig = try {
            // blockingFirst throws if the stream errors or completes before emitting; the error is
            // logged and rethrown, so construction fails before the toolkit is initialised.
            signInConfigObservable.blockingFirst()
        } catch (e: Exception) {
            Timber.e(e)
            throw e
        }
        authToolkit.initialiseToolkit(context, V5AuthConfigMapper.map(signInConfig))
        // Attached only after initialisation, through the same path as caller listeners, so a
        // repeat add is ignored.
        addOnSignInListener(signInListener)
    }

    override fun launchSignInActivity() {
        authToolkit.signIn()
    }

    /**
     * The returned callback, once run, blocks for the first config and registers for push only if
     * a user is already signed in. This covers a sign-in whose earlier registration returned early
     * for lack of a push token or channel id.
     */
    override fun makeAirshipReadyDelegate(): () -> Unit {
        return {
            if (isSignedIn) {
                registerPushConfig(signInConfigObservable.blockingFirst())
            }
        }
    }

    override fun register() {
        authToolkit.register()
    }

    override fun signOut() {
        authToolkit.signOut()
    }

    /**
     * Read from the toolkit on every access rather than cached.
     */
    override val signedInUser: User?
        get() = authToolkit.signedInUser()

    override val isSignedIn: Boolean
        get() = authToolkit.isSignedIn()

    override fun showAccountManager(activity: Activity) {
        authToolkit.showAccountManager(activity)
    }

    override val authenticationHeaders: Map<String, String>
        get() = authToolkit.authenticationHeaders()

    override fun addOnSignInListener(listener: SignInListener) {
        // Duplicate adds are ignored: a known listener keeps its existing adapter and no second
        // toolkit listener is attached.
        if (!listenerMap.containsKey(listener)) {
            val wrapper = AuthorizationListenerAdapter(listener)
            authToolkit.addListener(wrapper)
            listenerMap[listener] = wrapper
        }
    }

    override fun removeOnSignInListener(listener: SignInListener) {
        // Unknown listeners are ignored; otherwise the stored adapter is detached from the toolkit
        // before the map entry is dropped.
        listenerMap[listener]?.let {
            authToolkit.removeListener(it)
            listenerMap.remove(listener)
        }
    }

    /**
     * Copies apiKey, product and url into the model; registration may still return without doing
     * anything if Airship lacks a token or channel id.
     */
    private fun registerPushConfig(signInConfig: SignInConfig) {
        PushNotificationConfiguration.registerForPushNotificationsWithAuthToolkit(
                AppSignInConfigModel(
                        apiKey = signInConfig.apiKey,
                        product = signInConfig.product,
                        url = signInConfig.url
                ))
    }

    /**
     * _Everything_ else private...
     */

    private inner class AuthorizationListenerAdapter constructor(
            private val listener: SignInListener) : AuthorizationEventListener {

        /**
         * Event payloads are dropped, since SignInListener callbacks take no arguments.
         */
        override fun onRefreshTokenCompleted(refreshTokenCompletedEvent: RefreshTokenCompletedEvent) {
            listener.onRefreshTokenCompleted()
        }

        override fun onRefreshTokenFailed(refreshTokenFailedEvent: RefreshTokenFailedEvent) {
            listener.onRefreshTokenFailed()
        }

        override fun onSignIn(signedInEvent: SignedInEvent) {
            listener.onSignIn()
        }

        override fun onSignInCancelled(signInCancelledEvent: SignInCancelledEvent) {
            listener.onSignInCancelled()
        }

        override fun onSignInFailed(signInFailedEvent: SignInFailedEvent) {
            listener.onSignInFailed()
        }

        override fun onSignedOut(signedOutEvent: SignedOutEvent) {
            listener.onSignedOut()
        }

        override fun onActiveUserChanged() {
            listener.onActiveUserChanged()
        }

        /**
         * Marketing opt-in and sign-out failure have no SignInListener counterpart, so they are
         * not forwarded.
         */
        override fun onMarketingOptInReceived(marketingOptInEvent: MarketingOptInEvent?) {
            // nop
        }

        override fun onSignOutFailed(signedOutFailedEvent: SignOutFailedEvent?) {
            // nop
        }
    }
}
