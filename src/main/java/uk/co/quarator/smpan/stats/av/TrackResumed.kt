/*
 * Reports resumes: each PlaybackResumedEvent passes its own mediaProgress to
 * avStatisticsProvider.trackResumed. Unlike the pause tracker it keeps no state, because the event
 * carries the progress. The constructor registers the listener and unregister removes it.
 */
package uk.co.quarator.smpan.stats.av

import uk.co.quarator.eventbus.EventBus
import uk.co.quarator.smpan.playercontroller.PlaybackResumedEvent

class TrackResumed(private val avStatisticsProvider: AVStatisticsProvider, eventBus: EventBus) : EventBus.Consumer<PlaybackResumedEvent> {

    init {
        eventBus.register(PlaybackResumedEvent::class.java, this)
    }

    fun unregister(eventBus: EventBus) {
        eventBus.unregister(PlaybackResumedEvent::class.java, this)
    }

    override fun invoke(event: PlaybackResumedEvent) {
        avStatisticsProvider.trackResumed(event.mediaProgress)
    }
}
