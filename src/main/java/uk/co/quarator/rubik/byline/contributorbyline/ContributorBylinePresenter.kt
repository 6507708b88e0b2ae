/*
 * Drives a ContributorBylineView from a view model. render sets the text, picks one of three image
 * states and decides whether show-more appears, while the click setter and unbind only forward to
 * the view. unbind clears listeners and the image, so a reused view starts empty.
 */
package uk.co.quarator.rubik.byline.contributorbyline

internal class ContributorBylinePresenter(private val view: ContributorBylineView) {
    fun render(viewModel: ContributorBylineViewModel) {
        view.setName(viewModel.name)
        view.setRole(viewModel.role)

        viewModel.image?.let {
            view.setImage(it)
            view.showImage()
            // Only an image whose aspect ratio is exactly 1.0 (square) gets the backdrop; a ratio
            // of 1.5, for example, hides it.
            if (it.source.aspectRatio == 1.0f) {
                view.showImageBackdrop()
            } else {
                view.hideImageBackdrop()
            }
        } ?: if (viewModel.otherContributorHasAnImage) {
            view.makeImageInvisible()
            view.makeImageBackdropInvisible()
        } else {
            view.hideImage()
            view.hideImageBackdrop()
        }
        if (viewModel.shouldShowShowMore) {
            with(viewModel) {
                // Show-more is dropped when there is nothing to reveal: no location, no social
                // link and no expertise. The early return skips showShowMore.
                if (location == null && socialHandle?.link == null && (fieldsOfExpertise == null || fieldsOfExpertise.isEmpty())) {
                    view.hideShowMore()
                    return
                }
            }
            view.showShowMore(viewModel.name)
        } else {
            view.hideShowMore()
        }
    }

    fun setShowMorePresenterClickEvent(clickEventListener: () -> Unit) {
        view.setShowMoreViewClickEvent(clickEventListener)
    }

    fun unbind() {
        view.clearClickListeners()
        view.clearImage()
    }
}
