package uk.co.quarator.rubik.image_new

import uk.co.quarator.rubik.content.sizing.ImageSizingMethod
import uk.co.quarator.rubik.contentcard.ContentCardBadge
import uk.co.quarator.rubik.contentcard.Image
import uk.co.quarator.rubik.plugin.cell.richtextdecorator.RichTextViewModel

/**
 * Display operations an image cell is driven through, from image and badge to the optional
 * rich-text caption.
 */
interface ImageCellView {
    /**
     * Counterpart of showRichTextCaption for models without rich text.
     */
    fun hideRichTextCaption()
    fun setAltText(altText: String?)
    fun setBadgeVisibility(badgeVisibility: ContentCardBadge)
    fun setBadgeText(badge: ContentCardBadge)
    /**
     * Removes the current image, as distinct from setting a new one through setImage.
     */
    fun clearImage()
    fun setupPhotoTapListener()
    fun showRichTextCaption(richTextViewModel: RichTextViewModel)
    /**
     * Sets the image to display and handles layout configuration based on the sizing method.
     *
     * @param image The image resource to display
     * @param imageSizingMethod The sizing method
     * @param model The view model containing additional configuration (altText, badge, etc.)
     */
    fun setImage(
        image: Image,
        imageSizingMethod: ImageSizingMethod,
        model: ImageCellViewModel
    )
}
