/*
 * Forwards each StatePaused event on the bus to avStatisticsProvider.trackPaused with the latest
 * progress supplied through updateProgress. The constructor registers the listener, and it stays
 * registered until unregister is called.
 */
package uk.co.quarator.smpan.stats.av

import uk.co.quarator.eventbus.EventBus
import uk.co.quarator.smpan.StatePaused
import uk.co.quarator.smpan.playercontroller.media.MediaProgress

class TrackPaused(private val avStatisticsProvider: AVStatisticsProvider, eventBus: EventBus) : EventBus.Consumer<StatePaused>, MediaProgressEventSink {

    /**
     * Starts at MediaProgress.zero(), so a pause that arrives before any updateProgress call
     * reports zero progress.
     */
    private var mediaProgress: MediaProgress = MediaProgress.zero()

    init {
        eventBus.register(StatePaused::class.java, this);
    }

    fun unregister(eventBus: EventBus) {
        eventBus.unregister(StatePaused::class.java, this)
    }

    override fun updateProgress(mediaProgress: MediaProgress) {
        this.mediaProgress = mediaProgress
    }

    override fun invoke(event: StatePaused) {
        avStatisticsProvider.trackPaused(mediaProgress)
    }
}
