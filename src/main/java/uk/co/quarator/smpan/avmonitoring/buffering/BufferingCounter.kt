/*
 * Forwards end, error and seek signals to the current BufferingState, starting with
 * InitialBufferingState; subclasses map player states to state calls in changeState.
 */
package uk.co.quarator.smpan.avmonitoring.buffering

import bufferingstate.InitialBufferingState
import uk.co.quarator.smpan.State

abstract class BufferingCounter( val delegate: BufferingCounterDelegate ) {

    var state : BufferingState = InitialBufferingState(delegate, this)

    fun ending() {
        state.bufferingEnded()
    }

    abstract fun changeState(stateSMP: State)

    fun playbackError() {
        state.failover()
    }

    open fun seeking() {
        state.seeking()
    }
}
