/*
 * Builds authenticated HTTP clients and forwards user changes to an event consumer. The factory
 * holds one set of toolkit collaborators and hands the same ones to every client it wraps, so all
 * authenticated clients share one auth manager, token refresher and configuration store. The
 * listener reacts to sign-in, sign-out, a change of active user and a completed token refresh by
 * asking the current event consumer to update the user's attributes. Failures, cancellations and
 * marketing opt-in leave the consumer untouched.
 */
package authclient

import authsupport.RequestAllowlist
import java.util.concurrent.ScheduledExecutorService
import uk.co.quarator.authtoolkit.AuthHTTPClient
import uk.co.quarator.authtoolkit.AuthenticatedClient
import uk.co.quarator.authtoolkit.CurrentThreadWorker
import uk.co.quarator.authtoolkit.EventConsumerProvider
import uk.co.quarator.authtoolkit.Flagpole
import uk.co.quarator.authtoolkit.MainThreadHandler
import uk.co.quarator.authtoolkit.TokenRefresher
import uk.co.quarator.authtoolkit.TokenValidator
import uk.co.quarator.httpclient.BBCHttpClient
import uk.co.quarator.iDAuth.AuthManager
import uk.co.quarator.iDAuth.AuthorizationEventListener
import uk.co.quarator.iDAuth.events.MarketingOptInEvent
import uk.co.quarator.iDAuth.events.RefreshTokenCompletedEvent
import uk.co.quarator.iDAuth.events.RefreshTokenFailedEvent
import uk.co.quarator.iDAuth.events.SignInCancelledEvent
import uk.co.quarator.iDAuth.events.SignInFailedEvent
import uk.co.quarator.iDAuth.events.SignOutFailedEvent
import uk.co.quarator.iDAuth.events.SignedInEvent
import uk.co.quarator.iDAuth.events.SignedOutEvent

/**
 * Wraps app clients in an [AuthHTTPClient] sharing the toolkit's auth manager and refresher.
 */
class AuthHTTPClientFactory(
    private val authManager: AuthManager,
    private val requestAllowlist: RequestAllowlist,
    private val currentThreadWorker: CurrentThreadWorker,
    private val backgroundExecutor: ScheduledExecutorService,
    private val tokenRefresher: TokenRefresher,
    private val activeUserAccessTokenValidator: TokenValidator,
    private val mainThreadHandler: MainThreadHandler,
    private val idctaConfigurationStore: Flagpole,
) {
    /**
     * The wrapped client must not be null: the !! throws a NullPointerException here, not later
     * inside the wrapper. Arguments go to AuthHTTPClient by position, so its parameter order
     * decides where each one lands, not this class's field order; the executor is passed after the
     * main-thread handler.
     */
    fun create(wrappedHttpClient: BBCHttpClient?): AuthenticatedClient = AuthHTTPClient(
        wrappedHttpClient!!, authManager, requestAllowlist, currentThreadWorker, tokenRefresher,
        activeUserAccessTokenValidator, mainThreadHandler, backgroundExecutor, idctaConfigurationStore,
    )
}

/**
 * Tells the event consumer that the user's attributes changed whenever the user does.
 */
class EventConsumerAuthListener(private val eventConsumerProvider: EventConsumerProvider) : AuthorizationEventListener {
    private fun userChanged() {
        // The consumer is read again at each event and may be null, in which case the event is
        // dropped; a consumer set later hears only of the next change.
        eventConsumerProvider.eventConsumer?.userPromiseAttributesUpdated()
    }

    override fun onActiveUserChanged() = userChanged()
    override fun onSignIn(event: SignedInEvent?) = userChanged()
    override fun onSignedOut(event: SignedOutEvent?) = userChanged()
    override fun onRefreshTokenCompleted(event: RefreshTokenCompletedEvent?) = userChanged()
    /**
     * These events change neither who is signed in nor their attributes, so they need no update.
     */
    override fun onMarketingOptInReceived(event: MarketingOptInEvent?) {}
    override fun onRefreshTokenFailed(event: RefreshTokenFailedEvent?) {}
    override fun onSignInCancelled(event: SignInCancelledEvent?) {}
    override fun onSignInFailed(event: SignInFailedEvent?) {}
    override fun onSignOutFailed(event: SignOutFailedEvent?) {}
}
