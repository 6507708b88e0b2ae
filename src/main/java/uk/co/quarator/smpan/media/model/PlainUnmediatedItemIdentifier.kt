/*
 * Identifier for one connection that is already known. resolve succeeds at once and synchronously,
 * and the connections it gives always return that connection. Any failover fails with
 * AvailableCDNsExhausted because there is no alternative to switch to.
 */
package uk.co.quarator.smpan.media.model

import uk.co.quarator.smpan.ResolvedContentConnection
import uk.co.quarator.smpan.media.errors.AvailableCDNsExhausted
import uk.co.quarator.smpan.media.resolution.ContentConnections
import uk.co.quarator.smpan.media.resolution.MediaResolutionCallback

class PlainUnmediatedItemIdentifier(mediaContentIdentifier: MediaContentProgressiveUrl, private val resolvedContentConnection: ResolvedContentConnection) : MediaContentIdentifier(mediaContentIdentifier.toString()) {
    override fun resolve(mediaResolutionCallback: MediaResolutionCallback?) {

        val contentConnections: ContentConnections = object : ContentConnections {
            override fun failover(failoverCause: Throwable, failoverCallback: ContentConnections.FailoverCallback) {
                // There is never a retry; the original failure is wrapped as the cause of the
                // exhausted error.
                failoverCallback.failure(AvailableCDNsExhausted(failoverCause))
            }

            override fun getConnection(connectionCallback: ContentConnections.ConnectionCallback?) {
                // A null callback is ignored, and the same connection object is returned on every
                // call.
                connectionCallback?.connectionResolved(resolvedContentConnection)
            }
        }

        // There is no failure path. A null callback means the connections are built and then
        // dropped.
        mediaResolutionCallback?.mediaResolutionSuccessful(contentConnections)
    }
}
