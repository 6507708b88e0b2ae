/*
 * Two callable actions that move the controller's state machine between playing and buffering.
 */
package uk.co.quarator.smpan

import uk.co.quarator.eventbus.EventBus

/** The decoder began to buffer while playing. */
internal class StateActionBuffering(private val playerController: PlayerController, private val eventBus: EventBus) {
    operator fun invoke() {
        // Each call builds a fresh state object that shares the same controller and event bus.
        playerController.fsm.transitionTo(StateBuffering(playerController, eventBus))
    }
}

/** The decoder is ready again after buffering, so playing resumes. */
internal class StateActionBufferingToPlay(private val playerController: PlayerController, private val eventBus: EventBus) {
    operator fun invoke() {
        playerController.fsm.transitionTo(StatePlaying(playerController, eventBus))
    }
}
