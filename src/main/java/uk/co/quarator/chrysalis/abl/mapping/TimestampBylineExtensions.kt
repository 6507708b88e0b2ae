/*
 * Builds a timestamp byline card. The byline is converted only when present, and lastUpdated is
 * copied into updated.
 */
package uk.co.quarator.chrysalis.abl.mapping

import uk.co.quarator.chrysalis.content.overview.TimestampBylineCard
import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.contentitems.TimestampByline

public fun TimestampByline.toEntity(): TimestampBylineCard {
    return TimestampBylineCard(
        byline = byline?.toEntity(),
        languageCode = languageCode,
        updated = lastUpdated,
    )
}
