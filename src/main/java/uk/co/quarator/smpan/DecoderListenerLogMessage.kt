/*
 * Prefixes a decoder event log message with the decoder's string form, giving text like "Decoder
 * Log: (d): Listener: Buffering". Factory builds one message for each decoder event: buffering,
 * ended, ready, or an error with its stack trace.
 */
package uk.co.quarator.smpan

import uk.co.quarator.smpan.annotation.SMPUnpublished
import uk.co.quarator.smpan.logging.Logger.LogMessage

@SMPUnpublished
internal class DecoderListenerLogMessage(val decoder: Decoder, private val eventLogMessage: LogMessage) : LogMessage {

    override fun createLogMessage(): String {
        return "Decoder Log: ($decoder): Listener: ${eventLogMessage.createLogMessage()}"
    }

    /**
     * Equality compares the rendered text, not the decoder instance. Two messages for different
     * decoders with the same string form and event are therefore equal.
     */
    override fun equals(other: Any?): Boolean {
        if (other !is DecoderListenerLogMessage) return false
        return this.createLogMessage() == other.createLogMessage()
    }

    object Factory {
        private fun bufferingText() = "Buffering"
        private fun endedText() = "Ended"
        /**
         * The message carries the error's full stack trace, so it can run to many lines.
         */
        private fun errorText(playbackError: DecoderPlaybackError) = "Error - ${playbackError.stackTraceToString()}"
        private fun readyText() = "Ready"

        /**
         * Each lambda defers building the text until createLogMessage is called.
         */
        fun buffering(decoder: Decoder) = DecoderListenerLogMessage(decoder, LogMessage { bufferingText() })
        fun ended(decoder: Decoder) = DecoderListenerLogMessage(decoder, LogMessage { endedText() })
        fun error(decoder: Decoder, playbackError: DecoderPlaybackError) = DecoderListenerLogMessage(decoder, LogMessage { errorText(playbackError) })
        fun ready(decoder: Decoder) = DecoderListenerLogMessage(decoder, LogMessage { readyText() })
    }
}
