/*
 * Converts a schema Topic to a content Topic, keeping a null link null.
 */
package uk.co.quarator.chrysalis.abl.mapping

import uk.co.quarator.rubik.content.Topic

fun uk.co.quarator.nswapps.ablmodel.dataobjects.schema.Topic.toEntity(): Topic = uk.co.quarator.rubik.content.Topic(
    text = text,
    link = link?.toEntity()
)
