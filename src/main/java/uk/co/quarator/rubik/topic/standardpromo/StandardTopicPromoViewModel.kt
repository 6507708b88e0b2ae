package uk.co.quarator.rubik.topic.standardpromo

import uk.co.quarator.rubik.content.Image
import uk.co.quarator.rubik.content.Topic
import uk.co.quarator.rubik.content.link.Link
import uk.co.quarator.rubik.plugin.cell.CellViewModel
import uk.co.quarator.rubik.plugin.cell.PluginItemEvent
import uk.co.quarator.rubik.rubiktime.LastUpdated
import uk.co.quarator.rubik.uiaction.Action

/**
 * [text] - used for Topic Promo Title
 * [subText] - used for Topic Promo Intro text
 * [timestamp] - last updated time of the Topic Promo
 * [image] - Image used for the Topic Promo
 * [link] - link opened when the Topic Promo is clicked
 * [topic] - linked instance of Topic
 */
internal data class StandardTopicPromoViewModel(
        val text: String,
        val subText: String?,
        val timestamp: LastUpdated,
        val image: Image?,
        val link: Link,
        val topic: Topic?
) : CellViewModel() {

    /**
     * Rebuilt on every read from the immutable link, so each click gets a fresh event.
     */
    val linkEvent: PluginItemEvent.ItemClickEvent
        get() = PluginItemEvent.ItemClickEvent(Action.CARD, link)

    /**
     * Null when there is no topic or the topic has no link, so there is no section click to send.
     */
    val sectionLinkEvent: PluginItemEvent.ItemClickEvent?
        get() = topic?.link?.let { PluginItemEvent.ItemClickEvent(Action.CARD, it) }

}
