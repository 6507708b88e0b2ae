/*
 * Holds the display data for a text-only promo cell and turns its main link and optional topic
 * link into click events, both tagged with the card action.
 */
package uk.co.quarator.rubik.hierarchicalcollection.horizontaltextonlypromo

import uk.co.quarator.rubik.content.MediaType
import uk.co.quarator.rubik.content.TitleBadge
import uk.co.quarator.rubik.content.Topic
import uk.co.quarator.rubik.content.link.Link
import uk.co.quarator.rubik.plugin.cell.CellViewModel
import uk.co.quarator.rubik.plugin.cell.PluginItemEvent
import uk.co.quarator.rubik.rubiktime.LastUpdated
import uk.co.quarator.rubik.uiaction.Action

data class HierarchicalCollectionHorizontalTextOnlyPromoViewModel(
    val title: String,
    val timestamp: LastUpdated,
    val timestampContentDescription: String?,
    val link: Link,
    val topic: Topic?,
    val badge: TitleBadge?,
    val mediaType: MediaType?
) : CellViewModel() {

    /**
     * The event is rebuilt on every read, so each access returns a new instance wrapping the
     * current link.
     */
    val promoLinkEvent: PluginItemEvent.ItemClickEvent
        get() {
            return PluginItemEvent.ItemClickEvent(Action.CARD, link)
        }

    val topicLinkEvent: PluginItemEvent.ItemClickEvent?
        get() {
            // This is null when there is no topic or the topic has no link, and callers use that
            // null to skip topic handling.
            return topic?.link?.let { topicLink ->
                PluginItemEvent.ItemClickEvent(Action.CARD, topicLink)
            }
        }
}
