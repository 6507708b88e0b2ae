/*
 * Counts buffering events and sums their durations in seconds, timing each one from its start call
 * to its end call.
 */
package uk.co.quarator.smpan.avmonitoring.buffering

import uk.co.quarator.smpan.monitoring.Clock

class ClockBasedBufferingCounterDelegate (private val clock: Clock) : BufferingCounterDelegate {

    private var bufferingStartTime = 0L

    var bufferingEvents: Int = 0
        private set
    var bufferDuration: Float = 0.0f
        private set

    override fun bufferingStarted() {
        bufferingEvents += 1
        bufferingStartTime = clock.time().toMilliseconds()
    }

    override fun bufferingEnded() {
        if (bufferingEvents > 0) {
            // Example: a start at 2000 ms and an end at 3500 ms add 1.5; the guard skips an end
            // that comes before any start.
            bufferDuration += (clock.time().toMilliseconds() -  bufferingStartTime) / 1000f
        }
    }

    override fun resetBuffering() {
        bufferingEvents = 0
        bufferDuration = 0f
    }

}
