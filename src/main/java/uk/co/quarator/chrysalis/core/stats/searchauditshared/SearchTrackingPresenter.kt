/*
 * Turns search-screen events into analytics events and sends them through a single
 * TrackingService. It produces two shapes: flat "ati_v1" action payloads whose parameter maps come
 * from the mutable fields, and "search-viewability" user-bag events whose body is a
 * SearchAuditStats tree serialised to pretty-printed JSON. The numbered step methods follow the
 * journey from tapping the search tab, through the search box and keyboard submission, to the
 * results shown and a final conversion. Builders read the fields at call time, so callers must set
 * the query, counts, position, content id and sequence id before the calls that use them.
 */
package uk.co.quarator.chrysalis.core.stats.searchauditshared

import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json
import uk.co.quarator.analytics.core.Event
import uk.co.quarator.analytics.core.TrackingService
import uk.co.quarator.chrysalis.core.stats.searchauditshared.model.SearchAuditStats
import uk.co.quarator.chrysalis.core.stats.searchauditshared.model.SearchStatEvent
import uk.co.quarator.chrysalis.core.stats.searchauditshared.model.SearchStatGroup
import uk.co.quarator.chrysalis.core.stats.searchauditshared.model.SearchStatItem
import uk.co.quarator.chrysalis.core.util.OpenForTesting

@OpenForTesting
class SearchTrackingPresenter(
    private val trackingService: TrackingService
) {
    /**
     * Because explicitNulls is off, properties whose value is null are left out of the JSON
     * instead of being written as null.
     */
    private val json = Json {
        prettyPrint = true
        explicitNulls = false
    }

    /**
     * These fields are shared state read by the builders at call time; a value left over from an
     * earlier search is sent again unless the caller overwrites it.
     */
    var totalResultsShown: Int = 0
    /**
     * Sent with a leading tilde, so 7 becomes "POS:~7".
     */
    var approximateItemPosition: Int = 0
    /**
     * A null content id is sent as an empty "result" value.
     */
    var contentId: String? = null
    var query: String = ""
    /**
     * Only the keyboard-search step sends this value.
     */
    var sequenceId: String = ""

    /**
     * Sends one Action holding a single payload that carries the caller's type and parameters
     * unchanged.
     */
    fun trackUserAction(type: String, params: Map<String, String>) {
        val actionList = Event.Action(listOf(Event.Payload(type, params)))
        trackingService.track(actionList)
    }

    /**
     * Sends an "ati_v1" tap/article-view action built from the current field values.
     */
    fun trackUserAction() {
        val actionList = Event.Action(listOf(Event.Payload("ati_v1", buildActionParams())))
        trackingService.track(actionList)
    }

    /**
     * For example, query "rain", 12 results, position 4 and a null content id give "QRY:rain",
     * "RES:12, POS:~4" and a result of "".
     */
    private fun buildActionParams(): Map<String, String> {
        return mapOf(
            "event_category" to "tap",
            "event_action" to "article-view",
            "personalisation" to "QRY:$query",
            "metadata" to "RES:$totalResultsShown, POS:${formatApproximatePosition()}",
            "result" to (contentId ?: ""),
            "is_background" to "false"
        )
    }

    /**
     * Sends an "ati_v1" query-results impression; unlike the tap action, it carries no position or
     * content id and marks is_background as "true".
     */
    fun trackUserImpression() {
        val actionList = Event.Action(listOf(Event.Payload("ati_v1", buildImpressionParams())))
        trackingService.track(actionList)
    }

    /**
     * Step 1 is the tap on the search tab; every value is fixed, so no field is read.
     */
    fun trackUserSearchStep1() {
        trackingService.track(Event.UserBagEvent("search-viewability", "select", buildNavigationStatsJson()))
    }

    /**
     * Step 2 is the tap on the search box, with the caller's label sent as the item text.
     */
    fun trackUserSearchStep2(searchLabel: String) {
        trackingService.track(Event.UserBagEvent("search-viewability", "select", buildSearchLabelStatsJson(searchLabel)))
    }

    /**
     * Step 3 is the keyboard search submission, the only step that sends the current query and
     * sequenceId.
     */
    fun trackUserSearchStep3() {
        trackingService.track(Event.UserBagEvent("search-viewability", "select", buildKeyboardSearchStatsJson()))
    }

    /**
     * Step 4 reports one result item, or the no-results message. Article fields come from the map
     * keys title, attribution, url, resourceId, imageUrl and dateTimePublished; a missing key, or
     * a null map, gives an empty string.
     */
    fun trackUserSearchStep4(
        searchItemArticleData: Map<String, String>?,
        actionName: String,
        position: Int,
        hasResults: Boolean,
        isFullyVisible: Boolean,
        itemCount: Int
    ) {
        var visibility: String = ""
        if (isFullyVisible) {
            visibility = "full"
        } else {
            visibility = "partial"
        }
        // When hasResults is false, the item is named "no-results" with type "message", while the
        // group count still uses itemCount.
        var groupName: String = ""
        var groupPart2: String = ""
        if (hasResults) {
            groupName = "search-result-article"
            groupPart2 = "result"
        } else {
            groupName = "no-results"
            groupPart2 = "message"
        }
        trackingService.track(
            Event.UserBagEvent(
                "search-viewability",
                actionName,
                buildSearchResultStatsJson(
                    item = SearchStatItem(
                        position = position,
                        name = groupName,
                        type = groupPart2,
                        text = searchItemArticleData?.get("title") ?: "",
                        visibility = visibility,
                        attribution = searchItemArticleData?.get("attribution") ?: "",
                        link = searchItemArticleData?.get("url") ?: "",
                        resourceId = searchItemArticleData?.get("resourceId") ?: "",
                        image = searchItemArticleData?.get("imageUrl") ?: "",
                        timestamp = searchItemArticleData?.get("dateTimePublished") ?: ""
                    ),
                    resultsNumber = itemCount
                )
            )
        )
    }

    /**
     * Step 5 is the conversion, identified only by the opened resource id, with the event name
     * supplied by the caller.
     */
    fun trackUserSearchStep5(resourceId: String, actionName: String) {
        trackingService.track(
            Event.UserBagEvent(
                "search-viewability",
                actionName,
                buildResourceConversionStatsJson(resourceId)
            )
        )
    }

    /**
     * Unlike the tap action, the impression sends only the query and the result count.
     */
    private fun buildImpressionParams(): Map<String, String> {
        return mapOf(
            "event_category" to "search",
            "event_action" to "query-results",
            "personalisation" to "QRY:$query",
            "metadata" to "RES:$totalResultsShown",
            "is_background" to "true"
        )
    }

    private fun formatApproximatePosition() = "~$approximateItemPosition"

    /**
     * Describes the bottom-navigation search tab as the third of three items, and tags the step as
     * before-search.
     */
    private fun buildNavigationStatsJson(): String {
        val stats = SearchAuditStats(
            group = SearchStatGroup(
                type = "global-navigation",
                name = "bottom-navigation",
                itemCount = 3,
                position = 3
            ),
            item = SearchStatItem(
                position = 3,
                name = "search-icon",
                type = "tab",
                text = "Search",
                label = "search-icon"
            ),
            event = SearchStatEvent(
                entityName = "item",
                entityInteractionType = "tap",
                grouping = "internal-search",
                sequenceStep = "before-search"
            )
        )
        return json.encodeToString(stats)
    }

    /**
     * Puts the search box at position 1 of a one-item form group at position 2, with the caller's
     * label as its text.
     */
    private fun buildSearchLabelStatsJson(searchLabel: String): String {
        val stats = SearchAuditStats(
            group = SearchStatGroup(
                type = "form",
                name = "se-combobox",
                itemCount = 1,
                position = 2
            ),
            item = SearchStatItem(
                position = 1,
                name = "search-box",
                type = "se-combobox",
                text = searchLabel
            ),
            event = SearchStatEvent(
                entityName = "item",
                entityInteractionType = "tap",
                grouping = "internal-search",
                sequenceStep = "pre-search"
            )
        )
        return json.encodeToString(stats)
    }

    /**
     * The query goes in the group and the sequence id goes in the event, both read from the fields
     * when this runs.
     */
    private fun buildKeyboardSearchStatsJson(): String {
        val stats = SearchAuditStats(
            group = SearchStatGroup(
                type = "form",
                name = "se-combobox",
                itemCount = 1,
                position = 2,
                searchQuery = query
            ),
            item = SearchStatItem(
                position = 1,
                name = "search-box",
                type = "se-combobox"
            ),
            event = SearchStatEvent(
                entityName = "item",
                entityInteractionType = "keyboard-search-key",
                grouping = "internal-search",
                sequenceStep = "during-search",
                sequenceId = sequenceId
            )
        )
        return json.encodeToString(stats)
    }

    /**
     * Wraps an already built item in a search-results list group at position 2, whose count is the
     * caller's result number.
     */
    private fun buildSearchResultStatsJson(
        item: SearchStatItem,
        resultsNumber: Int
    ): String {
        val stats = SearchAuditStats(
            group = SearchStatGroup(
                type = "list",
                name = "search-results",
                itemCount = resultsNumber,
                position = 2
            ),
            item = item,
            event = SearchStatEvent(
                entityName = "item",
                entityInteractionType = "tap",
                grouping = "internal-search",
                sequenceStep = "search-engine-result-page"
            )
        )
        return json.encodeToString(stats)
    }

    /**
     * Sets only the group type, the item's resource id and the event tags; every other property
     * keeps whatever default the model declares.
     */
    private fun buildResourceConversionStatsJson(conversionResourceId: String): String {
        val stats = SearchAuditStats(
            group = SearchStatGroup(
                type = "article-container"
            ),
            item = SearchStatItem(
                resourceId = conversionResourceId
            ),
            event = SearchStatEvent(
                entityName = "group",
                grouping = "internal-search",
                sequenceStep = "conversion",
                category = "search-category"
            )
        )
        return json.encodeToString(stats)
    }
}
