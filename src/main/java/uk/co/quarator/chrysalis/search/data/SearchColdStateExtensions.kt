/*
 * Converts schema-level link, topic item and topic section data into the search module's own
 * models; mapping a section maps each of its items, and mapping an item maps its link.
 */
package uk.co.quarator.chrysalis.search.data

import uk.co.quarator.chrysalis.abl.mapping.toEntity
import uk.co.quarator.chrysalis.search.model.SearchTopicItem
import uk.co.quarator.chrysalis.search.model.SearchTopicSection
import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.TopicItemData
import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.TopicSectionData
import uk.co.quarator.rubik.content.link.Destination
import uk.co.quarator.rubik.content.link.Link
import uk.co.quarator.rubik.content.presentation.SingleRendererPresentation

/**
 * Only the first destination is used: with none, the URL is empty, and with no destination or no
 * presentation, SingleRendererPresentation(false) is used instead; null trackers are dropped
 * before conversion.
 */
fun uk.co.quarator.nswapps.ablmodel.dataobjects.schema.Link.mapToLink(): Link {
    val destination = destinations.firstOrNull()
    return Link(
        Destination(
            destination?.let { it.url } ?: "",
            destination?.let { it.presentation }?.toEntity()
                ?: SingleRendererPresentation(false)
        ),
        trackers.filterNotNull().map { it.toEntity() }
    )
}

fun TopicItemData.mapToTopicItem() =
    SearchTopicItem(type = "TopicItem", id = id, title = title, link = link.mapToLink())

fun TopicSectionData.mapToTopicSection() =
    SearchTopicSection(
        type = "TopicSection",
        id = id,
        title = title,
        topicList = topicList.map { it.mapToTopicItem() }
    )
