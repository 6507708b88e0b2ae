/*
 * Maps a schema related topic to the domain type, converting the link only when present.
 */
package uk.co.quarator.chrysalis.abl.mapping

import uk.co.quarator.rubik.content.RelatedTopic

internal fun uk.co.quarator.nswapps.ablmodel.dataobjects.schema.contentitems.RelatedTopic.toEntity(): RelatedTopic {
    return RelatedTopic(
        text = text,
        link = link?.toEntity()
    )
}
