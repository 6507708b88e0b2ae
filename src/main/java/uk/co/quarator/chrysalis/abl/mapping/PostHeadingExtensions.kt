/*
 * Copies post heading fields into a rubik PostHeading in the same order, converting the byline
 * only when present.
 */
package uk.co.quarator.chrysalis.abl.mapping

import uk.co.quarator.rubik.content.PostHeading
import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.contentitems.PostHeading as PostHeadingEntity

fun PostHeadingEntity.toEntity(): PostHeading = PostHeading(
    firstPublished,
    title,
    subtitle,
    contextualTime,
    byline?.toEntity()
)
