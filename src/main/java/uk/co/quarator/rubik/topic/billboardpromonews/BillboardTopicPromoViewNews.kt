/*
 * Declares what a billboard promo view must offer. Optional parts such as the breaking label,
 * kicker, sub text, live pulse, topic attribution, divider and CTA come as set or show calls
 * paired with hide calls.
 */
package uk.co.quarator.rubik.topic.billboardpromonews

import uk.co.quarator.rubik.content.Image
import uk.co.quarator.rubik.imageloader.ImageLoader

interface BillboardTopicPromoViewNews {
    /**
     * The caller supplies the ImageLoader, so the view does not pick how the image is fetched.
     */
    fun setImage(imageModel: Image, imageLoader: ImageLoader)
    fun setPlaceholderImage()
    fun setTitleText(text: String)
    fun setSubText(text: String)
    fun showBreaking(text: String)
    fun hideBreaking()
    fun clearImage()
    /**
     * The listener takes no arguments, so the caller must capture whatever model it needs.
     */
    fun promoClickEvents(listener: () -> Unit)
    fun setKicker(text: String)
    fun hideKicker()
    fun setTopicAttribution(text: String)
    fun hideTopicDivider()
    fun showTopicDivider()
    fun hideTopicAttribution()
    fun setTopicContentDescription(text: String)
    /**
     * This is separate from promoClickEvents, so the attribution and the main promo can lead to
     * different links.
     */
    fun attributionClickEvents(listener: () -> Unit)
    fun hideSubText()
    fun showLivePulse(text: String)
    fun hideLivePulse()
    fun setCtaWithText(text: String)
    fun setCtaWithTextAndIcon(text: String, icon: Int)
    fun hideCta()
}
