/*
 * Moves the machine into StateError carrying the given SMPError; it announces nothing itself and
 * leaves the decoder untouched.
 */
package uk.co.quarator.smpan

import uk.co.quarator.eventbus.EventBus
import uk.co.quarator.smpan.media.errors.SMPError

internal class StateActionError(private val playerController: PlayerController,
                                private val eventBus: EventBus,
                                private val smpError: SMPError) {
    operator fun invoke() {
        playerController.fsm.transitionTo(StateError(playerController, eventBus, smpError))
    }
}
