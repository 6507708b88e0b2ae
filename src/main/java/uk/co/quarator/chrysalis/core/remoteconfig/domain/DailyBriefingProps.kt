/*
 * Holds the start and end slate titles and subtitles for the daily briefing. They are read as
 * strings from a ConfigMap.
 */
package uk.co.quarator.chrysalis.core.remoteconfig.domain

data class DailyBriefingProps(
    val endSlateTitle: String,
    val endSlateSubtitle: String,
    val startSlateTitle: String,
    val startSlateSubtitle: String
) {

    /**
     * The config keys live here beside the factory, so other code can refer to the same keys
     * without repeating the strings.
     */
    companion object {
        const val END_SLATE_TITLE = "daily_briefing_end_slate_title"
        const val END_SLATE_SUBTITLE = "daily_briefing_end_slate_subtitle"
        const val START_SLATE_TITLE = "daily_briefing_start_slate_title"
        const val START_SLATE_SUBTITLE = "daily_briefing_start_slate_subtitle"

        /**
         * Each field is read with stringFor, so what a missing key yields depends on the ConfigMap
         * implementation.
         */
        fun from(config: ConfigMap): DailyBriefingProps {
            return DailyBriefingProps(
                endSlateTitle = config.stringFor(END_SLATE_TITLE),
                endSlateSubtitle = config.stringFor(END_SLATE_SUBTITLE),
                startSlateTitle = config.stringFor(START_SLATE_TITLE),
                startSlateSubtitle = config.stringFor(START_SLATE_SUBTITLE),
            )
        }
    }
}
