/*
 * Decorates a MediaContentIdentifier so that successful resolution yields
 * SimulcastMediaContentConnections built with the injector. Through those connections, each
 * connection handed out later has its decoder replaced. resolve delegates to the wrapped
 * identifier, and failures reach the caller's callback unchanged.
 */
package uk.co.quarator.smpan.media.model

import uk.co.quarator.smpan.audiosimulcast.mediation.AudioSimulcastMediaContentIdentifierCreator
import uk.co.quarator.smpan.media.errors.SMPError
import uk.co.quarator.smpan.media.resolution.ContentConnections
import uk.co.quarator.smpan.media.resolution.MediaResolutionCallback

/**
 * The superclass gets the wrapped identifier's toString(), so both report the same string.
 */
class MediaContentIdentifierResolver(private val injector: AudioSimulcastMediaContentIdentifierCreator, private val mediaContentIdentifier: MediaContentIdentifier) : MediaContentIdentifier(mediaContentIdentifier.toString()) {

    /**
     * It is inner so that the success path can pass the outer injector into
     * SimulcastMediaContentConnections.
     */
    inner class MediaContentResolver(private val wrappedMediaResolutionCallback: MediaResolutionCallback) : MediaResolutionCallback {

        override fun mediaResolutionSuccessful(wrappedContentConnections: ContentConnections) {
            wrappedMediaResolutionCallback.mediaResolutionSuccessful(SimulcastMediaContentConnections(injector, wrappedContentConnections))
        }

        override fun mediaResolutionFailure(error: SMPError) {
            wrappedMediaResolutionCallback.mediaResolutionFailure(error)
        }
    }

    override fun resolve(wrappedMediaResolutionCallback: MediaResolutionCallback) {
        mediaContentIdentifier.resolve(MediaContentResolver(wrappedMediaResolutionCallback))
    }
}
