/*
 * Maps a schema TopicUpsell to a content TopicUpsell, returned as the wider Content type.
 */
package uk.co.quarator.chrysalis.abl.mapping

import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.contentitems.TopicUpsell
import uk.co.quarator.rubik.content.Content
import uk.co.quarator.rubik.content.LinkButton

fun TopicUpsell.toEntity(): Content = uk.co.quarator.rubik.content.TopicUpsell(
    heading = heading,
    body = body,
    button = LinkButton(
        title = button.title,
        link = button.link.toEntity()
    )
)
