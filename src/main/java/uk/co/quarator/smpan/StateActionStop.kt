/*
 * Announces StopInvokedEvent, then enters StateStopping; unlike StateActionStopLoading, it does
 * not cancel any decoder load first.
 */
package uk.co.quarator.smpan

import uk.co.quarator.eventbus.EventBus
import uk.co.quarator.smpan.domainEvents.StopInvokedEvent

internal class StateActionStop(private val playerController: PlayerController,
                               private val eventBus: EventBus) {
    operator fun invoke() {
        eventBus.announce(StopInvokedEvent())
        playerController.fsm.transitionTo(StateStopping(playerController, eventBus))
    }
}
