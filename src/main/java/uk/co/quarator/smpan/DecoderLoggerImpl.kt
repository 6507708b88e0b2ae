/*
 * Decorates a Decoder so that each control call and getter first writes a DecoderLogMessage at a
 * fixed level and then delegates to the wrapped decoder with the same arguments. Construction logs
 * the new decoder. Decoder listeners are routed through LoggingDecoderListener, while
 * loading-error and metadata listeners pass straight through. Messages are built from the wrapped
 * decoder, so rendering them never calls back into this wrapper.
 */
package uk.co.quarator.smpan

import android.view.Surface
import android.view.ViewGroup
import uk.co.quarator.smpan.logging.Logger

class DecoderLoggerImpl(
    val decoder: Decoder,
    val logger: Logger,
    private val level: Logger.Level
) : Decoder {

    init {
        // Runs during construction, so each wrapped decoder writes one creation entry before any
        // of its calls is logged.
        logger.log(level) { newDecoderMessage(this@DecoderLoggerImpl) }
    }

    /**
     * The output keeps the literal braces, e.g. "Decoder Log: new Decoder ({<decoder>})".
     */
    private fun newDecoderMessage(loggerImpl: DecoderLoggerImpl): String {
        return "Decoder Log: new Decoder ({${loggerImpl.decoder}})"
    }

    /**
     * Only the LoggingDecoderListener wrapper is registered on the inner decoder. The caller's
     * listener is stored in decoderListener and handed to that wrapper.
     */
    override fun addDecoderListener(decoderListener: uk.co.quarator.smpan.DecoderListener) {
        this.decoderListener = decoderListener
        val listener = LoggingDecoderListener(decoder, decoderListener, logger, level)
        decoder.addDecoderListener(listener)
    }

    override fun addLoadingErrorListener(loadingErrorListener: uk.co.quarator.smpan.LoadingErrorListener) {
        decoder.addLoadingErrorListener(loadingErrorListener)
    }

    override fun addMediaEncodingMetadataListener(mediaEncodingMetadataListener: uk.co.quarator.smpan.MediaEncodingMetadataListener) {
        decoder.addMediaEncodingMetadataListener(mediaEncodingMetadataListener)
    }

    var decoderListener: DecoderListener? = null

    /**
     * Every method logs before delegating, so the entry appears even when the wrapped call then
     * throws.
     */
    override fun attachSubtitlesToHolder(subtitlesHolder: ViewGroup?) {
        logger.log(level, DecoderLogMessage.Factory.attachSubsToHolder(decoder))
        decoder.attachSubtitlesToHolder(subtitlesHolder)
    }

    override fun attachSurface(surface: Surface?) {
        logger.log(level, DecoderLogMessage.Factory.attachSurface(decoder))
        decoder.attachSurface(surface)
    }

    override fun cancelLoad() {
        logger.log(level, DecoderLogMessage.Factory.cancelLoad(decoder))
        decoder.cancelLoad()
    }

    override fun detachSubtitlesFromHolder() {
        logger.log(level, DecoderLogMessage.Factory.detachSubsFromHolder(decoder))
        decoder.detachSubtitlesFromHolder()
    }

    override fun detachSurface() {
        logger.log(level, DecoderLogMessage.Factory.detachSurface(decoder))
        decoder.detachSurface()
    }

    override fun getMediaProgress(): DecoderMediaProgress {
        logger.log(level, DecoderLogMessage.Factory.getMediaProgress(decoder))
        return decoder.mediaProgress
    }

    /**
     * Uses the volume label, which reads playerAttributes from the wrapped decoder again when the
     * message is rendered.
     */
    override fun getPlayerAttributes(): PlayerAttributes {
        logger.log(level, DecoderLogMessage.Factory.getVolume(decoder))
        return decoder.playerAttributes
    }

    override fun getSubtitlesAvailability(): SubtitlesAvailability {
        logger.log(level, DecoderLogMessage.Factory.subAvailability(decoder))
        return decoder.subtitlesAvailability
    }

    override fun loadFromUri(mediaContentUri: DecoderResolvedContentUrl) {
        logger.log(level, DecoderLogMessage.Factory.load(decoder))
        decoder.loadFromUri(mediaContentUri)
    }

    override fun pause() {
        logger.log(level, DecoderLogMessage.Factory.pause(decoder))
        decoder.pause()
    }

    override fun play() {
        logger.log(level, DecoderLogMessage.Factory.playing(decoder))
        decoder.play()
    }

    override fun release() {
        logger.log(level, DecoderLogMessage.Factory.release(decoder))
        decoder.release()
    }

    /**
     * The position is captured in the message, so the log shows the requested target rather than
     * where the decoder ends up.
     */
    override fun seekTo(position: Long) {
        logger.log(level, DecoderLogMessage.Factory.seek(decoder, position))
        decoder.seekTo(position)
    }

    override fun setPlaybackrate(rate: Float) {
        logger.log(level, DecoderLogMessage.Factory.setPlaybackRate(decoder, rate))
        decoder.setPlaybackrate(rate)
    }

    override fun setVolume(volume: Float) {
        logger.log(level, DecoderLogMessage.Factory.setVolume(decoder))
        decoder.setVolume(volume)
    }

    override fun stop() {
        logger.log(level, DecoderLogMessage.Factory.stop(decoder))
        decoder.stop()
    }
}
