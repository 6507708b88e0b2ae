/*
 * Holds everything one grid promo cell displays, plus its click events. It is built from content
 * by the mapping and read by the presenter. As a data class, it compares by all its constructor
 * fields, including the search metadata.
 */
package uk.co.quarator.rubik.hierarchicalcollection.gridpromo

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

data class HierarchicalCollectionGridPromoViewModel(
    val title: String,
    val timestamp: LastUpdated,
    val timestampContentDescription: String?,
    val image: Image?,
    val link: Link,
    val topic: Topic?,
    val badge: TitleBadge?,
    val mediaType: MediaType?,
    val shouldAddTopPadding: Boolean,
    override val searchApiMetadata: Map<String, String>? = null
) : CellViewModel(), SearchItemViewModel {

    /**
     * Recomputed on each access, this yields a card click event whose payload is the promo's own
     * link.
     */
    val promoLinkEvent get() = PluginItemEvent.ItemClickEvent(
            action = Action.CARD,
            payload = link
    )
    /**
     * Null when there is no topic or the topic has no link, so callers can skip wiring a topic
     * click.
     */
    val topicLinkEvent get() = topic?.link?.let {
        PluginItemEvent.ItemClickEvent(
                action = Action.CARD,
                payload = it
        )
    }
}
