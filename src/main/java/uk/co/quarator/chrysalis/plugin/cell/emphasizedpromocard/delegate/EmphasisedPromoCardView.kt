/*
 * Lists every display operation the presenter drives on a promo card, in show and hide pairs for
 * each badge, so that an implementation needs no knowledge of the model.
 */
package uk.co.quarator.chrysalis.plugin.cell.emphasizedpromocard.delegate

import androidx.annotation.DrawableRes
import uk.co.quarator.chrysalis.plugin.cell.emphasizedpromocard.model.Image
import uk.co.quarator.rubik.content.sizing.ImageSizingMethod

interface EmphasisedPromoCardView {
    fun setTitle(title: String)
    fun setRead(isRead: Boolean)
    fun showOrderedBadge(text: String)
    fun hideOrderedBadge()
    fun showLiveBadge(title: String)
    fun hideLiveBadge()
    fun setTimeAgo(timeAgo: String)
    fun setImage(image: Image, imageSizingMethod: ImageSizingMethod)
    fun showBottomBadge(text: String)
    /**
     * Shows the bottom badge with no change to its text, which the presenter sets or hides next.
     */
    fun showBottomBadge()
    fun hideBottomBadgeText()
    /**
     * icon is a drawable resource id.
     */
    fun setBottomBadgeIcon(@DrawableRes icon: Int)
    fun hideBottomBadge()
    fun setVideoContentDescription(title: String, duration: String)
    fun setAudioContentDescription(title: String, duration: String)
    fun resetContentDescription()
}
