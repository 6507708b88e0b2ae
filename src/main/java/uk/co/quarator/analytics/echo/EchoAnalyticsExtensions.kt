/*
 * Converts tracked events into Echo page views and user actions, and turns page views or
 * navigations back into label maps. Only the first payload typed ati_v1 or ati_v2 is used, and
 * later payloads are ignored. An action needs both a type key and a name key, accepted under
 * either naming scheme, and the remaining params become its labels. If any required piece is
 * missing, the result is null.
 */
package uk.co.quarator.analytics.echo

import uk.co.quarator.analytics.core.Event

fun Event.Payload.toUserAction(): EchoUserAction? {
    return this.params.let { params ->
        params.findActionType()?.let { type ->
            params.findActionName()?.let { name ->
                EchoUserAction(type, name, params.withoutActionKeys())
            }
        }
    }

}

fun Event.Content.toEchoPageView(): EchoPageView? {
    // A page view needs a name param; other fields stay null when their keys are absent, so params
    // {name=x} give a view with only counterName set.
    return payloads.firstOrNull { it.type == "ati_v1" || it.type == "ati_v2" }
        ?.let { it.params }
        ?.let { params ->
            val name = params["name"]
            if (name != null) {
                EchoPageView(
                    counterName = name,
                    section = params["section"],
                    contentId = params["bbc_content_id"],
                    contentType = params["bbc_content_type"],
                    pageTitle = params["page_title"],
                    producer = params["bbc_producer"],
                    personalisation = params["personalisation"],
                    nationsProducer = params["nations_producer"]
                )
            } else null
        }
}



fun Event.Action.toEchoUserAction(): EchoUserAction? {
    return payloads.firstOrNull { it.type == "ati_v1" || it.type == "ati_v2" }
        ?.let { it.toUserAction() }
}

fun EchoPageView.toLabels(): Map<String, String> {
    // The cast holds because null values are filtered out first, so absent fields are dropped
    // rather than sent as labels.
    @Suppress("UNCHECKED_CAST")
    return hashMapOf(
        "name" to counterName,
        "section" to section,
        "bbc_content_id" to contentId,
        "bbc_content_type" to contentType,
        "page_title" to pageTitle,
        "bbc_producer" to producer,
        "personalisation" to personalisation,
        "nations_producer" to nationsProducer
    ).filterValues { it != null } as Map<String, String>
}

/*
 * Both the event_* field names and the original action_* label keys are accepted,
 * so that events using either naming are still reported.
 */
private fun Map<String, String>.findActionType(): String? {
    // When both keys are present, whichever entry the map yields first wins, so the result follows
    // the map's iteration order.
    return this
        .entries
        .firstOrNull { it.key == "event_category" || it.key == ORIGINAL_ACTION_TYPE_LABEL_KEY }
        ?.value
}

private fun Map<String, String>.findActionName(): String? {
    return this
        .entries
        .firstOrNull { it.key == "event_action" || it.key == ORIGINAL_ACTION_NAME_LABEL_KEY }
        ?.value
}

/**
 * Strips both naming schemes; for example, {event_category=tap, action_name=x, page=p} leaves
 * {page=p}.
 */
private fun Map<String, String>.withoutActionKeys(): Map<String, String> {
    return this.toMutableMap().apply {
        remove("event_category")
        remove("event_action")
        remove(ORIGINAL_ACTION_TYPE_LABEL_KEY)
        remove(ORIGINAL_ACTION_NAME_LABEL_KEY)
    }.toMap()
}

fun Event.Content.findAtiV2Event(): Event.Payload? {
    return payloads.firstOrNull { it.type == "ati_v2_event" }
}

fun Event.Navigate.toLabels(): Map<String, String> {
    return mapOf("bbc_content_type" to this.type.toAtiValue())
}

fun String.toAtiValue(): String {
    // Matching is exact and case-sensitive, so a value such as "search" in lowercase maps to
    // unknown.
    return when (this) {
        "Search" -> "search"
        "Discovery" -> "discovery"
        "My-news" -> "list-personalised-active"
        "Settings" -> "settings"
        "Player-live" -> "player-live"
        else -> "unknown"
    }
}

internal const val ORIGINAL_ACTION_TYPE_LABEL_KEY = "action_type"

internal const val ORIGINAL_ACTION_NAME_LABEL_KEY = "action_name"
