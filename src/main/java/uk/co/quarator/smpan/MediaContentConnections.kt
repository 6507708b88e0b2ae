/*
 * Decorates ContentConnections so that every connection it hands back passes through
 * injector.replaceDecoderFor first, whether it comes from a plain request or a successful
 * failover. All work is delegated to the wrapped instance; only the results are rewritten on their
 * way to the caller's callback.
 */
package uk.co.quarator.smpan

import uk.co.quarator.smpan.annotation.SMPUnpublished
import uk.co.quarator.smpan.media.errors.SMPError
import uk.co.quarator.smpan.media.resolution.ContentConnections

@SMPUnpublished
internal class MediaContentConnections(private val injector: MediaContentIdentifierCreator,
                                              private val wrappedContentConnections: ContentConnections) : ContentConnections {

    override fun failover(failoverCause: Throwable, wrappedFailoverCallback: ContentConnections.FailoverCallback) {
        wrappedContentConnections.failover(failoverCause, ContentConnectionFailoverResolver(wrappedFailoverCallback))
    }

    override fun getConnection(connectionCallback: ContentConnections.ConnectionCallback) {
        // A null connection from the wrapped instance fails the !! check with a
        // NullPointerException and never reaches the caller.
        wrappedContentConnections.getConnection { connection ->
            connectionCallback.connectionResolved(injector.replaceDecoderFor(connection!!))
        }
    }

    inner class ContentConnectionFailoverResolver(private val wrappedFailoverCallback: ContentConnections.FailoverCallback) : ContentConnections.FailoverCallback {

        override fun failure(failoverError: SMPError) {
            wrappedFailoverCallback.failure(failoverError)
        }

        override fun success(activeConnection: ResolvedContentConnection) {
            wrappedFailoverCallback.success(injector.replaceDecoderFor(activeConnection))
        }
    }

}
