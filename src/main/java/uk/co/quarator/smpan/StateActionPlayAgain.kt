/*
 * Requests a retry by announcing TryAgainEvent and then PlayIntent; it changes no state itself and
 * leaves any reaction to subscribers.
 */
package uk.co.quarator.smpan

import uk.co.quarator.eventbus.EventBus
import uk.co.quarator.smpan.domainEvents.PlayIntent
import uk.co.quarator.smpan.domainEvents.TryAgainEvent

internal class StateActionPlayAgain(private val eventBus: EventBus) {
    operator fun invoke() {
        eventBus.announce(TryAgainEvent())
        eventBus.announce(PlayIntent())
    }
}
