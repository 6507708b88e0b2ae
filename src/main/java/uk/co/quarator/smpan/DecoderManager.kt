/*
 * Owns the single current decoder. It creates one through the optional factory, passes it through
 * the logger adapter and attaches the shared listeners. It also forwards encoding metadata to the
 * event bus as bitrate events. Registering a new decoder releases the old one first, and
 * releaseDecoder stops and releases the decoder before detaching the player.
 */
package uk.co.quarator.smpan

import uk.co.quarator.eventbus.EventBus
import uk.co.quarator.smpan.annotation.SMPKeep
import uk.co.quarator.smpan.playercontroller.media.AudioMediaEncodingMetadata
import uk.co.quarator.smpan.playercontroller.media.MediaBitrate
import uk.co.quarator.smpan.playercontroller.media.VideoMediaEncodingMetadata

@SMPKeep
class DecoderManager(
    val decoderFactory: DecoderFactory?,
    private val eventBus: EventBus,
    private val canManagePlayer: CanManagePlayer,
    private val decoderListener: DecoderListener,
    private val loadingErrorListener: LoadingErrorListener,
    private val decoderLoggerAdapter: DecoderLoggerAdapter

) {
    private var decoder: Decoder? = null
    private var mediaEncodingMetadataListener: uk.co.quarator.smpan.MediaEncodingMetadataListener? = null

    /**
     * Does nothing, and keeps the current decoder, when there is no factory or the factory returns
     * null.
     */
    fun createDecoder() {
        decoderFactory?.createDecoder()?.let { decoder ->
            this@DecoderManager.registerNewDecoder(decoder)
        }
    }

    /**
     * Returns the adapter's result, so with logging enabled this is the wrapper, not the factory's
     * decoder.
     */
    fun decoder(): Decoder? {
        return this.decoder
    }

    fun registerNewDecoder(decoder: Decoder) {
        // The old decoder is only released here; it is not stopped first as it is in
        // releaseDecoder.
        this.decoder?.release()
        // Wrapping comes before the listeners are added, so the logging wrapper sees each
        // registration.
        this.decoder = decoderLoggerAdapter.registerDecoder(decoder)
        this.decoder?.addDecoderListener(decoderListener)
        this.decoder?.addLoadingErrorListener(loadingErrorListener)
        mediaEncodingMetadataListener = object : MediaEncodingMetadataListener {
            override fun audioMediaEncodingMetadataUpdated(audioMediaEncodingMetadata: DecoderAudioMediaEncodingMetadata) {
                // Bitrates are converted to bits per second before being announced, and video
                // events also carry the width-height ratio.
                eventBus.announce(AudioMediaEncodingMetadata(MediaBitrate(audioMediaEncodingMetadata.decoderMediaBitrate.toBitsPerSecond())))
            }

            override fun videoMediaEncodingMetadataUpdated(videoMediaEncodingMetadata: DecoderVideoMediaEncodingMetadata) {
                eventBus.announce(
                    VideoMediaEncodingMetadata(
                        MediaBitrate(videoMediaEncodingMetadata.decoderMediaBitrate.toBitsPerSecond()),
                        videoMediaEncodingMetadata.widthHeightRatio
                    )
                )
            }
        }
        this.decoder?.addMediaEncodingMetadataListener(mediaEncodingMetadataListener)
    }

    fun releaseDecoder() {
        this@DecoderManager.decoder?.let {
            it.stop()
            it.release()
        }
        // Detaches the player even when no decoder is held.
        canManagePlayer.detachPlayer()
        this@DecoderManager.decoder = null
    }

}
