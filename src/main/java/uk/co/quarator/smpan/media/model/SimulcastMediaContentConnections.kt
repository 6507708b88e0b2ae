/*
 * Decorates ContentConnections so that each connection handed out, whether first or after
 * failover, passes through injector.replaceDecoderFor before reaching the caller. Both methods
 * delegate to the wrapped connections. Failover errors are forwarded unchanged, and only
 * successful connections are transformed.
 */
package uk.co.quarator.smpan.media.model

import uk.co.quarator.smpan.ResolvedContentConnection
import uk.co.quarator.smpan.audiosimulcast.mediation.AudioSimulcastMediaContentIdentifierCreator
import uk.co.quarator.smpan.media.errors.SMPError
import uk.co.quarator.smpan.media.resolution.ContentConnections

class SimulcastMediaContentConnections(private val injector: AudioSimulcastMediaContentIdentifierCreator, private val wrappedContentConnections: ContentConnections) : ContentConnections {

    /**
     * The caller's callback is wrapped so that a connection chosen by failover also gets its
     * decoder replaced.
     */
    override fun failover(failoverCause: Throwable, wrappedFailoverCallback: ContentConnections.FailoverCallback) {
        wrappedContentConnections.failover(failoverCause, ContentConnectionFailoverResolver(wrappedFailoverCallback))
    }

    /**
     * Inner, so that it uses the outer injector for the success path.
     */
    inner class ContentConnectionFailoverResolver(private val wrappedFailoverCallback: ContentConnections.FailoverCallback) : ContentConnections.FailoverCallback {
        override fun failure(failoverError: SMPError) {
            wrappedFailoverCallback.failure(failoverError)
        }

        override fun success(activeConnection: ResolvedContentConnection) {
            // The caller receives the replaced connection, never the raw one from the wrapped
            // connections.
            wrappedFailoverCallback.success(injector.replaceDecoderFor(activeConnection))
        }
    }

    override fun getConnection(connectionCallback: ContentConnections.ConnectionCallback) {
        // The lambda stands in for ConnectionCallback and applies the same decoder replacement as
        // the failover path.
        wrappedContentConnections.getConnection { connection ->
            connectionCallback.connectionResolved(injector.replaceDecoderFor(connection))
        }
    }
}
