/*
 * Wraps a DecoderListener so that each decoder callback is passed on unchanged. Buffering, ended,
 * error and ready events are first logged at the given level, with a message built from the
 * decoder.
 */
package uk.co.quarator.smpan

import uk.co.quarator.smpan.logging.Logger

class LoggingDecoderListener(val decoder: Decoder,
                             val decoderListener: DecoderListener,
                             val logger: Logger,
                             private val level: Logger.Level) : DecoderListener {

    override fun decoderBuffering() {
        // Logging happens before forwarding, so the log entry comes before anything the wrapped
        // listener does in response.
        logger.log(level, DecoderListenerLogMessage.Factory.buffering(decoder))
        decoderListener.decoderBuffering()
    }

    override fun decoderEnded() {
        logger.log(level, DecoderListenerLogMessage.Factory.ended(decoder))
        decoderListener.decoderEnded()
    }

    override fun decoderError(playbackError: DecoderPlaybackError) {
        logger.log(level, DecoderListenerLogMessage.Factory.error(decoder, playbackError))
        decoderListener.decoderError(playbackError)
    }

    /**
     * Rate and volume changes are forwarded without a log entry.
     */
    override fun decoderPlaybackRateChanged(rate: Float) {
        decoderListener.decoderPlaybackRateChanged(rate)
    }

    override fun decoderReady() {
        logger.log(level, DecoderListenerLogMessage.Factory.ready(decoder))
        decoderListener.decoderReady()
    }

    override fun decoderVolumeChanged(volume: Float) {
        decoderListener.decoderVolumeChanged(volume)
    }
}
