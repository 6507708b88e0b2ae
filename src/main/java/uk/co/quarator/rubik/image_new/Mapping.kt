package uk.co.quarator.rubik.image_new

import android.view.View
import uk.co.quarator.rubik.content.ImageWithRichText
import uk.co.quarator.rubik.content.link.Destination
import uk.co.quarator.rubik.content.link.Link
import uk.co.quarator.rubik.content.presentation.GalleryPresentation
import uk.co.quarator.rubik.contentcard.ContentCardBadge
import uk.co.quarator.rubik.contentcard.Image
import uk.co.quarator.rubik.plugin.cell.PluginItemEvent
import uk.co.quarator.rubik.plugin.cell.richtextdecorator.toViewModel as toRichTextViewModel
import uk.co.quarator.rubik.uiaction.Action

/**
 * The copyright shows as a badge when there is one; a tap opens the image's link, or a gallery of
 * the image when the link has no presentation of its own.
 */
fun toViewModel(item: ImageWithRichText): ImageCellViewModel {
    val copyright = item.metadata?.copyrightText
    val presentation = item.link?.destination?.presentation ?: GalleryPresentation(item.source.url)
    val tap = Link(Destination(item.link?.destination?.uri ?: "", presentation), emptyList())
    return ImageCellViewModel(
        image = Image(item.source.url, item.source.aspectRatio),
        caption = item.metadata?.caption,
        altText = item.metadata?.altText,
        badge = ContentCardBadge(if (copyright.isNullOrEmpty()) View.GONE else View.VISIBLE, copyright),
        clickIntent = PluginItemEvent.ItemClickEvent(Action.IMAGE, tap),
        sizingMethod = item.source.sizingMethod,
        richTextViewModel = item.metadata?.captionWithStyle?.toRichTextViewModel()
    )
}
