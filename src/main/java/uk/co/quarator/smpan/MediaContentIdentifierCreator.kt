/*
 * Wraps a content identifier so that resolving it yields connections with freshly made decoders.
 * Progressive connections get decoders from the progressive factory, and all others from the
 * caller's factory. The factory builds a user agent from the product's name and version followed
 * by a fixed library token, and every decoder is created with that builder. Resolution is
 * delegated to the wrapped identifier; only a success is rewrapped, and failures pass through
 * unchanged.
 */
package uk.co.quarator.smpan

import uk.co.quarator.smpan.media.errors.SMPError
import uk.co.quarator.smpan.media.model.MediaContentIdentifier
import uk.co.quarator.smpan.media.model.ProgressiveResolvedContentUrl
import uk.co.quarator.smpan.media.resolution.ContentConnections
import uk.co.quarator.smpan.media.resolution.MediaResolutionCallback
import uk.co.quarator.smpan.useragent.ProductUserAgentToken
import uk.co.quarator.smpan.useragent.UserAgentStringBuilder

/** Makes the identifier of an on-demand item from its id. */
interface MediaContentIdentifierFactory {
    fun create(id: String): MediaContentIdentifier
}

/** Wraps an identifier so that its connections carry decoders of the given factory. */
interface MediaContentIdentifierCreatorFactory {
    fun create(mediaDecoderFactory: MediaDecoderFactory, mci: MediaContentIdentifier, productName: String, productVersion: String): MediaContentIdentifier
}

/** Progressive connections get decoders of progressiveDecoderFactory, the others those of the factory given to create. */
class DefaultMediaContentIdentifierCreatorFactory(private val progressiveDecoderFactory: MediaDecoderFactory) : MediaContentIdentifierCreatorFactory {
    override fun create(mediaDecoderFactory: MediaDecoderFactory, mci: MediaContentIdentifier, productName: String, productVersion: String): MediaContentIdentifier {
        val builder = UserAgentStringBuilder()
        builder.addUserAgentProvider(ProductUserAgentToken(productName, productVersion))
        builder.addUserAgentProvider(ProductUserAgentToken("smpAndroid", "46.1.0"))
        // A new creator is made on each call, so every wrapped identifier keeps its own factories
        // and user-agent builder.
        return MediaContentIdentifierCreator(mediaDecoderFactory, progressiveDecoderFactory, builder).createUsing(mci)
    }
}

/** Gives each resolved connection a new decoder for its transfer format. */
internal class MediaContentIdentifierCreator(private val decoderFactory: MediaDecoderFactory,
                                             private val progressiveDecoderFactory: MediaDecoderFactory,
                                             private val userAgentStringBuilder: UserAgentStringBuilder) {

    /**
     * The wrapper takes the original's string form as its own, and every resolve call goes back to
     * the original.
     */
    fun createUsing(mci: MediaContentIdentifier): MediaContentIdentifier = object : MediaContentIdentifier(mci.toString()) {
        override fun resolve(callback: MediaResolutionCallback) = mci.resolve(object : MediaResolutionCallback {
            override fun mediaResolutionSuccessful(contentConnections: ContentConnections) =
                callback.mediaResolutionSuccessful(MediaContentConnections(this@MediaContentIdentifierCreator, contentConnections))

            // Failures reach the caller untouched.
            override fun mediaResolutionFailure(error: SMPError) = callback.mediaResolutionFailure(error)
        })
    }

    /**
     * Returns a copy of the connection that differs only in its decoder; the URL, supplier and
     * both transfer formats carry over.
     */
    fun replaceDecoderFor(connection: ResolvedContentConnection): ResolvedContentConnection {
        // The choice rests on the URL's class. A ProgressiveResolvedContentUrl takes
        // progressiveDecoderFactory; any other URL, including null, takes decoderFactory.
        val factory = if (connection.resolvedContentUrl is ProgressiveResolvedContentUrl) progressiveDecoderFactory else decoderFactory
        // Every call creates a new decoder, so calling this twice for one connection gives two
        // decoders.
        return ResolvedContentConnection(connection.resolvedContentUrl, connection.contentSupplier,
            factory.createDecoder(userAgentStringBuilder), connection.transferFormat, connection.subtitlesTransferFormat)
    }
}
