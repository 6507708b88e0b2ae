/*
 * Keeps the AV statistics subtitle attribute in step with subtitle events. Construction registers
 * this consumer for SubtitleOn and SubtitleOff. Each event sets the attribute true for SubtitleOn
 * and false otherwise. unregister takes the bus to stop listening on.
 */
package unnamed

import uk.co.quarator.eventbus.EventBus
import uk.co.quarator.smpan.domainEvents.SubtitleOff
import uk.co.quarator.smpan.domainEvents.SubtitleOn
import uk.co.quarator.smpan.stats.av.AVStatisticsProvider

class TrackSubtitleState(private val avStatisticsProvider: AVStatisticsProvider, eventBus: EventBus): EventBus.Consumer<Any> {
    init {
        eventBus.register(SubtitleOn::class.java, this)
        eventBus.register(SubtitleOff::class.java, this)
    }

    override fun invoke(event: Any) {
        avStatisticsProvider.setPlayerIsSubtitledAttribute(event is SubtitleOn)
    }

    fun unregister(eventBus: EventBus) {
        eventBus.unregister(SubtitleOn::class.java, this)
        eventBus.unregister(SubtitleOff::class.java, this)
    }
}
