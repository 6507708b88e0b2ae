/*
 * Stops the periodic statistics updates when the player reaches StateUnprepared or StateEnded;
 * registration happens at construction, and unregister removes both.
 */
package uk.co.quarator.smpan.stats.av

import uk.co.quarator.eventbus.EventBus
import uk.co.quarator.smpan.StateEnded
import uk.co.quarator.smpan.StateUnprepared

class StopSendingUpdates(private val periodicUpdater: StatisticsSenderPeriodicUpdater, eventBus: EventBus) : EventBus.Consumer<Any> {

    init {
        eventBus.register(StateUnprepared::class.java, this)
        eventBus.register(StateEnded::class.java, this)
    }

    /**
     * The payload is ignored; both states lead to the same stop, which does nothing if sending has
     * not started.
     */
    override fun invoke(payload: Any) {
        periodicUpdater.stopSendingUpdates()
    }

    fun unregister(eventBus: EventBus) {
        eventBus.unregister(StateUnprepared::class.java, this)
        eventBus.unregister(StateEnded::class.java, this)
    }

}
