/*
 * Defines three SMPError kinds raised during playback and resolution. Each reports an id and a
 * message. The first two render as the message plus the error code in toString, and only the
 * exhaustion error carries a cause. The progress-rate error builds both its id and its message
 * from the percentage it holds.
 */
package uk.co.quarator.smpan.media.errors

/** No playable connection was left to fail over to. */
class AvailableCDNsExhausted(private val cause: Throwable?) : SMPError {
    override fun id() = "1055"
    override fun message() = SMPError.Message.CONNECTIONS_EXHAUSTED
    override fun cause() = cause
    override fun toString() = message() + " (error code: " + id() + ")"
}

/** The media selector offered no connection this player can play. */
open class PlayableContentNotAvailableError : SMPError {
    override fun id() = "1052"
    override fun message() = SMPError.Message.CONTENT_UNAVAILABLE
    override fun cause(): Throwable? = null
    override fun toString() = message() + " (error code: " + id() + ")"
}

/** Playback moved at a rate outside the margin; the value is the percentage of the expected progress. */
class ProgressRateError(val percentageOfExpectedDuration: Int) : SMPError {
    /**
     * For example, a value of 80 gives the id progress_rate_80 and a message saying playback
     * progressed at 80% of the expected rate.
     */
    override fun id() = "progress_rate_$percentageOfExpectedDuration"
    override fun message() = "Playback progressed at $percentageOfExpectedDuration% of the expected rate."
    override fun cause(): Throwable? = null
}
