/*
 * Declares the passive view the presenter drives. Every member is a plain command, so all display
 * decisions stay in the presenter. Show and hide calls come in pairs so each element can be
 * switched either way on each render.
 */
package uk.co.quarator.rubik.hierarchicalcollection.horizontalpromo

import uk.co.quarator.rubik.content.Image
import uk.co.quarator.rubik.imageloader.ImageLoader

interface HierarchicalCollectionHorizontalPromoView {
    /**
     * Takes the formatted duration and a second text form of it, in the order the presenter
     * produces them.
     */
    fun setupMediaTypeDuration(text: String, durationText: String)
    fun setupVideoPageType()
    fun setupAudioPageType()
    fun hideDuration()
    fun hideMediaType()
    fun setImage(image: Image, imageLoader: ImageLoader)
    fun setPlaceholderImage()
    fun setTimestampContentDescription(text: String)
    fun setTitle(text: String)
    fun setTimestampText(text: String)
    fun showTimestamp()
    fun hideTimestamp()
    fun setTopic(text: String)
    fun showTopic()
    fun hideTopic()
    fun setTopicContentDescription(text: String)
    fun clearImage()
    fun clearListener()
    /**
     * True only when the promo has neither a topic nor a timestamp.
     */
    fun setBottomPadding(shouldAddPadding: Boolean)
    fun showLivePulse(text: String)
    fun hideLivePulse()
    fun showBreaking(text: String)
    fun hideBreaking()
    fun showDivider()
    fun hideDivider()
}
