/*
 * Holds the data one image cell needs to render: the image and its sizing method, an optional
 * caption, alt text and rich-text caption, a badge, and an optional click event.
 */
package uk.co.quarator.rubik.image_new

import uk.co.quarator.rubik.content.sizing.ImageSizingMethod
import uk.co.quarator.rubik.contentcard.ContentCardBadge
import uk.co.quarator.rubik.contentcard.Image
import uk.co.quarator.rubik.plugin.cell.CellViewModel
import uk.co.quarator.rubik.plugin.cell.PluginItemEvent
import uk.co.quarator.rubik.plugin.cell.richtextdecorator.RichTextViewModel

data class ImageCellViewModel(
    val image: Image,
    val caption: String?,
    val altText: String?,
    val badge: ContentCardBadge,
    val clickIntent: PluginItemEvent.ItemClickEvent?,

    val sizingMethod: ImageSizingMethod,
    val richTextViewModel: RichTextViewModel?,
): CellViewModel()
