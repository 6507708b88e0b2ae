/*
 * Reports playback-rate changes: each PlaybackRateChangedEvent on the bus passes its rate to
 * avStatisticsProvider.setPlayerPlaybackSpeed. The constructor registers the listener and
 * unregister removes it.
 */
package uk.co.quarator.smpan.stats.av

import uk.co.quarator.eventbus.EventBus
import uk.co.quarator.smpan.domainEvents.PlaybackRateChangedEvent

class TrackPlaybackSpeed(private val avStatisticsProvider: AVStatisticsProvider, eventBus: EventBus) : EventBus.Consumer<PlaybackRateChangedEvent> {

    init {
        eventBus.register(PlaybackRateChangedEvent::class.java, this)
    }

    fun unregister(eventBus: EventBus) {
        eventBus.unregister(PlaybackRateChangedEvent::class.java, this)
    }


    /**
     * The rate is passed on as received, and repeated rates are not filtered.
     */
    override fun invoke(event: PlaybackRateChangedEvent) {
        avStatisticsProvider.setPlayerPlaybackSpeed(event.rate)
    }
}
