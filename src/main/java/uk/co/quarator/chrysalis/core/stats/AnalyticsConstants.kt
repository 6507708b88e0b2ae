/*
 * Holds fixed string labels, each prefixed "from-", that name the route by which content was
 * reached, so every analytics caller uses the same spelling for each value.
 */
package uk.co.quarator.chrysalis.core.stats

object AnalyticsConstants {

    const val FROM_HOMED_TOPIC_LINK = "from-homed-topic-link"
    const val FROM_RELATED_TOPIC_LINK = "from-related-topic-link"
    const val FROM_RELATED_STORY_LINK = "from-related-story-link"
    const val FROM_EX_APP = "from-ex-app"
    const val FROM_PUSH_EX_APP = "from-push-ex-app"
    const val FROM_WIDGET = "from-widget"
    const val FROM_MENU = "from-menu"
    const val FROM_SEARCH = "from-search"
    const val FROM_INLINE_LINK = "from-inline-link"

}
