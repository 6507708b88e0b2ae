/*
 * Declares the operations a standard topic promo view exposes: showing, hiding and filling its
 * section, image, title, intro and timestamp parts. Callers register section and whole-promo click
 * handling through the two listener methods.
 */
package uk.co.quarator.rubik.topic.standardpromo

import uk.co.quarator.rubik.content.Image
import uk.co.quarator.rubik.imageloader.ImageLoader

internal interface StandardTopicPromoView {
    fun showSection(hasTimestamp: Boolean)
    fun setSectionText(text: String)
    fun setSectionContentDescription(text: String)
    fun clearImage()
    fun clipImage()
    fun setImage(imageModel: Image, imageLoader: ImageLoader)
    fun setPlaceholderImage()
    fun hideSection()
    fun setTitleText(text: String)
    fun setIntroText(text: String)
    fun showTimestamp()
    fun setTimestampText(text: String)
    fun hideTimestamp()
    fun setTimestampContentDescription(text: String)
    fun showIntro()
    fun hideIntro()

    fun sectionClickEvents(listener: () -> Unit)
    fun promoClickEvents(listener: () -> Unit)
}
