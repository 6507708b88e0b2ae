/*
 * Starts a failover by forcing autoplay on, so the retried content plays once prepared, then
 * creating a fresh decoder and entering StateRetrying with the resume position.
 */
package uk.co.quarator.smpan

import uk.co.quarator.eventbus.EventBus
import uk.co.quarator.smpan.playercontroller.media.MediaPosition

internal class StateActionFailover(private val playerController: PlayerController, private val eventBus: EventBus, private val position: MediaPosition) {
    operator fun invoke() {
        playerController.autoplay = true
        playerController.createDecoder()
        playerController.fsm.transitionTo(StateRetrying(playerController, eventBus, position))
    }
}
