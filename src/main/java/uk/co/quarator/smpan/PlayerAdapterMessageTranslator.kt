/*
 * Turns the player adapter's callbacks into decoder listener and encoding metadata calls; either
 * listener may be null, and its calls are then skipped. It remembers the last video aspect ratio,
 * because bitrate updates carry no size but must report one. Subtitle availability is decided from
 * the resolved content's subtitles URL.
 */
package uk.co.quarator.smpan

import uk.co.quarator.smpan.playeradapter.NarrowedExoPlayer

/** Passes the player adapter's events on as decoder events. */
internal class PlayerAdapterMessageTranslator(private val mediaEncodingMetadataListener: MediaEncodingMetadataListener?,
                                              private val decoderListener: DecoderListener?) : NarrowedExoPlayer.Listener {
    /**
     * Starts at 16:9 (about 1.778) until the first video size with a positive height arrives.
     */
    private var aspectRatio = 16f / 9

    override fun ready() { decoderListener?.decoderReady() }
    override fun buffering() { decoderListener?.decoderBuffering() }
    override fun ended() { decoderListener?.decoderEnded() }
    override fun errored(error: NarrowedExoPlayer.PlayerError) {
        // Connection errors become the matching decoder error type, which keeps their URI; every
        // other error is wrapped plainly.
        decoderListener?.decoderError(if (error is NarrowedExoPlayer.PlayerError.MediaConnectionError)
            DecoderPlaybackError.MediaConnectionError(error.uri, error) else DecoderPlaybackError(error))
    }
    /**
     * A zero or negative height is ignored, which keeps the previous ratio and avoids an infinite
     * one. For example, 1280x720 gives 1.778 and 1080x1920 gives 0.5625.
     */
    override fun videoSizeChanged(width: Int, height: Int) { if (height > 0) aspectRatio = width.toFloat() / height }
    override fun videoBitrateChanged(videoBitrate: Int) {
        // The reported ratio is whatever the last size change set, so a bitrate change that comes
        // before any size change reports 16:9.
        mediaEncodingMetadataListener?.videoMediaEncodingMetadataUpdated(DecoderVideoMediaEncodingMetadata(DecoderMediaBitrate(videoBitrate), aspectRatio))
    }
    override fun audioBitrateChanged(audioBitrate: Int) {
        mediaEncodingMetadataListener?.audioMediaEncodingMetadataUpdated(DecoderAudioMediaEncodingMetadata(DecoderMediaBitrate(audioBitrate)))
    }
    override fun volumeChanged(volume: Float) { decoderListener?.decoderVolumeChanged(volume) }
    override fun playbackRateChanged(playbackRate: Float) { decoderListener?.decoderPlaybackRateChanged(playbackRate) }
}

/** Subtitles are available when the resolved content names a subtitles URL. */
internal class VODSubtitleAvailabilityBuilder(private val resolvedContentUrl: DecoderResolvedContentUrl?) {
    /**
     * A null resolved URL, or a null or empty subtitles URL, both mean subtitles are unavailable.
     */
    fun build() = SubtitlesAvailability().apply { areSubtitlesAvailable = !resolvedContentUrl?.subTitleUrl().isNullOrEmpty() }
}

/** The on-demand audio decoder passes the adapter's events on the same way. */
internal typealias AODPlayerAdapterMessageTranslator = PlayerAdapterMessageTranslator
