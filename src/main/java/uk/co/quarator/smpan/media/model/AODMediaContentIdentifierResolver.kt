/*
 * Decorates a MediaContentIdentifier so that resolving it yields AODMediaContentConnections built
 * with the injector. resolve delegates to the wrapped identifier with an inner callback. On
 * success that callback wraps the ContentConnections, and it forwards failures unchanged.
 */
package uk.co.quarator.smpan.media.model

import uk.co.quarator.smpan.AODMediaContentConnections
import uk.co.quarator.smpan.AODMediaContentIdentifierCreator
import uk.co.quarator.smpan.media.errors.SMPError
import uk.co.quarator.smpan.media.resolution.ContentConnections
import uk.co.quarator.smpan.media.resolution.MediaResolutionCallback

/**
 * The superclass is built from the wrapped identifier's toString(), so the decorator carries the
 * same string value.
 */
class AODMediaContentIdentifierResolver(private val injector: AODMediaContentIdentifierCreator, private val mediaContentIdentifier: MediaContentIdentifier) : MediaContentIdentifier(mediaContentIdentifier.toString()) {

    /**
     * This is an inner class so that it can reach the outer injector when it wraps each successful
     * result.
     */
    inner class AODMediaContentResolver(private val wrappedMediaResolutionCallback: MediaResolutionCallback) : MediaResolutionCallback {

        override fun mediaResolutionSuccessful(wrappedContentConnections: ContentConnections) {
            wrappedMediaResolutionCallback.mediaResolutionSuccessful(AODMediaContentConnections(injector, wrappedContentConnections))
        }

        override fun mediaResolutionFailure(error: SMPError) {
            wrappedMediaResolutionCallback.mediaResolutionFailure(error)
        }
    }

    /**
     * Nothing resolves here directly. The wrapped identifier does the work and reports through the
     * wrapping callback.
     */
    override fun resolve(wrappedMediaResolutionCallback: MediaResolutionCallback) {
        mediaContentIdentifier.resolve(AODMediaContentResolver(wrappedMediaResolutionCallback))
    }
}
