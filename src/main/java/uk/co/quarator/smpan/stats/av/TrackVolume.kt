/*
 * Reports volume changes: each VolumeChangedEvent on the bus passes its volume to
 * avStatisticsProvider.setVolumeAttribute. Listening starts in the constructor and stops on
 * unregister.
 */
package uk.co.quarator.smpan.stats.av

import uk.co.quarator.eventbus.EventBus
import uk.co.quarator.smpan.domainEvents.VolumeChangedEvent

class TrackVolume(val avStatisticsProvider: AVStatisticsProvider, eventBus: EventBus) : EventBus.Consumer<VolumeChangedEvent> {


    init {
        eventBus.register(VolumeChangedEvent::class.java, this);
    }

    fun unregister(eventBus: EventBus) {
        eventBus.unregister(VolumeChangedEvent::class.java, this)
    }

    /**
     * The volume is forwarded as received, with no scaling or filtering.
     */
    override fun invoke(event: VolumeChangedEvent) {
        avStatisticsProvider.setVolumeAttribute(event.volume)
    }
}
