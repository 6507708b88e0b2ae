/*
 * Maps a promo view model onto view calls. `render` always sets the title, then for each optional
 * part (sub-text, image, badge, kicker, topic attribution, CTA) it either fills the part or hides
 * it, so repeated renders fully overwrite what the view showed before. The presenter holds no
 * model state of its own, only the view and an icon resolver.
 */
package uk.co.quarator.rubik.topic.billboardpromonews

import uk.co.quarator.rubik.content.TitleBadge
import uk.co.quarator.rubik.content.TitleBadgeType
import uk.co.quarator.rubik.imageloader.ImageLoader
import uk.co.quarator.rubik.topic.util.ProductIconResolver

/**
 * The resolver defaults to a new `ProductIconResolver`.
 */
class BillboardTopicPromoPresenterNews(
    private val view: BillboardTopicPromoViewNews,
    private val productIconResolver: ProductIconResolver = ProductIconResolver()
) {

    fun attributionClickEvents(listener: () -> Unit) = view.attributionClickEvents(listener)
    fun promoClickEvents(listener: () -> Unit) = view.promoClickEvents(listener)

    fun render(model: BillboardTopicPromoViewModelNews, imageLoader: ImageLoader) {
        view.setTitleText(model.text)
        showSubText(model)
        showImage(model, imageLoader)
        showTitleBadge(model.badge)
        showKicker(model)
        showTopicAttribution(model)
        showCta(model)
    }

    /**
     * `setImage` returns Unit, which is non-null, so the fallback placeholder is used only when
     * `model.image` is null.
     */
    internal fun showImage(model: BillboardTopicPromoViewModelNews, imageLoader: ImageLoader) =
        model.image?.run { view.setImage(this, imageLoader) }
            ?: view.setPlaceholderImage()

    /**
     * For example, a CTA whose product resolves to an icon gets text and icon, an unresolved
     * product gets text only, and a null CTA hides the button.
     */
    private fun showCta(model: BillboardTopicPromoViewModelNews) {
        model.cta?.let {
            val iconRes = productIconResolver.resolve(it.product)
            if (iconRes != null) {
                view.setCtaWithTextAndIcon(it.text, iconRes)
            } else {
                view.setCtaWithText(it.text)
            }
        } ?: view.hideCta()
    }

    internal fun showKicker(model: BillboardTopicPromoViewModelNews) {
        model.kicker?.run {
            view.setKicker(this)
        } ?: view.hideKicker()
    }

    internal fun showSubText(model: BillboardTopicPromoViewModelNews) {
        model.subText?.run {
            view.setSubText(this)
        } ?: view.hideSubText()
    }

    /**
     * LIVE shows the pulse and hides the breaking badge, BREAKING does the reverse, and a null
     * badge hides both.
     */
    internal fun showTitleBadge(badge: TitleBadge?) = badge
        ?.run {
            when (type) {
                TitleBadgeType.LIVE -> {
                    view.showLivePulse(text)
                    view.hideBreaking()
                }
                TitleBadgeType.BREAKING -> {
                    view.hideLivePulse()
                    view.showBreaking(text)
                }
            }
        }
        ?: run {
            view.hideLivePulse()
            view.hideBreaking()
        }

    /**
     * A null topic and a topic with null text are treated the same: both the attribution and its
     * divider are hidden.
     */
    internal fun showTopicAttribution(model: BillboardTopicPromoViewModelNews) {
        model.topic?.text?.run {
            view.setTopicAttribution(this)
            view.setTopicContentDescription(this)
            view.showTopicDivider()
        } ?: run {
            view.hideTopicAttribution()
            view.hideTopicDivider()
        }
    }

    /**
     * Only the image is cleared; the click listeners set earlier stay attached.
     */
    fun unbind() {
        view.clearImage()
    }
}
