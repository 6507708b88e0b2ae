/*
 * Flattens a Headline into a HeadlineCellViewModel. Byline and topic fields are read through
 * null-safe chains, so a missing byline or topic leaves the related fields null. The read-time and
 * last-updated texts come from the given provider and clock.
 */
package uk.co.quarator.chrysalis.plugin.cell.headline.chrysalis.model

import uk.co.quarator.chrysalis.plugin.cell.headline.chrysalis.util.ReadTimeProvider
import uk.co.quarator.rubik.content.Headline
import uk.co.quarator.rubik.content.link.Link
import uk.co.quarator.rubik.content.sizing.NoWidthMethod
import uk.co.quarator.rubik.plugin.cell.PluginItemEvent
import uk.co.quarator.rubik.rubiktime.CurrentTime
import uk.co.quarator.rubik.rubiktime.LastUpdated
import uk.co.quarator.rubik.uiaction.Action

internal fun Headline.toViewModel(
    currentTime: CurrentTime,
    readTimeProvider: ReadTimeProvider
): HeadlineCellViewModel {

    return HeadlineCellViewModel(
        title = text,
        authorImage = byline?.image?.source?.url,
        authorImageSize = byline?.image?.source?.sizingMethod ?: NoWidthMethod,
        authorName = byline?.name,
        authorTitle = byline?.purpose,
        info = topic?.text,
        link = topic?.link?.destination?.uri,
        readTime = readTimeMinutes?.let { readTimeProvider.buildReadTimeString(it.toInt()) },
        linkIntent = topic?.link?.toRubikNavigationIntent(),
        lastUpdated = (if (lastUpdated == 0L) LastUpdated.NoTimestamp else LastUpdated.LongTimestamp(lastUpdated, languageCode ?: "en-gb"))
            .toTimestamp(currentTime)
    )
}

/**
 * A null Link gives a null event; otherwise the result is a click event tagged HEADLINE_TOPIC that
 * carries the link.
 */
internal fun Link?.toRubikNavigationIntent() =
    this?.let {
        PluginItemEvent.ItemClickEvent(
            Action.HEADLINE_TOPIC,
            it
        )
    }
