/*
 * Decorates a ContentConnections so that every resolved connection goes through
 * injector.replaceDecoderFor before callers receive it. This covers the first connection from
 * getConnection and the active connection after a successful failover. Failover failures are
 * forwarded without change.
 */
package uk.co.quarator.smpan

import uk.co.quarator.smpan.media.errors.SMPError
import uk.co.quarator.smpan.media.resolution.ContentConnections

internal class AODMediaContentConnections(private val injector: AODMediaContentIdentifierCreator, private val wrappedContentConnections:  ContentConnections):
    ContentConnections {
    override fun failover(failoverCause: Throwable, wrappedFailoverCallback: ContentConnections.FailoverCallback) {
        wrappedContentConnections.failover(failoverCause, ContentConnectionFailoverResolver(wrappedFailoverCallback))
    }

    override fun getConnection(connectionCallback: ContentConnections.ConnectionCallback) {
        wrappedContentConnections.getConnection {
            // If the wrapped source gives back a null connection, the !! throws a
            // NullPointerException.
            resolvedContentConnection -> connectionCallback.connectionResolved(injector.replaceDecoderFor(resolvedContentConnection!!))
        }
    }

    /**
     * This is an inner class so that success can use the outer injector.
     */
    private inner class ContentConnectionFailoverResolver (private val wrappedFailoverCallback: ContentConnections.FailoverCallback) :
        ContentConnections.FailoverCallback {
        override fun failure(failoverError: SMPError) {
            wrappedFailoverCallback.failure(failoverError)
        }

        /**
         * Only a successful failover is rewritten, so callers never see a connection that has not
         * had its decoder replaced.
         */
        override fun success(activeConnection: ResolvedContentConnection) {
                wrappedFailoverCallback.success(injector.replaceDecoderFor(activeConnection))
            }
        }
}
