/*
 * Extends TrackingService with helpers that build ATI v2 payloads. Page views are sent as
 * Event.Content through trackPageView, which removes null payload values. User actions are sent as
 * Event.Action through trackUserActionAtiV2, which adds is_background=false.
 */
package uk.co.quarator.chrysalis.core.track

import uk.co.quarator.analytics.core.Event
import uk.co.quarator.analytics.core.TrackingService
import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.Tracker

/**
 * Entries with a null value are dropped, so {a=1, b=null} becomes {a=1}.
 */
fun Map<String, String?>.toNonNullValuesMap(): Map<String, String> {
    val nonNullMap = mutableMapOf<String, String>()

    this.forEach { (key, value) ->
        value?.let { nonNullMap[key] = value }
    }
    return nonNullMap
}

fun Map<String, String>.addIsBackgroundFalse() =
    plus(mapOf(ACTION_IMPRESSION_LABEL_KEY to "false"))

/**
 * For page home, title and content type are both home and the name is news.home.page.
 */
fun TrackingService.trackLocalPageViewAtiV2(page: String) {
    this.trackPageView(
        listOf(
            Tracker(
                type = ATI_V2_TRACKER,
                payload = mapOf(
                    PAGE_VIEW_TITLE_KEY to page,
                    PAGE_VIEW_CONTENT_TYPE_KEY to page,
                    PAGE_VIEW_PRODUCER_KEY to PAGE_VIEW_PRODUCER_VALUE,
                    PAGE_VIEW_NAME_KEY to "news.$page.page"
                )
            )
        )
    )
}

fun TrackingService.trackLocalUserActionAtiV2(actionNameValue: String, actionTypeValue: String) {
    this.trackUserActionAtiV2(
        mapOf(
            ACTION_TYPE_LABEL_KEY to actionTypeValue,
            ACTION_NAME_LABEL_KEY to actionNameValue
        )
    )
}

fun TrackingService.trackPageView(trackers: List<Tracker>) {
    val payloads = trackers.map { Event.Payload(it.type, it.payload.toNonNullValuesMap()) }
    this.track(Event.Content(payloads))
}

/**
 * The right-hand map wins in plus, so any is_background already in params is replaced by "false".
 */
fun TrackingService.trackUserActionAtiV2(params: Map<String, String>) {
    val payload = Event.Payload(ATI_V2_TRACKER, params.addIsBackgroundFalse())
    this.track(Event.Action(listOf(payload)))
}
