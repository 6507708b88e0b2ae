/*
 * Takes on another identifier's name and delegates resolution to an identifier that
 * MediaContentIdentifierCreator builds from it.
 */
package uk.co.quarator.smpan.media.model

import uk.co.quarator.smpan.DecoderFactory
import uk.co.quarator.smpan.MediaContentIdentifierCreator
import uk.co.quarator.smpan.MediaDecoderFactory
import uk.co.quarator.smpan.media.resolution.MediaResolutionCallback
import uk.co.quarator.smpan.useragent.UserAgentStringBuilder

/** A live video stream: each of its connections plays through a new decoder of the factory. */
class VideoSimulcastContentIdentifier(identifier: MediaContentIdentifier, decoderFactory: DecoderFactory) : MediaContentIdentifier(identifier.toString()) {
    /**
     * One lambda fills both decoder-factory arguments, so every decoder request calls
     * decoderFactory.createDecoder anew.
     */
    private val wrapped = MediaDecoderFactory { decoderFactory.createDecoder() }
        .let { MediaContentIdentifierCreator(it, it, UserAgentStringBuilder()).createUsing(identifier) }

    override fun resolve(mediaResolutionCallback: MediaResolutionCallback) = wrapped.resolve(mediaResolutionCallback)
}
