/*
 * Immutable data for one large promo cell, built by the mapping extension and read by the
 * presenter. Each nullable field sends the presenter down a hide or placeholder path instead of
 * filling the widget.
 */
package uk.co.quarator.rubik.hierarchicalcollection.largepromo

import uk.co.quarator.rubik.content.Image
import uk.co.quarator.rubik.content.MediaType
import uk.co.quarator.rubik.content.TitleBadge
import uk.co.quarator.rubik.content.Topic
import uk.co.quarator.rubik.content.link.Link
import uk.co.quarator.rubik.plugin.cell.CellViewModel
import uk.co.quarator.rubik.plugin.cell.PluginItemEvent
import uk.co.quarator.rubik.rubiktime.LastUpdated
import uk.co.quarator.rubik.uiaction.Action

data class HierarchicalCollectionLargePromoViewModel(
    val title: String,
    val description: String?,
    val timestamp: LastUpdated,
    val timestampContentDescription: String?,
    val image: Image?,
    val link: Link,
    val topic: Topic?,
    val badge: TitleBadge?,
    val mediaType: MediaType?,
    val shouldAddTopPadding: Boolean
) : CellViewModel() {
    /**
     * Computed on every access, so each read builds a new click event for the card's link.
     */
    val promoLinkEvent get() = PluginItemEvent.ItemClickEvent(Action.CARD, link)
    /**
     * Null when there is no topic or the topic has no link.
     */
    val topicLinkEvent get() = topic?.link?.let { topicLink -> PluginItemEvent.ItemClickEvent(Action.CARD, topicLink) }
}
