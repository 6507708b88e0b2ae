/*
 * Turns autoplay on, announcing PlayIntent only on the change from false to true; repeated calls
 * announce nothing more.
 */
package uk.co.quarator.smpan

import uk.co.quarator.eventbus.EventBus
import uk.co.quarator.smpan.domainEvents.PlayIntent

internal class StateActionEnableAutoPlay(private val playerController: PlayerController,
                                         private val eventBus: EventBus) {
    operator fun invoke() {
        if(!playerController.autoplay)
            eventBus.announce(PlayIntent())
        playerController.autoplay = true
    }
}
