/*
 * Keeps the player's current state and routes every event to it, so each state decides what an
 * event means. A transition swaps the bus producer, announces both the new state and the
 * transition, then activates the new state, which may transition again. The rate asked for is kept
 * here as well, so it outlasts state changes.
 */
package uk.co.quarator.smpan

import uk.co.quarator.eventbus.EventBus
import uk.co.quarator.smpan.media.errors.SMPError
import uk.co.quarator.smpan.playercontroller.PlaybackError
import uk.co.quarator.smpan.playercontroller.media.MediaPosition

/**
 * The player's state machine. A transition deactivates the old state, activates the new one and
 * announces a StateTransitionEvent; the state is then the bus producer of its own class.
 */
class FSM(private val eventBus: EventBus, initialState: State) {
    var currentState: State = initialState
        private set

    /** The rate asked for last; states apply it to each new decoder. */
    var targetPlaybackRate: Rate = Rate(1.0f)

    /**
     * Order matters: the old state resigns before the new one is installed, and both announcements
     * go out before becomeActive, so listeners hear of this transition before the new state acts.
     * A transition started inside becomeActive therefore announces after this one.
     */
    fun transitionTo(state: State) {
        val previousState = currentState
        previousState.resignActive()
        previousState.deregisterProducer()
        currentState = state
        state.registerProducer()
        eventBus.announce(state)
        eventBus.announce(StateTransitionEvent(state, previousState))
        state.becomeActive()
    }

    /**
     * Each event is handled only by the state that is current at the call; the machine adds no
     * filtering of its own.
     */
    fun playEvent() = currentState.playEvent()
    fun pauseEvent() = currentState.pauseEvent()
    fun stopEvent() = currentState.stopEvent()
    fun bufferingEvent() = currentState.bufferingEvent()
    fun decoderReadyEvent() = currentState.decoderReadyEvent()
    fun endedEvent() = currentState.decoderEndedEvent()
    fun errorEvent(smpError: SMPError) = currentState.errorEvent(smpError)
    fun decoderError(playbackError: PlaybackError) = currentState.decoderError(playbackError)
    fun seekToEvent(position: MediaPosition) = currentState.seekToEvent(position)
    fun failoverTo(position: MediaPosition) = currentState.failoverTo(position)
    fun prepareToPlayNewContentAtPosition(mediaPosition: MediaPosition) = currentState.prepareToPlayNewContentAtPosition(mediaPosition)

    /**
     * The target is stored first, so it is in place even when the current state does nothing with
     * the rate.
     */
    fun setPlaybackRate(rate: Rate) {
        targetPlaybackRate = rate
        currentState.setPlaybackRate(rate)
    }
}
