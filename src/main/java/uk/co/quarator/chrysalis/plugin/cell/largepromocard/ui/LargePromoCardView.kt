/*
 * Defines the commands the presenter sends to a card, so presentation logic can run against any
 * implementation, such as the component's ViewBinder. Callers start with resetView, then set or
 * show each part.
 */
package uk.co.quarator.chrysalis.plugin.cell.largepromocard.ui

import uk.co.quarator.chrysalis.plugin.cell.model.Image
import uk.co.quarator.chrysalis.plugin.cell.model.MediaBadge
import uk.co.quarator.rubik.content.sizing.ImageSizingMethod

interface LargePromoCardView {

    fun resetView()
    fun setTitle(title: String)
    fun setImage(image: Image, imageSizingMethod: ImageSizingMethod)
    fun resetImage()
    fun showTimeStamp(timeStamp: String)
    fun hideTimeStamp()
    fun setVideoContentDescription(title: String, duration: String)
    fun setAudioContentDescription(title: String, duration: String)
    fun showMediaBadge(badge: MediaBadge)
    fun hideMediaBadge()
    fun showBreakingBadge(breakingText: String)
    fun showLiveBadge(liveText: String)
}
