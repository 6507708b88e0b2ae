/*
 * Three states of a buffering counter that decide which buffering spans reach the delegate. Each
 * state replaces itself by setting counter.state to a new state built from the same delegate and
 * counter. Trace: a seek moves Initial to Seeking; the buffering that follows starts and ends with
 * no delegate call and returns to Initial; the next start is passed on and moves to Counting,
 * whose end passes on bufferingEnded.
 */
package bufferingstate

import uk.co.quarator.smpan.avmonitoring.buffering.BufferingCounter
import uk.co.quarator.smpan.avmonitoring.buffering.BufferingCounterDelegate
import uk.co.quarator.smpan.avmonitoring.buffering.BufferingState

/** Not buffering: a buffering start is counted. A seek makes the next buffering expected, so not counted. */
class InitialBufferingState(private val delegate: BufferingCounterDelegate, private val counter: BufferingCounter) : BufferingState {
    override fun bufferingStarted() {
        delegate.bufferingStarted()
        // Only this transition leads to Counting, so the delegate always sees a start before any
        // end.
        counter.state = CountingBufferingState(delegate, counter)
    }

    override fun bufferingEnded() {}
    override fun failover() {}
    override fun seeking() {
        counter.state = SeekingBufferingState(delegate, counter)
    }
}

/** Buffering that counts: its end adds the time spent. A failover or seek ends it. */
class CountingBufferingState(private val delegate: BufferingCounterDelegate, private val counter: BufferingCounter) : BufferingState {
    override fun bufferingStarted() {}
    override fun bufferingEnded() {
        delegate.bufferingEnded()
        counter.state = InitialBufferingState(delegate, counter)
    }

    override fun failover() = bufferingEnded()
    override fun seeking() {
        // Closes the counted span before the seek, so the buffering the seek brings is not added
        // to it.
        delegate.bufferingEnded()
        counter.state = SeekingBufferingState(delegate, counter)
    }
}

/** After a seek: the buffering it causes is not counted. */
class SeekingBufferingState(private val delegate: BufferingCounterDelegate, private val counter: BufferingCounter) : BufferingState {
    override fun bufferingStarted() {}
    override fun bufferingEnded() {
        // Ends without telling the delegate, because the delegate never heard of this start.
        counter.state = InitialBufferingState(delegate, counter)
    }

    override fun failover() = bufferingEnded()
    override fun seeking() {}
}
