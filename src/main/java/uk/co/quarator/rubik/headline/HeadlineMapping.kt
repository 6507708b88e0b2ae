/*
 * Converts a content Headline into the cell view model, taking the author fields from its optional
 * byline, so a missing byline leaves the image URL, name and attribution null.
 */
@file:JvmName("HeadlineMapping")

package uk.co.quarator.rubik.headline

import uk.co.quarator.rubik.content.Headline
import uk.co.quarator.rubik.plugin.cell.PluginItemEvent
import uk.co.quarator.rubik.rubiktime.LastUpdated
import uk.co.quarator.rubik.uiaction.Action

const val DEFAULT_LOCALE = "en"

fun Headline.toViewModel(): HeadlineCellViewModel {
    val text = this.text
    val imageUrl = byline?.image?.source?.url
    val authorName = byline?.name
    val authorAttribution = byline?.purpose
    // A headline with no language code formats its timestamp with "en".
    val languageCode = languageCode ?: DEFAULT_LOCALE
    val longTimestamp = LastUpdated.LongTimestamp(lastUpdated, languageCode)
    val topicLabel = topic?.text
    val topicIntent = topic?.link?.let {
        PluginItemEvent.ItemClickEvent(Action.HEADLINE_TOPIC, it)
    }
    return HeadlineCellViewModel(text, imageUrl, authorName, authorAttribution, longTimestamp, topicLabel, topicIntent)
}
