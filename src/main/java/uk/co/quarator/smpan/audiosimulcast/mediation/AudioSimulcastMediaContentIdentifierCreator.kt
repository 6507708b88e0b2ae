/*
 * Declares a factory for live audio stream identifiers and a creator that wraps an identifier in a
 * resolver holding the creator. The creator's replaceDecoderFor rebuilds a connection with a fresh
 * decoder.
 */
package uk.co.quarator.smpan.audiosimulcast.mediation

import uk.co.quarator.smpan.FailoverRule
import uk.co.quarator.smpan.ResolvedContentConnection
import uk.co.quarator.smpan.audiosimulcast.decoder.SimulcastDecoderFactory
import uk.co.quarator.smpan.media.model.MediaContentIdentifier
import uk.co.quarator.smpan.media.model.MediaContentIdentifierResolver
import uk.co.quarator.smpan.useragent.UserAgentStringBuilder

/** Makes the identifier of a live audio stream from its id, the product's user agent and the failover rule. */
fun interface AudioSimulcastMediaContentIdentifierFactory {
    /**
     * A fun interface, so a lambda can serve as the factory.
     */
    fun create(vpid: String, userAgent: UserAgent, failoverRule: FailoverRule): MediaContentIdentifier
}

/** Gives each connection of a live audio stream a new decoder of the factory. */
class AudioSimulcastMediaContentIdentifierCreator internal constructor(
    private val decoderFactory: SimulcastDecoderFactory,
    private val userAgentStringBuilder: UserAgentStringBuilder
) {
    /**
     * The returned resolver is given this creator along with the wrapped identifier.
     */
    fun createUsing(mci: MediaContentIdentifier): MediaContentIdentifier = MediaContentIdentifierResolver(this, mci)

    /**
     * Copies the URL, content supplier and both transfer formats unchanged; only the decoder is
     * new, made by the factory with the user agent string builder.
     */
    fun replaceDecoderFor(connection: ResolvedContentConnection) = ResolvedContentConnection(connection.resolvedContentUrl,
        connection.contentSupplier, decoderFactory.createDecoder(userAgentStringBuilder), connection.transferFormat, connection.subtitlesTransferFormat)
}
