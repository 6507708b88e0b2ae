/*
 * Holds the data for one billboard promo cell and turns it into click events. The main link event
 * gets an extra "billboard" tracker carrying the destination URI. The attribution event exists
 * only when the topic has a link.
 */
package uk.co.quarator.rubik.topic.billboardpromonews

import uk.co.quarator.rubik.content.CTA
import uk.co.quarator.rubik.content.Image
import uk.co.quarator.rubik.content.TitleBadge
import uk.co.quarator.rubik.content.Topic
import uk.co.quarator.rubik.content.link.Link
import uk.co.quarator.rubik.content.link.Tracker
import uk.co.quarator.rubik.plugin.cell.CellViewModel
import uk.co.quarator.rubik.plugin.cell.PluginItemEvent
import uk.co.quarator.rubik.uiaction.Action

/**
 * Optional fields are null when that part of the promo is absent. The required text and link are
 * always present.
 */
data class BillboardTopicPromoViewModelNews (
    val text: String,
    val image: Image?,
    val link: Link,
    val subText: String?,
    val badge: TitleBadge?,
    val topic: Topic?,
    val kicker: String?,
    val cta: CTA?
    
) : CellViewModel() {

    /**
     * This is null when either topic or topic.link is null, and then an attribution click has
     * nothing to navigate to.
     */
    val attributionLinkEvent: PluginItemEvent.ItemClickEvent?
        get() = topic?.link?.let { PluginItemEvent.ItemClickEvent(Action.CARD, it) }

    /**
     * The getter rebuilds the event on every read, so each access returns a fresh link copy.
     * Repeated reads never stack trackers on the stored link.
     */
    val linkEvent : PluginItemEvent.ItemClickEvent
        get() {
            // For example, payloads [A] become [A, Tracker("billboard", {url: destination uri})],
            // while the link field itself keeps [A].
            val linkWithBillboardPayload = link.copy(payloads = link.payloads + listOf(Tracker("billboard", mapOf("url" to link.destination.uri))))
            return PluginItemEvent.ItemClickEvent(Action.CARD, linkWithBillboardPayload)
        }
}
