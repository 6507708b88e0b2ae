/*
 * Builds the log lines that DecoderLoggerImpl writes for each decoder call. Each message pairs a
 * decoder with an inner Logger.LogMessage. The Factory supplies that inner message as a lambda
 * returning one of its label strings, so the text is only put together when createLogMessage runs.
 * The label methods give the bare action text, and the factory method with the matching name wraps
 * that text together with the decoder.
 */
package uk.co.quarator.smpan

import uk.co.quarator.smpan.annotation.SMPUnpublished
import uk.co.quarator.smpan.logging.Logger

@SMPUnpublished
class DecoderLogMessage(private val decoder: Decoder, private val eventLogMessage: Logger.LogMessage) : Logger.LogMessage {

    /**
     * Prefixes the inner text with the decoder's toString, so a seek to 5000 gives "Decoder Log:
     * (<decoder>): Seek position: 5000". The inner text is rebuilt on each call, so a label that
     * reads the decoder shows its state at that moment.
     */
    override fun createLogMessage(): String {
        return "Decoder Log: ($decoder): ${eventLogMessage.createLogMessage()}"
    }

    /**
     * Two messages are equal when their rendered text matches, whichever decoder or lambda
     * produced them. Both are rendered to compare them, and for progress and volume messages that
     * reads the decoder.
     */
    override fun equals(other: Any?): Boolean {
        if (other !is DecoderLogMessage) return false

        return this.createLogMessage() == other.createLogMessage()
    }

    /**
     * Labels return fixed text, with three exceptions: the seek and playback-rate labels embed
     * their argument, and the progress and volume labels read the decoder they are given.
     */
    object Factory {
        fun releaseLabel(): String {
            return "Release"
        }

        fun seekPositionLabel(position: Long): String {
            return "Seek position: $position"
        }

        fun setPlaybackRateLabel(rate: Float): String {
            return "Set playback rate: $rate"
        }

        fun setVolumeLabel(): String {
            return "Set Volume"
        }

        fun stopLabel(): String {
            return "Stop"
        }

        fun subAvailabilityLabel(): String {
            return "Sub Availability"
        }

        fun attachSubsToHolderLabel(): String {
            return "Attach Subs To Holder"
        }

        fun attachSurfaceLabel(): String {
            return "Attach Surface"
        }

        fun cancelLoadLabel(): String {
            return "Cancel Load"
        }

        fun detachSubsFromHolderLabel(): String {
            return "Detach Subs From Holder"
        }

        fun detachSurfaceLabel(): String {
            return "Detach Surface"
        }

        /**
         * Reads decoder.mediaProgress when the label is built, not when the message is created.
         */
        fun getMediaProgressLabel(decoder: Decoder): String {
            return "Get Media Progress: ${decoder.mediaProgress}"
        }

        fun getVolumeLabel(decoder: Decoder): String {
            return "Get Volume: ${decoder.playerAttributes.volume}"
        }

        fun loadLabel(): String {
            return "Load"
        }

        fun pauseLabel(): String {
            return "Pause"
        }

        fun playLabel(): String {
            return "Play"
        }

        /**
         * Each factory method only captures the label call in a lambda, so nothing is read from
         * the decoder until the message is rendered.
         */
        fun attachSubsToHolder(decoder: Decoder): DecoderLogMessage {
            return DecoderLogMessage(decoder) { attachSubsToHolderLabel() }
        }

        fun attachSurface(decoder: Decoder): DecoderLogMessage {
            return DecoderLogMessage(decoder) { attachSurfaceLabel() }
        }

        fun cancelLoad(decoder: Decoder): DecoderLogMessage {
            return DecoderLogMessage(decoder) { cancelLoadLabel() }
        }

        fun detachSubsFromHolder(decoder: Decoder): DecoderLogMessage {
            return DecoderLogMessage(decoder) { detachSubsFromHolderLabel() }
        }

        fun detachSurface(decoder: Decoder): DecoderLogMessage {
            return DecoderLogMessage(decoder) { detachSurfaceLabel() }
        }

        fun getMediaProgress(decoder: Decoder): DecoderLogMessage {
            return DecoderLogMessage(decoder) { getMediaProgressLabel(decoder) }
        }

        fun getVolume(decoder: Decoder): DecoderLogMessage {
            return DecoderLogMessage(decoder) { getVolumeLabel(decoder) }
        }

        fun load(decoder: Decoder): DecoderLogMessage {
            return DecoderLogMessage(decoder) { loadLabel() }
        }

        fun pause(decoder: Decoder): DecoderLogMessage {
            return DecoderLogMessage(decoder) { pauseLabel() }
        }

        /**
         * Named playing, but it uses the Play label, which DecoderLoggerImpl.play relies on.
         */
        fun playing(decoder: Decoder): DecoderLogMessage {
            return DecoderLogMessage(decoder) { playLabel() }
        }

        fun release(decoder: Decoder): DecoderLogMessage {
            return DecoderLogMessage(decoder) { releaseLabel() }
        }

        fun seek(decoder: Decoder, position: Long): DecoderLogMessage {
            return DecoderLogMessage(decoder) { seekPositionLabel(position) }
        }

        fun setPlaybackRate(decoder: Decoder, rate: Float): DecoderLogMessage {
            return DecoderLogMessage(decoder) { setPlaybackRateLabel(rate) }
        }

        fun setVolume(decoder: Decoder): DecoderLogMessage {
            return DecoderLogMessage(decoder) { setVolumeLabel() }
        }

        fun stop(decoder: Decoder): DecoderLogMessage {
            return DecoderLogMessage(decoder) { stopLabel() }
        }

        fun subAvailability(decoder: Decoder): DecoderLogMessage {
            return DecoderLogMessage(decoder) { subAvailabilityLabel() }
        }
    }
}
