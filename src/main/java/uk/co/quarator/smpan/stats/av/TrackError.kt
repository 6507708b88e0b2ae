/*
 * Reports a playback error to the AV statistics provider when StateError arrives, using the latest
 * progress. A lambda consumer stores progress from each MediaProgressEvent, and the class itself
 * handles StateError.
 */
package uk.co.quarator.smpan.stats.av

import uk.co.quarator.eventbus.EventBus
import uk.co.quarator.smpan.StateError
import uk.co.quarator.smpan.annotation.SMPKeep
import uk.co.quarator.smpan.domainEvents.MediaProgressEvent
import uk.co.quarator.smpan.playercontroller.media.MediaProgress

@SMPKeep
class TrackError(private val avStatisticsProvider: AVStatisticsProvider, eventBus: EventBus) : EventBus.Consumer<StateError> {
    /**
     * Zero progress until a progress event arrives, so an early error reports zero times.
     */
    private var mediaProgress: MediaProgress = MediaProgress.zero()
    private val consumer: EventBus.Consumer<MediaProgressEvent>

    init {
        eventBus.register(StateError::class.java, this)
        consumer = EventBus.Consumer<MediaProgressEvent> { mediaProgressEvent -> mediaProgress = mediaProgressEvent.mediaProgress }
        eventBus.register(MediaProgressEvent::class.java, consumer)
    }

    fun unregister(eventBus: EventBus) {
        eventBus.unregister(StateError::class.java, this)
    }


    /**
     * Two reports go out per error: one carrying the error's id and one with progress alone.
     */
    override fun invoke(stateError: StateError) {
        avStatisticsProvider.trackError(mediaProgress, stateError.smpError.id())
        avStatisticsProvider.trackError(mediaProgress)
    }
}
