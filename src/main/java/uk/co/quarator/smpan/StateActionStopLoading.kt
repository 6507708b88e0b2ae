/*
 * Announces StopInvokedEvent, cancels any decoder load in progress, then enters StateStopping, in
 * that order.
 */
package uk.co.quarator.smpan

import uk.co.quarator.eventbus.EventBus
import uk.co.quarator.smpan.domainEvents.StopInvokedEvent

internal class StateActionStopLoading(private val playerController: PlayerController,
                                      private val eventBus: EventBus) {
    operator fun invoke() {
        eventBus.announce(StopInvokedEvent())
        playerController.decoder()?.cancelLoad()
        playerController.fsm.transitionTo(StateStopping(playerController, eventBus))
    }
}
