/*
 * Passive view contract driven by the presenter. Each show/hide pair toggles one widget and each
 * setter fills its content, so the view holds no binding logic. The presenter calls show before
 * the setter for the description but after it for the topic, so implementations must accept either
 * order.
 */
package uk.co.quarator.rubik.hierarchicalcollection.largepromo

import uk.co.quarator.rubik.content.Image
import uk.co.quarator.rubik.imageloader.ImageLoader

interface HierarchicalCollectionLargePromoView {
    fun clearListener()
    fun clearImage()
    fun setImage(image: Image, imageLoader: ImageLoader)
    fun setPlaceholderImage()
    fun setTitle(title: String)
    fun showDescription()
    fun hideDescription()
    fun setDescription(description: String)
    fun showTimestamp()
    fun hideTimestamp()
    fun setTimestampText(timestamp: String)
    fun setTimestampContentDescription(timestampContentDescription: String)
    fun setTopic(topic: String)
    fun setTopicContentDescription(topicContentDescription: String)
    fun hideTopic()
    fun showTopic()
    fun showDivider()
    fun hideDivider()
    fun showLivePulse(pulseText: String)
    fun hideLivePulse()
    fun showBreaking(breakingText: String)
    fun hideBreaking()
    fun setBottomPadding(shouldAddPadding: Boolean)
    /**
     * Receives the HH:MM:SS string for display and the text form for its content description.
     */
    fun setupMediaTypeDuration(mediaTypeDuration: String, mediaTypeDurationContentDescription: String)
    fun hideMediaType()
    fun hideDuration()
    fun setupAudioPageType()
    fun setupVideoPageType()
    fun setTopPadding(shouldAddPadding: Boolean)
}
