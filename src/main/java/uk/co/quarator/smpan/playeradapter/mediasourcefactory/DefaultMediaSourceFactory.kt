/*
 * Turns a media URI and an optional subtitle URI into a playable MediaSource. An HTTP data source
 * carrying the built user-agent string feeds either a DASH or a progressive factory, chosen by the
 * constructor's AV transfer format. The subtitle URI's own text then decides whether that factory
 * is wrapped for sideloaded TTML or given a caption-adding manifest parser.
 */
package uk.co.quarator.smpan.playeradapter.mediasourcefactory

import android.content.Context
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.source.MediaSource
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.google.android.exoplayer2.source.dash.DashMediaSource
import com.google.android.exoplayer2.upstream.DefaultDataSource
import com.google.android.exoplayer2.upstream.DefaultHttpDataSource
import uk.co.quarator.smpan.playeradapter.AvTransferFormat
import uk.co.quarator.smpan.playeradapter.SubtitleTransferFormat
import uk.co.quarator.smpan.useragent.UserAgentStringBuilder

class DefaultMediaSourceFactory (
    private val context: Context,
    private val avTransferFormat: AvTransferFormat,
    private val subtitleTransferFormat: SubtitleTransferFormat?
) : MediaSourceFactory {
    override fun createMediaSource(
        mediaUri: String,
        subtitlesUri: String?,
        userAgentStringBuilder: UserAgentStringBuilder
    ): MediaSource {
        val dataSourceFactory = DefaultDataSource.Factory(
            context,
            DefaultHttpDataSource.Factory()
                .setUserAgent(userAgentStringBuilder.build())
        )
        var mediaSourceFactory: MediaSource.Factory = when (avTransferFormat) {
            AvTransferFormat.Dash -> DashMediaSource.Factory(dataSourceFactory)
            AvTransferFormat.Progressive -> ProgressiveMediaSource.Factory(dataSourceFactory)
        }

        // The format comes from the URI text; a null or unrecognised URI leaves the factory
        // unchanged.
        when(subtitlesUri.subtitleFormatOf()) {
            SubtitleTransferFormat.Plain -> {
                // subtitleFormatOf returns a format only for non-null strings, so !! cannot throw
                // here.
                mediaSourceFactory = mediaSourceFactory.withSideloadedPlainSubtitles(subtitlesUri!!, dataSourceFactory)
            }

            SubtitleTransferFormat.Dash -> {
                // DASH caption segments are only added for DASH media; with progressive media they
                // are ignored.
                if (mediaSourceFactory is DashMediaSource.Factory) {
                    mediaSourceFactory = mediaSourceFactory.withSideloadedDashSubtitles(subtitlesUri!!)
                }
            }

            else -> {}
        }

        return mediaSourceFactory.createMediaSource(MediaItem.fromUri(mediaUri))
    }
}
