/*
 * Builds PlayRequestBuilders for audio simulcast streams identified by a vpid. The with methods
 * store an optional media selector client, content-identifier factory, authentication provider or
 * decoder factory. forVpid reads these fields only when it runs, so they must be set before it is
 * called. forVpid resolves a content identifier, wraps it through
 * AudioSimulcastMediaContentIdentifierCreator with the decoder factory and a user-agent builder,
 * then creates a PlayRequest marked as simulcast audio and tags it with decoder library name,
 * version and fixed metadata entries.
 */
package uk.co.quarator.smpan.audiosimulcast.mediation

import android.content.Context
import uk.co.quarator.mediaselector.MediaSelectorClient
import uk.co.quarator.mediaselector.request.authentication.AuthenticationProvider
import uk.co.quarator.smpan.audiosimulcast.decoder.AudioSimulcastMediaDecoder
import uk.co.quarator.smpan.audiosimulcast.decoder.SimulcastDecoderFactory
import uk.co.quarator.smpan.avmonitoring.DecoderLibraryName
import uk.co.quarator.smpan.avmonitoring.DecoderLibraryVersion
import uk.co.quarator.smpan.avmonitoring.PlayRequestMetadatum
import uk.co.quarator.smpan.media.PlayRequest
import uk.co.quarator.smpan.media.PlayRequestBuilder
import uk.co.quarator.smpan.media.model.MediaContentIdentifier
import uk.co.quarator.smpan.media.model.MediaContentVpid
import uk.co.quarator.smpan.media.model.MediaMetadata
import uk.co.quarator.smpan.media.model.failover.AudioSimulcastFailoverRuleFactory
import uk.co.quarator.smpan.playeradapter.BuildConfig
import uk.co.quarator.smpan.playeradapter.ExoPlayerV2PlayerFactory
import uk.co.quarator.smpan.stats.av.AVStatisticsProvider
import uk.co.quarator.smpan.useragent.ProductUserAgentToken
import uk.co.quarator.smpan.useragent.UserAgentStringBuilder

class AudioSimulcastPlayRequestBuilder(
        val context: Context,
        val productName: AudioSimulcastProductName,
        val productVersion: AudioSimulcastProductVersion
) {

    private var mediaContentIdentifierFactory: AudioSimulcastMediaContentIdentifierFactory? = null
    private var mediaSelectorClient: MediaSelectorClient? = null
    private var authenticationProvider: AuthenticationProvider? = null
    /**
     * Defaults to a factory built on this context and can be replaced through the internal with
     * overload before forVpid is called.
     */
    private var decoderFactory: SimulcastDecoderFactory = createDecoderFactory()

    private fun contentIdentifierFactory(): AudioSimulcastMediaContentIdentifierFactory {
        val self = this
        // The lambda reads the builder's fields each time it is invoked, not when it is created,
        // so values set through with are seen on the next forVpid.
        return AudioSimulcastMediaContentIdentifierFactory { vpid, userAgent, failoverRule ->
            val productUserAgent = uk.co.quarator.httpclient.useragent.UserAgent(userAgent.productName.toString(), userAgent.productVersion.toString())
            val identifierFactory = self.mediaContentIdentifierFactory
            val selectorClient = self.mediaSelectorClient
            // Precedence: a set media selector client wins, then a set custom identifier factory,
            // and otherwise a default MediaContentVpid. If both a client and a factory are set,
            // the factory is ignored.
            val contentIdentifier: MediaContentIdentifier = when {
                selectorClient != null -> MediaContentVpid(
                    vpid,
                    selectorClient
                )
                identifierFactory != null -> identifierFactory.create(
                    vpid,
                    userAgent,
                    failoverRule
                )
                else -> MediaContentVpid(
                    vpid,
                    productUserAgent,
                    "mobile-phone-main"
                )
            }

            // Authentication and the failover rule are applied only to MediaContentVpid results; a
            // custom factory returning another type gets neither. A null provider is assigned as
            // it stands.
            if (contentIdentifier is MediaContentVpid) {
                contentIdentifier.authenticationProvider = self.authenticationProvider
                contentIdentifier.setFailoverRule(failoverRule)
            }
            return@AudioSimulcastMediaContentIdentifierFactory contentIdentifier
        }
    }

    /**
     * Each createDecoder call builds a new decoder around a fresh narrowed player made from the
     * context.
     */
    private fun createDecoderFactory() = SimulcastDecoderFactory {
        AudioSimulcastMediaDecoder(
            ExoPlayerV2PlayerFactory().createNarrowedExoPlayer(context),
            it
        )
    }

    fun forVpid(vpid: String, avStatisticsProvider: AVStatisticsProvider): PlayRequestBuilder {
        val userAgent = UserAgent(productName, productVersion)
        // A new default failover rule is built for each call and passed to the identifier factory.
        val failoverRule = AudioSimulcastFailoverRuleFactory.buildDefault(context)
        val mediaContentIdentifier = contentIdentifierFactory().create(vpid, userAgent, failoverRule)
        // Tokens are added in order: the product, then the fixed library token.
        // AudioSimulcastMediaDecoder appends its own token when it is constructed with this
        // builder.
        val userAgentStringBuilder = UserAgentStringBuilder().apply {
            addUserAgentProvider(ProductUserAgentToken(productName.toString(), productVersion.toString()))
            addUserAgentProvider(ProductUserAgentToken("smpAndroid", "46.1.0"))
        }

        val mediaSelectorDeviceCreator =
            AudioSimulcastMediaContentIdentifierCreator(
                decoderFactory,
                userAgentStringBuilder
            )
        val mediaContentVpid =
            mediaSelectorDeviceCreator.createUsing(mediaContentIdentifier)
        // The decoder library name and version repeat the values the decoder puts in its
        // user-agent token.
        val playRequestBuilder = PlayRequest.create(
            mediaContentVpid,
            MediaMetadata.MediaType.SIMULCAST,
            MediaMetadata.MediaAvType.AUDIO,
            avStatisticsProvider
        ).with(DecoderLibraryName("DashAudioSimulcastPlayRequestBuilder"))
            .with(DecoderLibraryVersion("5.1.1"))
            .with(metadata)
        return playRequestBuilder
    }

    /**
     * Later calls overwrite earlier ones, and each with returns this so calls can be chained.
     */
    fun with(mediaSelectorClient: MediaSelectorClient): AudioSimulcastPlayRequestBuilder {
        this.mediaSelectorClient = mediaSelectorClient
        return this
    }

    internal fun with(
        mediaContentIdentifierFactory: AudioSimulcastMediaContentIdentifierFactory
    ): AudioSimulcastPlayRequestBuilder {
        this.mediaContentIdentifierFactory = mediaContentIdentifierFactory
        return this
    }

    fun with(authenticationProvider: AuthenticationProvider): AudioSimulcastPlayRequestBuilder {
        this.authenticationProvider = authenticationProvider
        return this
    }

    internal fun with(decoderFactory: SimulcastDecoderFactory): AudioSimulcastPlayRequestBuilder {
        this.decoderFactory = decoderFactory
        return this
    }

    companion object {
        /**
         * One fixed list shared by every request that forVpid builds, with entries kept in this
         * order.
         */
        private val metadata: List<PlayRequestMetadatum> = listOf(
                PlayRequestMetadatum(
                    "DashAudioSimulcastPlayRequestBuilder",
                    "5.1.1"
                ),
                PlayRequestMetadatum(
                    "MediaSelectorClient",
                    "6.1.0"
                ),
                PlayRequestMetadatum(
                    "exoplayerVersion",
                    BuildConfig.EXO_PRODUCT_VERSION
                ),
                PlayRequestMetadatum(
                    BuildConfig.PRODUCT_NAME,
                    BuildConfig.PRODUCT_VERSION
                )
            )
    }
}
