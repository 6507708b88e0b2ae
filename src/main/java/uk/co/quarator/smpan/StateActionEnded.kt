/*
 * Moves the machine to StateEnded with the current decoder; the !! throws NullPointerException
 * when no decoder exists.
 */
package uk.co.quarator.smpan

import uk.co.quarator.eventbus.EventBus

internal class StateActionEnded(private val playerController: PlayerController,
                                private val eventBus: EventBus) {
    operator fun invoke() {
        playerController.fsm.transitionTo(StateEnded(playerController, playerController.decoder()!!, eventBus))
    }
}
