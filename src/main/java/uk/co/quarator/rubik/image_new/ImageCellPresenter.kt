package uk.co.quarator.rubik.image_new

/**
 * Shows an image cell's picture, alt text, copyright badge and styled caption.
 */
class ImageCellPresenter(private val view: ImageCellView) {

    fun render(model: ImageCellViewModel) {
        view.setImage(model.image, model.sizingMethod, model)
        view.setAltText(model.altText)
        view.setBadgeText(model.badge)
        view.setBadgeVisibility(model.badge)
        view.setupPhotoTapListener()
        model.richTextViewModel?.let { view.showRichTextCaption(it) } ?: view.hideRichTextCaption()
    }

    fun unbind() = view.clearImage()
}
