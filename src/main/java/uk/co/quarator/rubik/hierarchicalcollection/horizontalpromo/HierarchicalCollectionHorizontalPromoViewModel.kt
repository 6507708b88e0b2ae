/*
 * Holds the data for one horizontal promo cell. It is also a search item through
 * searchApiMetadata, which defaults to null. It builds click events from its links on each read
 * rather than storing them.
 */
package uk.co.quarator.rubik.hierarchicalcollection.horizontalpromo

import uk.co.quarator.rubik.content.Image
import uk.co.quarator.rubik.content.MediaType
import uk.co.quarator.rubik.content.TitleBadge
import uk.co.quarator.rubik.content.Topic
import uk.co.quarator.rubik.content.link.Link
import uk.co.quarator.rubik.hierarchicalcollection.SearchItemViewModel
import uk.co.quarator.rubik.plugin.cell.CellViewModel
import uk.co.quarator.rubik.plugin.cell.PluginItemEvent
import uk.co.quarator.rubik.rubiktime.LastUpdated
import uk.co.quarator.rubik.uiaction.Action

data class HierarchicalCollectionHorizontalPromoViewModel(
    val title: String,
    val timestamp: LastUpdated,
    val timestampContentDescription: String?,
    val image: Image?,
    val link: Link,
    val topic: Topic?,
    val badge: TitleBadge?,
    val mediaType: MediaType?,
    override val searchApiMetadata: Map<String, String>? = null
) : CellViewModel(), SearchItemViewModel {

    /**
     * A new card click event for the promo's own link is built on every access.
     */
    val promoLinkEvent: PluginItemEvent.ItemClickEvent
        get() = PluginItemEvent.ItemClickEvent(Action.CARD, link)

    /**
     * Null when there is no topic or the topic has no link, so a topic without a link yields no
     * click event.
     */
    val topicLinkEvent: PluginItemEvent.ItemClickEvent?
        get() = topic?.link?.let { PluginItemEvent.ItemClickEvent(Action.CARD, it) }
}
