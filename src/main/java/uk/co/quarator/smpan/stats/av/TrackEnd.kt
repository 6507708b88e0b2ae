/*
 * Reports the end of a track to the AV statistics provider when StateEnded arrives. A lambda
 * consumer keeps the latest progress from each MediaProgressEvent, and the class itself handles
 * StateEnded by reporting that progress with its position moved to the end time.
 */
package uk.co.quarator.smpan.stats.av

import uk.co.quarator.eventbus.EventBus
import uk.co.quarator.smpan.StateEnded
import uk.co.quarator.smpan.annotation.SMPKeep
import uk.co.quarator.smpan.domainEvents.MediaProgressEvent
import uk.co.quarator.smpan.playercontroller.media.MediaPosition
import uk.co.quarator.smpan.playercontroller.media.MediaProgress
import uk.co.quarator.smpan.stats.StatisticsSender

@SMPKeep
class TrackEnd(private val avStatisticsProvider: AVStatisticsProvider, eventBus: EventBus) : EventBus.Consumer<Any> {
    /**
     * Zero progress until the first progress event, so an end before any progress reports zero
     * times.
     */
    private var mediaProgress: MediaProgress = MediaProgress.zero()

    private val consumer: EventBus.Consumer<MediaProgressEvent>

    init {
        eventBus.register(StateEnded::class.java, this)
        consumer = EventBus.Consumer<MediaProgressEvent> { mediaProgressEvent -> mediaProgress = mediaProgressEvent.mediaProgress }
        eventBus.register(MediaProgressEvent::class.java, consumer)
    }

    override fun invoke(payload: Any) {
        // Set position to end time.
        val endTime = mediaProgress.endTime
        val position = MediaPosition.from(endTime)
        // Start, end and simulcast flag are kept; only position changes, e.g. start 0, position
        // 42000, end 60000 is reported as position 60000.
        val progress = MediaProgress(mediaProgress.startTime,
                position,
                endTime,
                mediaProgress.isScrubbableSimulcast)

        avStatisticsProvider.trackEnd(progress, StatisticsSender.CUSTOM_PARAMS)
    }

    fun unregister(eventBus: EventBus) {
        eventBus.unregister(StateEnded::class.java, this)
    }
}
