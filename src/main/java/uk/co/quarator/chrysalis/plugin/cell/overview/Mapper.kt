/*
 * Maps a TimestampBylineCard to its byline view model.
 */
package uk.co.quarator.chrysalis.plugin.cell.overview

import uk.co.quarator.chrysalis.content.overview.TimestampBylineCard
import uk.co.quarator.rubik.content.sizing.NoWidthMethod
import uk.co.quarator.rubik.rubiktime.CurrentTime
import uk.co.quarator.rubik.rubiktime.LastUpdated

/**
 * A null byline leaves image, name and title null with NoWidthMethod sizing; a null formatted
 * timestamp becomes an empty string because lastUpdated is non-null.
 */
fun TimestampBylineCard.toTimestampBylineViewModel(currentTime: CurrentTime) = TimestampBylineViewModel(
        authorImage = byline?.image?.source?.url,
        authorImageSize = byline?.image?.source?.sizingMethod ?: NoWidthMethod,
        authorName = byline?.name,
        authorJobTitle = byline?.purpose,
        lastUpdated = LastUpdated.LongTimestamp(updated, languageCode).toTimestamp(currentTime) ?: ""
)
