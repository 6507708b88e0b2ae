/*
 * Adapts a NarrowedExoPlayer to the Decoder interface for audio-only simulcast playback. On
 * construction it adds its own product token to the shared user-agent builder, hands that builder
 * to the player and registers an ExoplayerListenerDecoderAdapter with it; the add methods store
 * the decoder, loading-error and encoding-metadata listeners on that adapter. Playback calls pass
 * straight to the player, the surface and subtitle methods do nothing, and subtitles are always
 * reported unavailable. Progress and seeks wait on the adapter's ready flag and convert between
 * player positions and a timeline shifted by the window start relative to the presentation start.
 */
package uk.co.quarator.smpan.audiosimulcast.decoder

import android.view.Surface
import android.view.ViewGroup
import uk.co.quarator.smpan.Decoder
import uk.co.quarator.smpan.DecoderListener
import uk.co.quarator.smpan.DecoderMediaEndTime
import uk.co.quarator.smpan.DecoderMediaPlayhead
import uk.co.quarator.smpan.DecoderMediaProgress
import uk.co.quarator.smpan.DecoderMediaStartTime
import uk.co.quarator.smpan.DecoderResolvedContentUrl
import uk.co.quarator.smpan.ExoPlayerAttributes
import uk.co.quarator.smpan.LoadingErrorListener
import uk.co.quarator.smpan.MediaEncodingMetadataListener
import uk.co.quarator.smpan.PlayerAttributes
import uk.co.quarator.smpan.SubtitlesAvailability
import uk.co.quarator.smpan.playeradapter.NarrowedExoPlayer
import uk.co.quarator.smpan.useragent.ProductUserAgentToken
import uk.co.quarator.smpan.useragent.UserAgentStringBuilder

class AudioSimulcastMediaDecoder(
        exoplayer: NarrowedExoPlayer,
        userAgentStringBuilder: UserAgentStringBuilder
) : Decoder {
    /**
     * The instance is registered with the player in init, so assigning a new adapter later leaves
     * the first one attached and the new one unregistered.
     */
    var exoplayerListenerAdapter: ExoplayerListenerDecoderAdapter = ExoplayerListenerDecoderAdapter()
    private val exoPlayer: NarrowedExoPlayer = exoplayer

    override fun attachSurface(surface: Surface?) {}

    override fun detachSurface() {}

    override fun attachSubtitlesToHolder(subtitlesHolder: ViewGroup?) {}

    override fun detachSubtitlesFromHolder() {}

    /**
     * Runs after the property initializer above because Kotlin runs initializers and init blocks
     * in declaration order, so the adapter exists when it is added.
     */
    init {
        userAgentStringBuilder.addUserAgentProvider(ProductUserAgentToken(
            "DashAudioSimulcastPlayRequestBuilder",
            "5.1.1"
        )
        )
        exoplayer.setUserAgentStringBuilder(userAgentStringBuilder)
        exoplayer.addListener(exoplayerListenerAdapter)
    }

    override fun addDecoderListener(decoderListener: DecoderListener) {
        exoplayerListenerAdapter.setDecoderListener(decoderListener)
    }

    override fun addLoadingErrorListener(loadingErrorListener: LoadingErrorListener) {
        exoplayerListenerAdapter.setLoadingErrorListener( loadingErrorListener)
    }

    override fun addMediaEncodingMetadataListener(mediaEncodingMetadataListener: MediaEncodingMetadataListener) {
        exoplayerListenerAdapter.setMediaEncodingMetadataListener( mediaEncodingMetadataListener)
    }

    /**
     * Stops the player and then releases it, unlike stop, which only stops it.
     */
    override fun cancelLoad() {
        exoPlayer.stop()
        exoPlayer.release()
    }

    /**
     * Before ready this returns zero progress. Afterwards all three values are shifted by offset =
     * window start minus presentation start. For example, window start 10000 and presentation
     * start 4000 give offset 6000; position 2000 becomes playhead 8000, and default position 30000
     * becomes end 36000.
     */
    override fun getMediaProgress(): DecoderMediaProgress {
        if (exoplayerListenerAdapter.ready) {
            val offset =
                exoPlayer.windowStartTimeInMs - exoPlayer.presentationStartTimeInMs
            val position = exoPlayer.currentPositionInMs + offset
            val endTime = exoPlayer.windowDefaultPositionInMs + offset
            return DecoderMediaProgress(DecoderMediaStartTime.fromMilliseconds(offset),
                    DecoderMediaPlayhead.fromMilliseconds(position),
                    DecoderMediaEndTime.fromMilliseconds(endTime),
                    true)
        } else {
            return DecoderMediaProgress.zero()
        }
    }

    override fun getPlayerAttributes(): PlayerAttributes {
        return ExoPlayerAttributes(exoPlayer.volume, exoPlayer.playbackRate)
    }

    /**
     * Returns the one shared constant from the companion object.
     */
    override fun getSubtitlesAvailability(): SubtitlesAvailability = SUBTITLES_UNAVAILABLE

    override fun loadFromUri(mediaContentUri: DecoderResolvedContentUrl) {
        // The !! throws a NullPointerException if the resolved URL carries no content URL.
        exoPlayer.prepare(mediaContentUri.contentUrl()!!)
    }

    override fun pause() {
        exoPlayer.pause()
    }

    override fun play() {
        exoPlayer.play()
    }

    override fun release() {
        exoPlayer.release()
    }

    /**
     * Applies the inverse of the shift in getMediaProgress, so a position from that timeline maps
     * back to a player position. With offset 6000, a request for 8000 seeks the player to 2000.
     * Seeks asked for before ready are dropped, not queued.
     */
    override fun seekTo(position: Long) {
        if (exoplayerListenerAdapter.ready) {
            val presentationStartTimeInMs = exoPlayer.windowStartTimeInMs - exoPlayer.presentationStartTimeInMs
            val seekPosition = position - presentationStartTimeInMs
            exoPlayer.seekTo(seekPosition)
        }
    }

    override fun setVolume(volume: Float) {
        exoPlayer.setVolume(volume)
    }

    override fun stop() {
        exoPlayer.stop()
    }

    companion object {
        /**
         * Shared by every decoder instance, with the availability flag set to false once at
         * creation.
         */
        private val SUBTITLES_UNAVAILABLE: SubtitlesAvailability = SubtitlesAvailability().apply { areSubtitlesAvailable = false }
    }
}
