/*
 * Tells the periodic statistics updater it may start once a PlaybackCommencedEvent arrives;
 * registration happens at construction, and unregister removes it.
 */
package uk.co.quarator.smpan.stats.av

import uk.co.quarator.eventbus.EventBus
import uk.co.quarator.smpan.playercontroller.PlaybackCommencedEvent

class StartPeriodicUpdatorWhenPlaybackCommenced(private val periodicUpdater: StatisticsSenderPeriodicUpdater, eventBus: EventBus) : EventBus.Consumer<PlaybackCommencedEvent> {

    init {
        eventBus.register(PlaybackCommencedEvent::class.java, this)
    }

    fun unregister(eventBus: EventBus) {
        eventBus.unregister(PlaybackCommencedEvent::class.java, this)
    }

    /**
     * readyToStart begins sending at once if progress is already known, otherwise it defers until
     * the next progress event.
     */
    override fun invoke(event: PlaybackCommencedEvent) {
        periodicUpdater.readyToStart()
    }
}
