/*
 * Operations the byline presenter issues against a concrete layout, covering text, image and
 * backdrop visibility, show-more state and listener cleanup; render treats hide and make-invisible
 * as separate image states.
 */
package uk.co.quarator.rubik.byline.contributorbyline

import uk.co.quarator.rubik.content.Image

internal interface ContributorBylineView {
    fun setName(name: String)
    fun setRole(role: String)
    fun hideImage()
    fun makeImageInvisible()
    fun showImage()
    fun setImage(image: Image)
    fun clearImage()
    fun hideImageBackdrop()
    fun makeImageBackdropInvisible()
    fun showImageBackdrop()
    fun showShowMore(name: String)
    fun hideShowMore()
    fun setShowMoreViewClickEvent(clickEventListener: () -> Unit)
    fun clearClickListeners()
}
