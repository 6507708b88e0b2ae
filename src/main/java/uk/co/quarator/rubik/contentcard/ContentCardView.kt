/*
 * Contract a content card exposes to the code that binds it, implemented by ContentCardLayout.
 * Text setters accept null, badges come as presets plus show/hide pairs, and clicks are wired
 * either to a Navigator event or to a plain lambda. Image calls take the sizing method and an
 * optional loader, so the view decides the request width itself.
 */
package uk.co.quarator.rubik.contentcard

import uk.co.quarator.rubik.content.sizing.ImageSizingMethod
import uk.co.quarator.rubik.imageloader.ImageLoader
import uk.co.quarator.rubik.plugin.cell.PluginItemEvent
import uk.co.quarator.rubik.plugin.util.Navigator

interface ContentCardView {

    fun setTitleText(text: CharSequence?)

    fun setSubtitleText(text: CharSequence?)

    fun setLinkText(text: CharSequence?)

    fun setCardClick(navigator: Navigator, itemClickIntent: PluginItemEvent.ItemClickEvent)

    fun setCardClickListener(listener: () -> Unit)

    fun setLinkClickListener(listener: () -> Unit)

    fun setLinkClick(navigator: Navigator, itemClickIntent: PluginItemEvent.ItemClickEvent)

    fun setInfoText(text: CharSequence?)

    fun setInfoTextDescription(contentDescription: String)

    fun setOrderedBadgeText(text: CharSequence?)

    fun setBadgeText(text: CharSequence?)

    fun setBadgeTextStyle(style: Int)

    fun setLargeVideoBadge()

    fun setLargeAudioBadge()

    fun hideBadge()

    fun showBadge()

    fun setSmallVideoBadge()

    fun setSmallAudioBadge()

    fun setLargeMediaPromoBadgeTextSize()

    fun setLargeLivePromoBadgeTextSize()

    fun setGalleryBadge()

    fun hideDivider()

    fun showDivider()

    fun hideBadgeText()

    fun showBadgeText()

    fun hideBadgeIcon()

    fun showBadgeIcon()

    fun showInfoText()

    fun hideInfoText()

    fun hideOrderedBadge()

    fun showOrderedBadge()


    /**
     * A null loader means no image is requested; clearImage removes whatever was shown.
     */
    fun loadImage(imageModel: Image, imageSizingMethod: ImageSizingMethod, imageLoader: ImageLoader?)

    fun clearImage()
}
