/*
 * Maps image content into the image cell view model, deriving the card image, badge, click event
 * and display ratio from the source, metadata and optional link.
 */
package uk.co.quarator.chrysalis.plugin.cell.image.chrysalis.mapper

import android.view.View.GONE
import android.view.View.VISIBLE
import uk.co.quarator.chrysalis.plugin.cell.image.chrysalis.model.ImageCellViewModel
import uk.co.quarator.rubik.content.Image
import uk.co.quarator.rubik.content.link.Destination
import uk.co.quarator.rubik.content.link.Link
import uk.co.quarator.rubik.content.presentation.GalleryPresentation
import uk.co.quarator.rubik.contentcard.ContentCardBadge
import uk.co.quarator.rubik.contentcard.Image as CardImage
import uk.co.quarator.rubik.plugin.cell.PluginItemEvent
import uk.co.quarator.rubik.uiaction.Action

internal fun Image.Source.toItemClickEvent(link: Link?) : PluginItemEvent.ItemClickEvent {
    // When the link or its destination is absent, the click falls back to a gallery presentation
    // of the source url with an empty uri.
    val presentation = link?.destination?.presentation ?: GalleryPresentation(url)
    val uri = link?.destination?.uri ?: ""
    return PluginItemEvent.ItemClickEvent(Action.IMAGE, Link(Destination(uri, presentation), emptyList()))
}

internal fun Image.Source.toCardImage() = CardImage(url, aspectRatio)

internal fun Image.toViewModel(): ImageCellViewModel {
    val image = source.toCardImage()
    val caption = metadata?.caption
    val altText = metadata?.altText
    val badgeText = metadata?.copyrightText
    val badge = ContentCardBadge(if (badgeText.isNullOrEmpty()) GONE else VISIBLE, badgeText)
    val imageRatio = source.aspectRatio ?: 1.78f
    val event = source.toItemClickEvent(link)
    val imageSize = source.sizingMethod
    // The ratio is passed as a string with an f suffix; for example, a missing aspect ratio gives
    // 1.78 and the string "1.78f".
    return ImageCellViewModel(image, caption, altText, badge, event, "${imageRatio}f", imageSize)
}
