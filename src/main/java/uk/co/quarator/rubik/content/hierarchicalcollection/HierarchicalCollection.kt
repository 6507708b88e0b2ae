/*
 * A read-only contract that a hierarchical collection promo gives its renderer: what to show, the
 * link it opens, and layout hints for grid placement and padding. Of these, only languageCode,
 * title, link, gridSpanWithPosition and both padding flags are non-null.
 */
package uk.co.quarator.rubik.content.hierarchicalcollection

import uk.co.quarator.rubik.content.Content
import uk.co.quarator.rubik.content.Image
import uk.co.quarator.rubik.content.MediaType
import uk.co.quarator.rubik.content.TitleBadge
import uk.co.quarator.rubik.content.Topic
import uk.co.quarator.rubik.content.link.Link

/**
 * A promo of a hierarchical collection, placed in the grid by gridSpanWithPosition.
 */
interface HierarchicalCollection : Content {
    val image: Image?
    val languageCode: String
    val title: String
    val description: String?
    val link: Link
    val timestamp: Long?
    val timestampContentDescription: String?
    val topic: Topic?
    val media: MediaType?
    val badge: TitleBadge?
    val gridSpanWithPosition: GridSpanWithPosition
    val shouldAddTopPadding: Boolean
    val shouldSetNonDefaultHorizontalPadding: Boolean
}
