/*
 * Maps player states onto the inherited buffering state.
 */
package uk.co.quarator.smpan.avmonitoring.buffering

import uk.co.quarator.smpan.State
import uk.co.quarator.smpan.StateBuffering
import uk.co.quarator.smpan.StatePaused
import uk.co.quarator.smpan.StatePlaying

/** Counts every buffering of the session: it starts with StateBuffering and ends on playing or pausing. */
class SimpleBufferingCounter(delegate: BufferingCounterDelegate) : BufferingCounter(delegate) {
    override fun changeState(stateSMP: State) {
        // Every other state, such as stopping or error, neither starts nor ends a buffering.
        when (stateSMP) {
            is StateBuffering -> state.bufferingStarted()
            is StatePlaying, is StatePaused -> state.bufferingEnded()
        }
    }
}
