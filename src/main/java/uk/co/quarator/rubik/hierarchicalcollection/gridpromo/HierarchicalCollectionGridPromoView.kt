/*
 * Lists the display operations the grid promo presenter issues, so a cell implementation only
 * applies each call to its widgets. Most elements have a show and hide pair because the presenter
 * sets visibility on every render. clearImage and clearListener are called from unbind.
 */
package uk.co.quarator.rubik.hierarchicalcollection.gridpromo

import uk.co.quarator.rubik.content.Image
import uk.co.quarator.rubik.imageloader.ImageLoader

interface HierarchicalCollectionGridPromoView {
    fun setTitle(title: String)
    fun clearImage()
    fun setImage(image: Image, loader: ImageLoader)
    fun setPlaceholderImage()
    fun clearListener()
    fun hideLivePulse()
    fun hideBreaking()
    fun setTimestampContentDescription(timestampContentDescription: String)
    fun showBreaking(badgeText: String)
    fun showLivePulse(badgeText: String)
    fun setBottomPadding(shouldAddBottomPadding: Boolean)
    fun setTopic(topicText: String)
    fun showTopic()
    fun setTopicContentDescription(contentDescription: String)
    fun hideTopic()
    fun hideDivider()
    fun setTimestampText(timeStamp: String)
    fun showTimestamp()
    fun hideTimestamp()
    fun setupAudioPageType()
    fun setupVideoPageType()
    fun hideMediaType()
    fun setupMediaTypeDuration(duration: String, durationText: String)
    fun hideDuration()
    fun showDivider()
    fun setTopPadding(shouldAddTopPadding: Boolean)
}
