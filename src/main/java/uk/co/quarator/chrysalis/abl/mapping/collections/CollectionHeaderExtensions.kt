/*
 * Converts a schema CollectionHeader to a content CollectionHeader, copying text and subtitle and
 * mapping the link only when it is non-null.
 */
package uk.co.quarator.chrysalis.abl.mapping.collections

import uk.co.quarator.chrysalis.abl.mapping.toEntity

fun uk.co.quarator.nswapps.ablmodel.dataobjects.schema.contentitems.CollectionHeader.toEntity(): uk.co.quarator.rubik.content.CollectionHeader =
    uk.co.quarator.rubik.content.CollectionHeader(
        text = text,
        link = link?.toEntity(),
        subtitle = subtitle
    )
