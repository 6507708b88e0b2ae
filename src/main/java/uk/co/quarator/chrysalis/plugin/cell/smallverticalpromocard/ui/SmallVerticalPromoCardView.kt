/*
 * Defines the calls the presenter makes on a card. Each show or set call is paired with a hide or
 * reset call, so every render can decide the state of every part of the card.
 */
package uk.co.quarator.chrysalis.plugin.cell.smallverticalpromocard.ui

import uk.co.quarator.chrysalis.plugin.cell.model.Image
import uk.co.quarator.chrysalis.plugin.cell.model.MediaBadge
import uk.co.quarator.rubik.content.sizing.ImageSizingMethod

interface SmallVerticalPromoCardView {
    fun setTitle(title: String)
    fun setImage(image: Image, imageSizingMethod: ImageSizingMethod)
    fun resetImage()
    fun addLiveBadge(text: String)
    fun hideLiveBadge()
    fun showMediaBadge(badge: MediaBadge)
    fun hideMediaBadge()
    fun setMediaBadgeText(text: String)
    fun showUpdated(timestamp: Pair<String, String>)
    fun hideUpdated()
    fun setAudioContentDescription(title: String, duration: String)
    fun setVideoContentDescription(title: String, duration: String)
    fun resetContentDescription()
    fun setRead(isRead: Boolean)
}
