/*
 * Builds play requests for simulcast video content identified by a vpid. Construction wires up,
 * once per instance, a default failover rule, a user-agent string builder, a decoder factory and a
 * content-identifier factory. forVpid then feeds a fresh identifier into PlayRequest.create and
 * tags the result with fixed decoder library metadata. The factories are lambdas over this
 * instance, so they read its fields only when invoked.
 */
package uk.co.quarator.smpan.videosimulcast.mediation

import android.content.Context
import uk.co.quarator.httpclient.useragent.UserAgent
import uk.co.quarator.mediaselector.MediaSelectorClient
import uk.co.quarator.smpan.Decoder
import uk.co.quarator.smpan.DecoderFactory
import uk.co.quarator.smpan.FailoverRule
import uk.co.quarator.smpan.avmonitoring.DecoderLibraryName
import uk.co.quarator.smpan.avmonitoring.DecoderLibraryVersion
import uk.co.quarator.smpan.avmonitoring.PlayRequestMetadatum
import uk.co.quarator.smpan.media.PlayRequest
import uk.co.quarator.smpan.media.PlayRequestBuilder
import uk.co.quarator.smpan.media.model.MediaContentIdentifier
import uk.co.quarator.smpan.media.model.MediaContentVpid
import uk.co.quarator.smpan.media.model.MediaMetadata
import uk.co.quarator.smpan.media.model.VideoSimulcastContentIdentifier
import uk.co.quarator.smpan.media.model.failover.FailoverRuleFactory
import uk.co.quarator.smpan.media.model.failover.NetworkAvailabilityFailoverRule
import uk.co.quarator.smpan.playeradapter.AvTransferFormat
import uk.co.quarator.smpan.playeradapter.BuildConfig
import uk.co.quarator.smpan.playeradapter.ExoPlayerV2PlayerFactory
import uk.co.quarator.smpan.playeradapter.SubtitleTransferFormat
import uk.co.quarator.smpan.stats.av.AVStatisticsProvider
import uk.co.quarator.smpan.useragent.ProductUserAgentToken
import uk.co.quarator.smpan.useragent.UserAgentStringBuilder
import uk.co.quarator.smpan.videosimulcast.decoder.VideoSimulcastMediaDecoder

/**
 * The optional client and factory decide how identifiers are made; see buildContentIdentifier for
 * which one wins.
 */
class VideoSimulcastPlayRequestBuilder(
    context: Context,
    productName: ProductName,
    productVersion: ProductVersion,
    exoPlayerV2PlayerFactory: ExoPlayerV2PlayerFactory,
    client: MediaSelectorClient? = null,
    factory: MediaContentIdentifierFactory? = null
) {

    /**
     * Built from the context once and reused for every forVpid call.
     */
    private val failoverRule: NetworkAvailabilityFailoverRule
    /**
     * Holds the caller's product token and the shared library token, and is handed to each
     * decoder.
     */
    private val userAgentStringBuilder: UserAgentStringBuilder
    private val decoderFactory: DecoderFactory
    private val userAgent: UserAgent
    /**
     * Wraps buildContentIdentifier with this instance's client, factory and fields.
     */
    private val mediaContentIdentifierFactory: MediaContentIdentifierFactory

    companion object {
        /**
         * Each call makes a new decoder that shares this builder's user-agent string builder.
         */
        private fun createDecoder(
            context: Context,
            exoPlayerV2PlayerFactory: ExoPlayerV2PlayerFactory,
            builder: VideoSimulcastPlayRequestBuilder
        ): Decoder {
            return VideoSimulcastMediaDecoder(context, exoPlayerV2PlayerFactory, builder.userAgentStringBuilder)
        }

        /**
         * Picks the inner identifier by precedence: a non-null client wins even if a factory is
         * also given, then the factory, then a vpid identifier built from this builder's user
         * agent. Only the client and fallback branches set the failover rule here; the factory
         * receives it as an argument instead.
         */
        private fun buildContentIdentifier(
            client: MediaSelectorClient?,
            factory: MediaContentIdentifierFactory?,
            builder: VideoSimulcastPlayRequestBuilder,
            vpid: String,
            failoverRule: FailoverRule
        ): MediaContentIdentifier {
            val identifier =
                if (client != null) {
                    MediaContentVpid(vpid, client).apply {
                        setFailoverRule(failoverRule)
                    }
                } else {
                    if (factory != null) {
                        factory.build(vpid, failoverRule)
                    } else {
                        MediaContentVpid(vpid, builder.userAgent, "mobile-phone-main").apply {
                            setFailoverRule(failoverRule)
                        }
                    }
                }

            // Whichever branch produced the identifier, wrapping ties it to this builder's decoder
            // factory.
            return VideoSimulcastContentIdentifier(identifier, builder.decoderFactory)
        }

        /**
         * Shared by all instances and appended to every request from forVpid.
         */
        private val playRequestMetadata = listOf(
            PlayRequestMetadatum("smp-android-videosimulcast", "2.1.1"),
            PlayRequestMetadatum(BuildConfig.PRODUCT_NAME, BuildConfig.PRODUCT_VERSION),
            PlayRequestMetadatum("exoplayerVersion", BuildConfig.EXO_PRODUCT_VERSION),
            PlayRequestMetadatum("MediaSelectorClient", "6.1.0")
        )

        /**
         * Registered second, after the caller's own product token, in every instance.
         */
        private val productUserAgentToken = ProductUserAgentToken("smpAndroid", "46.1.0")
    }

    /**
     * The lambdas below capture this but read builder fields only when called, which is after init
     * has assigned them all.
     */
    init {
        failoverRule = FailoverRuleFactory.buildDefault(context)
        userAgentStringBuilder = UserAgentStringBuilder().apply {
            addUserAgentProvider(ProductUserAgentToken(productName.name, productVersion.version))
            addUserAgentProvider(productUserAgentToken)
        }
        decoderFactory = DecoderFactory { createDecoder(context, exoPlayerV2PlayerFactory, this) }
        // Starts from the caller's product and adds the simulcast product; read only by the branch
        // with neither client nor factory.
        userAgent = UserAgent(productName.name, productVersion.version).product("smp-android-videosimulcast", "2.1.1")
        mediaContentIdentifierFactory = MediaContentIdentifierFactory { vpid, rule ->
            buildContentIdentifier(
                client,
                factory,
                this,
                vpid,
                rule
            )
        }
    }

    /**
     * Convenience form that supplies a player factory using DASH for both audio/video and
     * subtitles.
     */
    constructor(
        context: Context,
        productName: ProductName,
        productVersion: ProductVersion,
        client: MediaSelectorClient? = null,
        factory: MediaContentIdentifierFactory? = null
    ) : this(
        context,
        productName,
        productVersion,
        ExoPlayerV2PlayerFactory(AvTransferFormat.Dash, SubtitleTransferFormat.Dash),
        client,
        factory
    )

    /**
     * Each call builds a new content identifier with the shared failover rule, so two calls with
     * the same vpid still get separate identifiers.
     */
    fun forVpid(vpid: String, avStatisticsProvider: AVStatisticsProvider): PlayRequestBuilder {
        return PlayRequest.create(
            mediaContentIdentifierFactory.build(vpid, failoverRule),
            MediaMetadata.MediaType.SIMULCAST,
            MediaMetadata.MediaAvType.VIDEO,
            avStatisticsProvider
        )
            .with(DecoderLibraryName("smp-android-videosimulcast"))
            .with(DecoderLibraryVersion("2.1.1"))
            .with(playRequestMetadata)
    }
}
