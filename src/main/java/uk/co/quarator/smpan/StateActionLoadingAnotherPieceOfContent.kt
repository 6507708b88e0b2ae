/*
 * Restarts preparation for new content from the current state. It announces
 * LoadingAnotherPieceOfContent, then enters StatePreparing with the requested start position;
 * StatePreparing receives everything it needs through its constructor.
 */
package uk.co.quarator.smpan

import uk.co.quarator.eventbus.EventBus
import uk.co.quarator.smpan.playercontroller.media.MediaPosition
import uk.co.quarator.smpan.stats.av.LoadingAnotherPieceOfContent

internal class StateActionLoadingAnotherPieceOfContent(private val playerController: PlayerController,
                                                       private val eventBus: EventBus,
                                                       private val mediaPosition: MediaPosition) {
    operator fun invoke() {
        eventBus.announce(LoadingAnotherPieceOfContent())
        playerController.fsm.transitionTo(StatePreparing(playerController, eventBus, mediaPosition))
    }
}
