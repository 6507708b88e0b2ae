/*
 * Maps a BillboardTopicPromoViewModel onto a BillboardTopicPromoView. render sets the title and
 * then binds each optional part in turn: a null field hides its views, and a present field sets
 * them and shows them. Because every part is either shown or hidden on each call, a re-rendered
 * view keeps nothing from the previous model except its click listeners. Click wiring and unbind
 * pass straight through to the view.
 */
package uk.co.quarator.rubik.topic.billboardpromo

import uk.co.quarator.rubik.content.TitleBadge
import uk.co.quarator.rubik.content.TitleBadgeType
import uk.co.quarator.rubik.imageloader.ImageLoader
import uk.co.quarator.rubik.topic.util.ProductIconResolver

class BillboardTopicPromoPresenter(
    private val view: BillboardTopicPromoView,
    private val productIconResolver: ProductIconResolver = ProductIconResolver()
) {

    fun render(model: BillboardTopicPromoViewModel, imageLoader: ImageLoader) {
        view.setTitleText(model.text)
        bindSubText(model)
        bindImage(model, imageLoader)
        bindBadge(model.badge)
        bindKicker(model)
        bindTopic(model)
        bindCta(model)
    }

    /**
     * A missing badge or badge type hides both indicators. LIVE shows the pulse and hides the
     * breaking badge, and BREAKING does the reverse, so at most one of the two is visible.
     */
    private fun bindBadge(badge: TitleBadge?) {
        val type = badge?.type
        if (badge == null || type == null) {
            view.hideLivePulse()
            view.hideBreaking()
            return
        }

        when (type) {
            TitleBadgeType.LIVE -> {
                view.showLivePulse(badge.text)
                view.hideBreaking()
            }
            TitleBadgeType.BREAKING -> {
                view.hideLivePulse()
                view.showBreaking(badge.text)
            }
        }
    }

    /**
     * With no image, a fixed placeholder resource is shown and the image loader is not used.
     */
    private fun bindImage(viewModel: BillboardTopicPromoViewModel, imageLoader: ImageLoader) {
        when (val imageModel = viewModel.image) {
            null -> view.setPlaceholderImage()
            else -> view.setImage(imageModel, imageLoader)
        }
    }

    private fun bindSubText(viewModel: BillboardTopicPromoViewModel) {
        when (val description = viewModel.subText) {
            null -> view.hideSubText()
            else -> view.setSubText(description)
        }
    }

    private fun bindKicker(viewModel: BillboardTopicPromoViewModel) {
        val kicker = viewModel.kicker
        if (kicker == null) {
            view.hideKicker()
        } else {
            view.setKicker(kicker)
        }
    }

    /**
     * A null topic or null topic text hides both the attribution and the divider. Otherwise the
     * attribution text, its content description and the divider are set together.
     */
    private fun bindTopic(viewModel: BillboardTopicPromoViewModel) {
        val topicText = viewModel.topic?.text
        if (topicText == null) {
            view.hideTopicAttribution()
            view.hideTopicDivider()
        } else {
            view.setTopicAttribution(topicText)
            view.setTopicContentDescription(topicText)
            view.showTopicDivider()
        }
    }

    private fun bindCta(viewModel: BillboardTopicPromoViewModel) {
        val ctaModel = viewModel.cta
        if (ctaModel == null) {
            view.hideCta()
            return
        }

        // The resolver may return no icon for the product, and in that case a text-only CTA is
        // shown.
        val productIcon = productIconResolver.resolve(ctaModel.product)
        if (productIcon != null) {
            view.setCtaWithTextAndIcon(ctaModel.text, productIcon)
        } else {
            view.setCtaWithText(ctaModel.text)
        }
    }

    fun attributionClickEvents(listener: () -> Unit) {
        view.attributionClickEvents(listener)
    }

    fun promoClickEvents(listener: () -> Unit) {
        view.promoClickEvents(listener)
    }

    /**
     * Only the image is cleared here; click listeners and text stay in place.
     */
    fun unbind() {
        view.clearImage()
    }
}
