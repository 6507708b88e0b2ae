/*
 * Adapts the player adapter's listener callbacks to three separately set decoder-side listeners.
 * Decoder events such as ready, buffering, ended, errors, volume and rate go to the decoder
 * listener. The audio bitrate goes to the metadata listener, and loading errors go to the
 * loading-error listener. Video callbacks are ignored.
 */
package uk.co.quarator.smpan.audiosimulcast.decoder

import uk.co.quarator.smpan.DecoderAudioMediaEncodingMetadata
import uk.co.quarator.smpan.DecoderError
import uk.co.quarator.smpan.DecoderListener
import uk.co.quarator.smpan.DecoderMediaBitrate
import uk.co.quarator.smpan.DecoderPlaybackError
import uk.co.quarator.smpan.LoadingErrorListener
import uk.co.quarator.smpan.MediaEncodingMetadataListener
import uk.co.quarator.smpan.playeradapter.NarrowedExoPlayer

/** Passes the player adapter's events of a live audio stream on to the decoder's listeners; ready once the player was. */
class ExoplayerListenerDecoderAdapter : NarrowedExoPlayer.Listener {
    /**
     * Each listener is null until set; events arriving before then are dropped by the safe calls.
     */
    private var decoderListener: DecoderListener? = null
    private var loadingErrorListener: LoadingErrorListener? = null
    private var metadataListener: MediaEncodingMetadataListener? = null
    /**
     * Becomes true on the first ready callback; nothing in this class sets it back, so later
     * buffering or ending leaves it true.
     */
    var ready = false
        private set

    fun setDecoderListener(listener: DecoderListener) { decoderListener = listener }
    fun setLoadingErrorListener(listener: LoadingErrorListener) { loadingErrorListener = listener }
    fun setMediaEncodingMetadataListener(listener: MediaEncodingMetadataListener) { metadataListener = listener }

    override fun ready() { ready = true; decoderListener?.decoderReady() }
    override fun buffering() { decoderListener?.decoderBuffering() }
    override fun ended() { decoderListener?.decoderEnded() }
    override fun errored(error: NarrowedExoPlayer.PlayerError) { decoderListener?.decoderError(DecoderPlaybackError(error)) }
    /**
     * Video size and bitrate are ignored.
     */
    override fun videoSizeChanged(width: Int, height: Int) {}
    override fun videoBitrateChanged(videoBitrate: Int) {}
    override fun audioBitrateChanged(audioBitrate: Int) {
        // The raw bitrate is wrapped as decoder media-encoding metadata.
        metadataListener?.audioMediaEncodingMetadataUpdated(DecoderAudioMediaEncodingMetadata(DecoderMediaBitrate(audioBitrate)))
    }
    override fun volumeChanged(volume: Float) { decoderListener?.decoderVolumeChanged(volume) }
    override fun playbackRateChanged(playbackRate: Float) { decoderListener?.decoderPlaybackRateChanged(playbackRate) }
    override fun loadingError(smpErrorID: String, smpErrorMessage: String) {
        // Loading errors bypass the decoder listener; the id and message are wrapped in an
        // anonymous DecoderError with those two values.
        loadingErrorListener?.error(object : DecoderError {
            override fun id() = smpErrorID
            override fun message() = smpErrorMessage
        })
    }
}
