/*
 * Reports the end of tracking with the last known progress when playback stops or another piece of
 * content starts loading. The instance listens for both StateStopping and
 * LoadingAnotherPieceOfContent. An inner consumer updates mediaProgress from each
 * MediaProgressEvent, so trackEnd receives the most recent position.
 */
package uk.co.quarator.smpan.stats.av

import uk.co.quarator.eventbus.EventBus
import uk.co.quarator.smpan.StateStopping
import uk.co.quarator.smpan.annotation.SMPKeep
import uk.co.quarator.smpan.domainEvents.MediaProgressEvent
import uk.co.quarator.smpan.playercontroller.media.MediaProgress
import uk.co.quarator.smpan.stats.StatisticsSender

@SMPKeep
internal class TrackStoppedOrLoadingSomethingElse(private val avStatisticsProvider: AVStatisticsProvider, eventBus: EventBus) : EventBus.Consumer<Any> {
    /**
     * Starts at zero, so an end that arrives before any MediaProgressEvent reports zero progress.
     */
    private var mediaProgress: MediaProgress = MediaProgress.zero()

    init {
        eventBus.register(StateStopping::class.java, this)
        eventBus.register(LoadingAnotherPieceOfContent::class.java, this)
    }


    private val consumer = EventBus.Consumer {
        event: MediaProgressEvent -> mediaProgress = event.mediaProgress
    }

    init {
        eventBus.register(MediaProgressEvent::class.java, consumer)
    }

    /**
     * The payload is ignored, so both registered event types lead to the same trackEnd call.
     */
    override fun invoke(payload: Any) {
        avStatisticsProvider.trackEnd(mediaProgress, StatisticsSender.CUSTOM_PARAMS)
    }

    fun unregister(eventBus: EventBus) {
        eventBus.unregister(StateStopping::class.java, this)
        eventBus.unregister(LoadingAnotherPieceOfContent::class.java, this)
    }

}
