/*
 * Decides whether decoders get wrapped for logging. The logging adapter returns a
 * DecoderLoggerImpl around each registered decoder, at VERBOSE unless told otherwise, while the
 * non-logging adapter returns the decoder unchanged.
 */
package uk.co.quarator.smpan

import kotlin.jvm.JvmOverloads
import uk.co.quarator.smpan.annotation.SMPUnpublished
import uk.co.quarator.smpan.logging.Logger

@SMPUnpublished
interface DecoderLoggerAdapter {
    fun registerDecoder(decoder: Decoder): Decoder

    object Factory {
        /**
         * Gives Java callers an overload that takes only the logger.
         */
        @JvmOverloads
        fun adapterWithLogging(logger: Logger, level: Logger.Level = Logger.Level.VERBOSE) = object: DecoderLoggerAdapter {
            override fun registerDecoder(decoder: Decoder): Decoder {
                return DecoderLoggerImpl(decoder, logger, level)
            }
        }

        fun adapterWithoutLogging() = object: DecoderLoggerAdapter {
            override fun registerDecoder(decoder: Decoder): Decoder {
                return decoder
            }
        }
    }
}
