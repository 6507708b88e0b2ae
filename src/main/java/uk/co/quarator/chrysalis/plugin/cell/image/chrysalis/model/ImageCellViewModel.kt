/*
 * Read-only state for one image cell, pairing the image and its sizing with an optional caption,
 * alt text and click event, a badge and a ratio string.
 */
package uk.co.quarator.chrysalis.plugin.cell.image.chrysalis.model

import uk.co.quarator.rubik.content.sizing.ImageSizingMethod
import uk.co.quarator.rubik.contentcard.ContentCardBadge
import uk.co.quarator.rubik.contentcard.Image
import uk.co.quarator.rubik.plugin.cell.CellViewModel
import uk.co.quarator.rubik.plugin.cell.ImageContainer
import uk.co.quarator.rubik.plugin.cell.PluginItemEvent

data class ImageCellViewModel(
        val image: Image,
        val caption: String?,
        val altText: String?,
        val badge: ContentCardBadge,
        val clickIntent: PluginItemEvent.ItemClickEvent?,
        val dimensionRatio: String,
        override val sizingMethod: ImageSizingMethod
) : CellViewModel(),
        ImageContainer {
    /**
     * Read once at construction; as a body property it is outside the data-class equals and
     * toString.
     */
    override val imageUrl: String = image.url
}
