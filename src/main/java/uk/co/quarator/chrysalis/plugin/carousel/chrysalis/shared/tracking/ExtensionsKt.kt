/*
 * Turns a TrackedEvent's trackers into TrackEvent items on a plugin event stream, with a named
 * top-level form for Java callers.
 */
@file:JvmName("ExtensionsKt")

package uk.co.quarator.chrysalis.plugin.carousel.chrysalis.shared.tracking

import io.reactivex.Observer
import uk.co.quarator.rubik.content.TrackedEvent
import uk.co.quarator.rubik.plugin.cell.PluginItemEvent

fun TrackedEvent.postTrackedEvent(itemEvents: Observer<PluginItemEvent>) {
    // A null tracker list posts nothing, and trackers with no payloads are skipped, so each
    // emitted event carries at least one payload.
    trackers?.forEach { tracker ->
        if (tracker.payloads.isNotEmpty()) {
            itemEvents.onNext(PluginItemEvent.TrackEvent(tracker))
        }
    }
}

@JvmName("postTrackedEventOf")
fun postTrackedEvent(event: TrackedEvent, itemEvents: Observer<PluginItemEvent>) = event.postTrackedEvent(itemEvents)
