/*
 * Registers in the constructor for MediaProgressEvent and hands each event's progress straight to
 * the event sink.
 */
package uk.co.quarator.smpan.stats.av

import uk.co.quarator.eventbus.EventBus
import uk.co.quarator.smpan.domainEvents.MediaProgressEvent

class ProgressUpdate(private val eventSink: MediaProgressEventSink, eventBus: EventBus) : EventBus.Consumer<MediaProgressEvent> {
    init {
        eventBus.register(MediaProgressEvent::class.java, this)
    }

    override fun invoke(payload: MediaProgressEvent) {
        eventSink.updateProgress(payload.mediaProgress)
    }
}
