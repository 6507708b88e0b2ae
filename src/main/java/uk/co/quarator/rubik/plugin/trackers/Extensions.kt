package uk.co.quarator.rubik.plugin.trackers

import io.reactivex.Observer
import uk.co.quarator.rubik.content.link.Tracker
import uk.co.quarator.rubik.plugin.cell.PluginItemEvent

/**
 * Posts a TrackEvent to the given observer for each tracker that has payloads
 */
fun List<Tracker>.postTrackEvents(itemEvents: Observer<PluginItemEvent>) {
    // Trackers with empty payloads are skipped; events follow list order.
    forEach { if (it.payloads.isNotEmpty()) itemEvents.onNext(PluginItemEvent.TrackEvent(it)) }
}

@JvmName("postTrackEventsOf")
fun postTrackEvents(trackers: List<Tracker>, itemEvents: Observer<PluginItemEvent>) = trackers.postTrackEvents(itemEvents)
