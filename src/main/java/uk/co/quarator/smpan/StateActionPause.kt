/*
 * Pauses the decoder if one exists, then enters StatePaused with the position captured by the
 * caller; the state change happens even without a decoder.
 */
package uk.co.quarator.smpan

import uk.co.quarator.eventbus.EventBus
import uk.co.quarator.smpan.playercontroller.media.MediaPosition

internal class StateActionPause(private val playerController: PlayerController,
                                private val eventBus: EventBus,
                                private val mediaPosition: MediaPosition) {
    operator fun invoke()
    {
        playerController.decoder()?.pause()
        playerController.fsm.transitionTo(StatePaused(playerController, eventBus, mediaPosition))
    }
}
