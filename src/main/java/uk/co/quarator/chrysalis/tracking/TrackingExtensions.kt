/*
 * Helpers that either post trackers to a plugin item event stream or send them straight to a
 * TrackingService as action events under the "ati_v2" type, adding an is_background flag of
 * "false" to each payload sent to the service.
 */
package uk.co.quarator.chrysalis.tracking

import io.reactivex.Observer
import uk.co.quarator.analytics.core.Event
import uk.co.quarator.analytics.core.TrackingService
import uk.co.quarator.rubik.content.link.Tracker
import uk.co.quarator.rubik.plugin.cell.PluginItemEvent

const val ACTION_IMPRESSION_LABEL_KEY = "is_background"
const val ATI_V2_TRACKER = "ati_v2"

/**
 * plus returns a new map, and any existing is_background entry is overwritten with "false".
 */
private fun Map<String, String>.withBackgroundFlag(): Map<String, String> = (plus(mapOf(ACTION_IMPRESSION_LABEL_KEY to "false")))

fun List<Tracker>.postTrackEvents(itemEvents: Observer<PluginItemEvent>) {
    this.forEach { tracker: Tracker ->
        if (tracker.payloads.isNotEmpty()) {
            itemEvents.onNext(PluginItemEvent.TrackEvent(tracker))
        }
    }
}

fun TrackingService.trackUserActionAtiV2(params: Map<String, String>) {
    track(Event.Action(listOf(Event.Payload(ATI_V2_TRACKER, params.withBackgroundFlag()))))
}

fun TrackingService.trackUserEvent(tracker: Tracker){
    // Any tracker type other than ATI_V2_TRACKER is silently ignored.
    when (tracker.type) {
        ATI_V2_TRACKER -> {
            track(Event.Action(listOf(Event.Payload(tracker.type, tracker.payloads.withBackgroundFlag()))))
        }
    }
}

/**
 * JvmName stops this top-level function from clashing on the JVM with the extension above, which
 * compiles to the same static signature.
 */
@JvmName("postTrackEventsOf")
fun postTrackEvents(trackers: List<Tracker>, itemEvents: Observer<PluginItemEvent>) = trackers.postTrackEvents(itemEvents)
