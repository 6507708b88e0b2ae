/*
 * Playback error raised by decoders. The secondary constructors turn a missing message into an
 * empty string, and MediaConnectionError also records the failing source URI.
 */
package uk.co.quarator.smpan

import uk.co.quarator.smpan.annotation.SMPUnpublished

@SMPUnpublished
open class DecoderPlaybackError(message: String, cause: Throwable?) : Throwable(message, cause) {
    constructor() : this("")
    constructor(message: String?) : this(message ?: "", null)
    constructor(cause: Throwable) : this(cause.message ?: "", cause)

    class MediaConnectionError(val mediaSourceUri: String, cause: Throwable) : DecoderPlaybackError(cause)
}
