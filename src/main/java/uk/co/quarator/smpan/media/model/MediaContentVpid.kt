/*
 * Resolution runs in stages. It first gets authentication if a provider is set. It then sends one
 * media selector request and, on the main thread, picks the first non-caption item that has a
 * playable connection, along with any caption link. The result is handed back wrapped in
 * MediatedConnections. That wrapper gives out connections on demand from a coroutine scope:
 * getConnection starts at the item's connection, and failover moves on, both skipping transports
 * SMP cannot play. The failover rule is read each time failover runs, so a rule set after resolve
 * still applies.
 */
package uk.co.quarator.smpan.media.model

import android.os.Handler
import android.os.Looper
import kotlinx.coroutines.launch
import uk.co.quarator.httpclient.useragent.UserAgent
import uk.co.quarator.mediaselector.MediaSelectorClient
import uk.co.quarator.mediaselector.MediaSelectorClientConfiguration
import uk.co.quarator.mediaselector.MediaSelectorResponse
import uk.co.quarator.mediaselector.MediaSelectorResponseCallback
import uk.co.quarator.mediaselector.MediaSet
import uk.co.quarator.mediaselector.models.BBCMediaItem
import uk.co.quarator.mediaselector.models.BBCMediaItemConnection
import uk.co.quarator.mediaselector.networking.errors.MediaSelectorClientAuthorizationMethodNotResolvedError
import uk.co.quarator.mediaselector.networking.errors.MediaSelectorError
import uk.co.quarator.mediaselector.networking.errors.MediaSelectorGeoIPRestrictedError
import uk.co.quarator.mediaselector.networking.errors.MediaSelectorItemNotFoundError
import uk.co.quarator.mediaselector.networking.errors.MediaSelectorSelectionUnavailableError
import uk.co.quarator.mediaselector.networking.errors.MediaSelectorSelectionUnavailableErrorWithToken
import uk.co.quarator.mediaselector.networking.errors.MediaSelectorUnauthorizedError
import uk.co.quarator.mediaselector.networking.errors.MediaSelectorUnauthorizedExpiredTokenError
import uk.co.quarator.mediaselector.networking.errors.MediaSelectorUnauthorizedInvalidTokenError
import uk.co.quarator.mediaselector.request.MediaSelectorRequest
import uk.co.quarator.mediaselector.request.authentication.Authentication
import uk.co.quarator.mediaselector.request.authentication.AuthenticationProvider
import uk.co.quarator.smpan.FailoverRule
import uk.co.quarator.smpan.MediaSelectorBaseUrl
import uk.co.quarator.smpan.PlayableContentManager
import uk.co.quarator.smpan.ResolvedContentConnection
import uk.co.quarator.smpan.SMPCoroutineScope
import uk.co.quarator.smpan.SMPMediaSelectorConfiguration
import uk.co.quarator.smpan.SecureMediaSelectorBaseUrl
import uk.co.quarator.smpan.awaitConnection
import uk.co.quarator.smpan.awaitFailoverConnection
import uk.co.quarator.smpan.media.errors.AvailableCDNsExhausted
import uk.co.quarator.smpan.media.errors.MediaResolverError
import uk.co.quarator.smpan.media.errors.PlayableContentNotAvailableError
import uk.co.quarator.smpan.media.errors.SMPError
import uk.co.quarator.smpan.media.resolution.ContentConnections
import uk.co.quarator.smpan.media.resolution.MediaResolutionCallback

/**
 * A media item named by its version id: resolving it asks the media selector for the item's
 * connections and offers those SMP can play (best first; failover moves on to the next). The
 * selector's errors become the player's. Results arrive on the main thread.
 */
class MediaContentVpid(val vpid: String, private val mediaSelectorClient: MediaSelectorClient) : MediaContentIdentifier(vpid) {

    /** A client for the default media selector service, named by the user agent, selecting from the given media set. */
    constructor(vpid: String, userAgent: UserAgent, mediaSet: String) : this(vpid, MediaSelectorClient.create(
        object : MediaSelectorClientConfiguration by SMPMediaSelectorConfiguration(MediaSelectorBaseUrl(), SecureMediaSelectorBaseUrl(), userAgent.toString()) {
            // Every other configuration value comes from the delegated SMP configuration; only the
            // media set is replaced by the one parsed from the given string.
            override fun getMediaSet(): MediaSet = MediaSet.fromString(mediaSet)
        }))

    /**
     * Read on each resolve; null means the request is sent without authentication.
     */
    var authenticationProvider: AuthenticationProvider? = null
    /**
     * Read by MediatedConnections at failover time; null means fail over at once.
     */
    private var failoverRule: FailoverRule? = null
    /**
     * The outcome of resolve and request reaches the callback through this main-thread handler.
     * The connection callbacks in MediatedConnections are not posted through it.
     */
    private val main = Handler(Looper.getMainLooper())

    /**
     * May be called at any time, including after resolve; later failovers use the new rule.
     */
    fun setFailoverRule(failoverRule: FailoverRule?) {
        this.failoverRule = failoverRule
    }

    override fun resolve(callback: MediaResolutionCallback) {
        // With no provider, the request goes out straight away with null authentication.
        val provider = authenticationProvider ?: return request(null, callback)
        // On success the request continues with the provided authentication. On failure the cause
        // is wrapped as a selector error inside a resolver authorization error, and no request is
        // made.
        provider.provideAuthentication({ request(it, callback) }, { cause ->
            main.post { callback.mediaResolutionFailure(MediaResolverError.AuthorizationNotResolvedError(MediaSelectorClientAuthorizationMethodNotResolvedError(cause))) }
        })
    }

    private fun request(authentication: Authentication?, callback: MediaResolutionCallback) {
        // The request names this vpid and reuses the client's own configuration.
        val request = MediaSelectorRequest(vpid, mediaSelectorClient.configuration, authentication)
        mediaSelectorClient.request(request, object : MediaSelectorResponseCallback {
            override fun onSuccess(response: MediaSelectorResponse) {
                // The response is inspected on the main thread, so the callback is always called
                // there.
                main.post {
                    // Items are tried in response order. Caption items are skipped, and so is any
                    // item with no connection that SMP can play. For example, with items
                    // [captions, item A with only unplayable connections, item B with one playable
                    // connection], item B is chosen.
                    val item = response.mediaItems.firstOrNull { it.kind != CAPTIONS && it.connections.any { c -> PlayableContentManager.isPlayableTransportFormat(c.transportFormat) } }
                    // The caption link is the href of the first connection of the first caption
                    // item. It is null when there is no caption item or that item has no
                    // connections.
                    val subtitles = response.mediaItems.firstOrNull { it.kind == CAPTIONS }?.connections?.firstOrNull()?.href
                    // With no playable item the request fails, even when captions were found.
                    if (item == null) callback.mediaResolutionFailure(PlayableContentNotAvailableError())
                    else callback.mediaResolutionSuccessful(MediatedConnections(item, subtitles))
                }
            }

            override fun onError(error: MediaSelectorError) {
                main.post { callback.mediaResolutionFailure(smpErrorFor(error)) }
            }
        })
    }

    /**
     * Named selector errors map one to one onto resolver errors, except that item-not-found and
     * selection-unavailable both become SelectionUnavailable. Any other selector error becomes
     * PlayableContentNotAvailableError.
     */
    private fun smpErrorFor(error: MediaSelectorError): SMPError = when (error) {
        MediaSelectorItemNotFoundError, MediaSelectorSelectionUnavailableError -> MediaResolverError.SelectionUnavailable
        MediaSelectorSelectionUnavailableErrorWithToken -> MediaResolverError.SelectionUnavailableWithTokenError
        MediaSelectorUnauthorizedError -> MediaResolverError.UnauthorizedError
        MediaSelectorUnauthorizedExpiredTokenError -> MediaResolverError.UnauthorizedExpiredTokenError
        MediaSelectorUnauthorizedInvalidTokenError -> MediaResolverError.UnauthorizedInvalidTokenError
        MediaSelectorGeoIPRestrictedError -> MediaResolverError.GeolocationRestrictedError
        else -> PlayableContentNotAvailableError()
    }

    /** The item's connections that SMP can play, in the selector's order. */
    private inner class MediatedConnections(private val item: BBCMediaItem, private val subtitles: String?) : ContentConnections {
        override fun getConnection(callback: ContentConnections.ConnectionCallback) {
            SMPCoroutineScope.mediaResolution.launch {
                // Starts from the item's connection as given by awaitConnection. While that
                // connection is not playable, it moves on with awaitFailoverConnection until a
                // playable one is found or none is left.
                var connection: BBCMediaItemConnection? = item.awaitConnection()
                while (connection != null && !PlayableContentManager.isPlayableTransportFormat(connection.transportFormat)) {
                    connection = item.awaitFailoverConnection()
                }
                // Only a playable connection is passed to the callback.
                connection?.let { callback.connectionResolved(resolved(it)) }
            }
        }

        /** Fails over once the failover rule allows it (at once without a rule). */
        override fun failover(failoverCause: Throwable, callback: ContentConnections.FailoverCallback) {
            failoverRule?.checkFailoverConditions { failoverNow(failoverCause, callback) } ?: failoverNow(failoverCause, callback)
        }

        /**
         * Begins with awaitFailoverConnection rather than awaitConnection, so it steps on from the
         * current connection and skips unplayable ones as getConnection does.
         */
        private fun failoverNow(failoverCause: Throwable, callback: ContentConnections.FailoverCallback) {
            SMPCoroutineScope.mediaResolution.launch {
                var connection = item.awaitFailoverConnection()
                while (connection != null && !PlayableContentManager.isPlayableTransportFormat(connection.transportFormat)) {
                    connection = item.awaitFailoverConnection()
                }
                // Running out of connections fails with AvailableCDNsExhausted, which wraps the
                // failure that started the failover.
                if (connection == null) callback.failure(AvailableCDNsExhausted(failoverCause)) else callback.success(resolved(connection))
            }
        }

        /**
         * Every connection carries the same caption link. The caption format is dash when the link
         * contains ".m4s" and plain otherwise, so ".../subs-1.m4s" gives dash and ".../subs.xml"
         * gives plain. With no caption link, the caption format is null.
         */
        private fun resolved(connection: BBCMediaItemConnection) = ResolvedContentConnection(
            PlayableContentManager.resolveContentUrl(connection, subtitles), ResolvedContentSupplier(connection.supplier), null,
            ResolvedTransferFormat(connection.transportFormat), subtitles?.let { ResolvedTransferFormat(if (it.contains(".m4s")) "dash" else "plain") })
    }

    private companion object {
        /**
         * Compared against each media item's kind to tell caption items from playable ones.
         */
        const val CAPTIONS = "captions"
    }
}
