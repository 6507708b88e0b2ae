/*
 * Every state must implement the lifecycle and core events, while decoder errors, seeks, failover
 * and rate changes default to doing nothing.
 */
package uk.co.quarator.smpan

import uk.co.quarator.smpan.media.errors.SMPError
import uk.co.quarator.smpan.playercontroller.PlaybackError
import uk.co.quarator.smpan.playercontroller.media.MediaPosition
import uk.co.quarator.smpan.playercontroller.media.MediaProgress

/**
 * One state of the player's state machine. Each event the machine receives is handed to the
 * current state, which decides the transition. Events a state does not handle are ignored.
 */
abstract class State {
    /**
     * Zero unless a state overrides it.
     */
    open val mediaProgress: MediaProgress
        get() = MediaProgress.zero()

    abstract fun becomeActive()
    abstract fun resignActive()
    abstract fun registerProducer()
    abstract fun deregisterProducer()

    abstract fun playEvent()
    abstract fun pauseEvent()
    abstract fun stopEvent()
    abstract fun bufferingEvent()
    abstract fun decoderReadyEvent()
    abstract fun decoderEndedEvent()
    abstract fun errorEvent(smpError: SMPError)
    abstract fun prepareToPlayNewContentAtPosition(mediaPosition: MediaPosition)

    /**
     * These four default to no-ops, so a state that does not override them silently ignores
     * decoder errors, seeks, failovers and rate changes.
     */
    open fun decoderError(playbackError: PlaybackError) {}
    open fun seekToEvent(position: MediaPosition) {}
    open fun failoverTo(position: MediaPosition) {}
    open fun setPlaybackRate(rate: Rate) {}
}
