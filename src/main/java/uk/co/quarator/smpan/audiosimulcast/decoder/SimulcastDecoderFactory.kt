/*
 * Functional interface that builds a Decoder from the user-agent builder it is handed.
 */
package uk.co.quarator.smpan.audiosimulcast.decoder

import uk.co.quarator.smpan.Decoder
import uk.co.quarator.smpan.useragent.UserAgentStringBuilder

internal fun interface SimulcastDecoderFactory {
    fun createDecoder(userAgentStringBuilder: UserAgentStringBuilder): Decoder
}
