/*
 * forVpid builds the media identifier from the media selector client set by with, or else from a
 * default user agent. It adds the Android network failover rule and wraps the identifier in a
 * creator that swaps decoders on resolved connections. Progressive connections get an ExoPlayer
 * progressive decoder and others a DASH one. The result is an on-demand audio PlayRequestBuilder
 * carrying fixed decoder labels.
 */
package uk.co.quarator.smpan

import android.content.Context
import uk.co.quarator.httpclient.useragent.UserAgent
import uk.co.quarator.mediaselector.MediaSelectorClient
import uk.co.quarator.smpan.avmonitoring.DecoderLibraryName
import uk.co.quarator.smpan.avmonitoring.DecoderLibraryVersion
import uk.co.quarator.smpan.media.PlayRequest
import uk.co.quarator.smpan.media.PlayRequestBuilder
import uk.co.quarator.smpan.media.model.MediaContentIdentifier
import uk.co.quarator.smpan.media.model.MediaContentVpid
import uk.co.quarator.smpan.media.model.MediaMetadata
import uk.co.quarator.smpan.media.model.failover.AndroidNetworkFailoverRule
import uk.co.quarator.smpan.playeradapter.AvTransferFormat
import uk.co.quarator.smpan.playeradapter.ExoPlayerV2PlayerFactory
import uk.co.quarator.smpan.stats.av.AVStatisticsProvider
import uk.co.quarator.smpan.useragent.UserAgentStringBuilder

/** Makes the decoder of an on-demand audio connection. */
interface AODMediaDecoderFactory {
    /**
     * Takes a UserAgentStringBuilder on each call. The default factory passes it, together with
     * its context and player factory, to a new AODMediaDecoder.
     */
    fun createDecoder(userAgentStringBuilder: UserAgentStringBuilder): Decoder
}

internal class DefaultAODMediaDecoderFactory(private val context: Context, private val playerFactory: ExoPlayerV2PlayerFactory) : AODMediaDecoderFactory {
    override fun createDecoder(userAgentStringBuilder: UserAgentStringBuilder): Decoder = AODMediaDecoder(context, playerFactory, userAgentStringBuilder)
}

interface AODMediaContentIdentifierCreatorFactory {
    fun create(defaultAODMediaDecoderFactory: AODMediaDecoderFactory, mci: MediaContentIdentifier, productName: String, productVersion: String): MediaContentIdentifier
}

/** Progressive connections play through decoderFactory's decoders, the others through the AOD decoder factory's. */
class AODMediaContentIdentifierCreator(private val aodMediaDecoderFactory: AODMediaDecoderFactory, private val decoderFactory: DecoderFactory,
                                       private val userAgentStringBuilder: UserAgentStringBuilder) {
    /**
     * Hands this creator to the resolver together with mci.
     */
    fun createUsing(mci: MediaContentIdentifier): MediaContentIdentifier =
        uk.co.quarator.smpan.media.model.AODMediaContentIdentifierResolver(this, mci)

    /**
     * Keeps the url, the content supplier and both transfer formats, replacing only the decoder,
     * and each call makes a new one. decoderFactory's decoder takes no user agent builder, while
     * the AOD one gets the stored builder.
     */
    fun replaceDecoderFor(connection: ResolvedContentConnection): ResolvedContentConnection {
        val decoder = if (connection.resolvedContentUrl is uk.co.quarator.smpan.media.model.ProgressiveResolvedContentUrl) decoderFactory.createDecoder()
        else aodMediaDecoderFactory.createDecoder(userAgentStringBuilder)
        return ResolvedContentConnection(connection.resolvedContentUrl, connection.contentSupplier, decoder, connection.transferFormat, connection.subtitlesTransferFormat)
    }
}

/** Builds play requests for on-demand audio by media id, resolved through the media selector. */
class AODDASHPlayRequestBuilder(private val context: Context, val productName: AODProductName, val productVersion: AODProductVersion) {
    /**
     * Null until with is called; in that case forVpid builds the identifier from a user agent
     * instead.
     */
    private var mediaSelectorClient: MediaSelectorClient? = null

    /**
     * Returns this for chaining. It must run before forVpid to take effect, and a later call
     * replaces the client.
     */
    fun with(mediaSelectorClient: MediaSelectorClient): AODDASHPlayRequestBuilder {
        this.mediaSelectorClient = mediaSelectorClient
        return this
    }

    fun forVpid(vpid: String, avStatisticsProvider: AVStatisticsProvider): PlayRequestBuilder {
        val mediaContentVpid = mediaSelectorClient?.let { MediaContentVpid(vpid, it) }
            ?: MediaContentVpid(vpid, UserAgent(productName.toString(), productVersion.toString()), "mobile-phone-main")
        // Its result is unused, so the rule is applied to mediaContentVpid before that identifier
        // is wrapped.
        AndroidNetworkFailoverRule.injectIntoMediaContentIdentifier(mediaContentVpid, context)
        // Each call makes fresh decoder factories: this progressive one feeds the lambda below,
        // and a DASH one goes to create.
        val progressive = DefaultAODMediaDecoderFactory(context, ExoPlayerV2PlayerFactory(AvTransferFormat.Progressive))
        val identifier = DefaultAODMediaContentIdentifierCreatorFactory { progressive.createDecoder(UserAgentStringBuilder()) }
            .create(DefaultAODMediaDecoderFactory(context, ExoPlayerV2PlayerFactory(AvTransferFormat.Dash)), mediaContentVpid,
                productName.toString(), productVersion.toString())
        // Fixed name and version labels for AV monitoring travel on the request.
        return PlayRequest.create(identifier, MediaMetadata.MediaType.ONDEMAND, MediaMetadata.MediaAvType.AUDIO, avStatisticsProvider)
            .with(DecoderLibraryName("DashAudioOnDemandMediaDecoder"))
            .with(DecoderLibraryVersion("2.1.1"))
    }
}
