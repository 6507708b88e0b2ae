/*
 * Throwable with a required message; the cause-only form reuses the cause's message, or empty.
 */
package uk.co.quarator.smpan.playercontroller

class PlaybackError(override val message: String, cause: Throwable? = null) : Throwable(message, cause) {

    constructor(cause: Throwable) : this(cause.message ?: "", cause)
}
