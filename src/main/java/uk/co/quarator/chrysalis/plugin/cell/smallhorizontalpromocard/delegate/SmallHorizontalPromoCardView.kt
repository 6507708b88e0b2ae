/*
 * A passive display contract driven by SmallHorizontalPromoCardPresenter. Each optional part has a
 * show or set call paired with a hide or reset call, so a reused card can clear it.
 */
package uk.co.quarator.chrysalis.plugin.cell.smallhorizontalpromocard.delegate

import uk.co.quarator.chrysalis.plugin.cell.model.Image
import uk.co.quarator.chrysalis.plugin.cell.model.MediaBadge
import uk.co.quarator.rubik.content.sizing.ImageSizingMethod

internal interface SmallHorizontalPromoCardView {
    fun setTitle(title: String)
    /**
     * Receives the pair produced by extractTimestamps.
     */
    fun showTimeAgo(combinedTimeStamp: Pair<String, String>)
    fun hideTimeAgo()
    fun setImage(image: Image, imageSizingMethod: ImageSizingMethod)
    fun resetImage()
    fun addLiveBadge(text: String)
    fun hideLiveBadge()
    fun showMediaBadge(badge: MediaBadge)
    fun hideMediaBadge()
    /**
     * The duration may be an empty string when the badge gives no accessible duration.
     */
    fun setVideoContentDescription(title: String, duration: String)
    fun setAudioContentDescription(title: String, duration: String)
    fun resetContentDescription()
    fun setRead(isRead: Boolean)
}
