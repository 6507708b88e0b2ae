/*
 * Builds play requests for on-demand audio streamed from a plain progressive URL. The companion
 * factory wraps the product name and version strings into typed values. Each forUri call wraps the
 * URI and builds a user agent carrying that product token. It then asks the current decoder
 * factory for a decoder and bundles the URL, the decoder and a "plain" transfer format into a
 * resolved connection for PlayRequest.create. The decoder factory defaults to an ExoPlayer-based
 * one for progressive transfer and can be replaced through with.
 */
package uk.co.quarator.smpan

import android.content.Context

import uk.co.quarator.smpan.media.PlayRequest
import uk.co.quarator.smpan.media.PlayRequestBuilder
import uk.co.quarator.smpan.media.model.MediaContentProgressiveUrl
import uk.co.quarator.smpan.media.model.MediaMetadata
import uk.co.quarator.smpan.media.model.PlainUnmediatedItemIdentifier
import uk.co.quarator.smpan.media.model.ProgressiveResolvedContentUrl
import uk.co.quarator.smpan.media.model.ResolvedTransferFormat
import uk.co.quarator.smpan.playeradapter.AvTransferFormat
import uk.co.quarator.smpan.playeradapter.ExoPlayerV2PlayerFactory
import uk.co.quarator.smpan.stats.av.AVStatisticsProvider
import uk.co.quarator.smpan.useragent.ProductUserAgentToken
import uk.co.quarator.smpan.useragent.UserAgentStringBuilder

/**
 * Create a media player for an On Demand Sound AAP service.
 *
 * Create a media player instance by calling [forUri].
 */
class AODUnmediatedMP3PlayRequestBuilder private constructor(context: Context,
                                                             val aodProductName: AODProductName,
                                                             val aodProductVersion: AODProductVersion) {
    companion object {
        /**
         * Create a instance of this builder.
         * @param productName: For product name pass a low cardinality key, e.g. news-app-and. For productVersion pass a value
         * e.g. 5.0.0
         */
        fun create(context: Context, productName: String, productVersion: String):
                AODUnmediatedMP3PlayRequestBuilder {
            return AODUnmediatedMP3PlayRequestBuilder(context, AODProductName(productName), AODProductVersion(productVersion))
        }
    }

    /**
     * Mutable so that with can swap it; forUri reads it on every call, so a replacement only
     * affects requests built afterwards.
     */
    private var mediaDecoderFactory: AODMediaDecoderFactory =
            DefaultAODMediaDecoderFactory(context, ExoPlayerV2PlayerFactory(AvTransferFormat.Progressive))

    /**
     * Every call creates a fresh user agent builder and a new decoder, so two requests never share
     * a decoder.
     */
    fun forUri(uri: String, avStatisticsProvider:AVStatisticsProvider): PlayRequestBuilder {
        val mediaContentProgressiveUrl = MediaContentProgressiveUrl(uri)
        val userAgentStringBuilder = UserAgentStringBuilder().apply {
            addUserAgentProvider(ProductUserAgentToken(aodProductName.toString(), aodProductVersion.toString()))
        }

        val connection = ResolvedContentConnection(
                ProgressiveResolvedContentUrl(mediaContentProgressiveUrl.toString()),
                null,
                mediaDecoderFactory.createDecoder(userAgentStringBuilder),
                ResolvedTransferFormat("plain")
        )

        return PlayRequest.create(
                PlainUnmediatedItemIdentifier(mediaContentProgressiveUrl, connection),
                MediaMetadata.MediaType.ONDEMAND,
                MediaMetadata.MediaAvType.AUDIO,
                avStatisticsProvider)
    }

    /**
     * Returns this so it can be chained, e.g. create(ctx, "app", "1.0").with(factory).forUri(uri,
     * stats).
     */
    internal fun with(aodMediaDecoderFactory: AODMediaDecoderFactory):
            AODUnmediatedMP3PlayRequestBuilder {
        mediaDecoderFactory = aodMediaDecoderFactory
        return this
    }
}
