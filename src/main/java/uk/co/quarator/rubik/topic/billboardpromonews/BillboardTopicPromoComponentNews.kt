/*
 * Builds a themed promo card: it inflates its layout into itself, reads styling once from theme
 * attributes, and leaves every content decision to a presenter. `render` passes the model and a
 * Glide-backed image loader to the presenter, which calls back into the private binding view to
 * set text, load the image and show or hide each child. Click listeners are wired through the
 * presenter to the attribution text and the card container, and `unbind` clears the image. Kotlin
 * runs property initializers and `init` in declaration order, so the presenter is built only after
 * `init` has read the themed placeholder.
 */
package uk.co.quarator.rubik.topic.billboardpromonews

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import uk.co.quarator.rubik.common.hide
import uk.co.quarator.rubik.common.show
import uk.co.quarator.rubik.content.Image
import uk.co.quarator.rubik.imageloader.GlideImageLoader
import uk.co.quarator.rubik.imageloader.ImageLoader
import uk.co.quarator.rubik.plugin.common.setTextAppearance
import uk.co.quarator.rubik.plugin.common.setTextMaxLines
import uk.co.quarator.rubik.plugin.component.Component
import uk.co.quarator.rubik.topic.R
import uk.co.quarator.rubik.topic.databinding.RubikBillboardTopicPromoBinding as RubikBillboardTopicPromoNewsBinding
import uk.co.quarator.rubik.topic.util.loadImage

class BillboardTopicPromoComponentNews @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = R.attr.promoItemLayoutStyle
) : ConstraintLayout(context, attrs, defStyle), Component<BillboardTopicPromoViewModelNews> {

    /**
     * A new loader is made for each card, and every `render` call hands it to the presenter.
     */
    val imageLoader = GlideImageLoader(context)

    /**
     * `attachToRoot` is true, so the layout's children are added directly into this
     * ConstraintLayout.
     */
    private val binding = RubikBillboardTopicPromoNewsBinding.inflate(
        LayoutInflater.from(context),
        this,
        true
    )

    /**
     * Stays null until `init` reads the theme, and stays null if the theme gives no placeholder
     * drawable.
     */
    private var placeholder: Drawable? = null

    init {
        // The card defaults to full parent width and the height of its content.
        layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        // Attribute values are resolved from the XML attributes first, then the
        // `billboardTopicPromoTheme` theme attribute, then the `BillboardTopicPromoLayout` style.
        context.theme.obtainStyledAttributes(
            attrs,
            R.styleable.BillboardTopicPromoLayout,
            R.attr.billboardTopicPromoTheme,
            R.style.BillboardTopicPromoLayout
        ).run {
            // `getDrawable` returns null when the attribute is not set, and that null is then
            // passed on to image loading.
            placeholder = getDrawable(R.styleable.BillboardTopicPromoLayout_billboardTopicPromoImagePlaceholder)
            // Each text appearance falls back to its `Default...` style when the styled attribute
            // is missing.
            binding.billboardPromoKicker.setTextAppearance(
                this,
                R.styleable.BillboardTopicPromoLayout_billboardTopicPromoKickerAppearance,
                R.style.DefaultBillboardTopicPromoKickerAppearance
            )
            binding.billboardPromoTitle.setTextAppearance(
                this,
                R.styleable.BillboardTopicPromoLayout_billboardTopicPromoTitleAppearance,
                R.style.DefaultBillboardTopicPromoTitleAppearance
            )
            binding.billboardPromoIntro.setTextAppearance(
                this,
                R.styleable.BillboardTopicPromoLayout_billboardTopicPromoSubTextAppearance,
                R.style.DefaultBillboardTopicPromoSubTextAppearance
            )
            binding.billboardPromoIntro.setTextMaxLines(
                this,
                R.styleable.BillboardTopicPromoLayout_billboardTopicPromoSubTextMaxLines
            )
            binding.billboardPromoAttributionText.setTextAppearance(
                this,
                R.styleable.BillboardTopicPromoLayout_billboardTopicPromoAttributionTextAppearance,
                R.style.DefaultBillboardTopicPromoAttributionTextAppearance
            )
            binding.billboardPromoCtaTitle.setTextAppearance(
                this,
                R.styleable.BillboardTopicPromoLayout_billboardTopicPromoCtaTextAppearance,
                R.style.DefaultBillboardTopicPromoCtaTextAppearance
            )
            // When the attribute is unset, the container is tinted black; `valueOf` wraps the
            // single colour so it applies in every state.
            binding.billboardPromoContainer.backgroundTintList = ColorStateList.valueOf(
                getColor(
                    R.styleable.BillboardTopicPromoLayout_billboardTopicPromoBackgroundAppearance,
                    ContextCompat.getColor(context, R.color.black)
                )
            )

            // The attribution divider falls back to the `sport_light` colour.
            binding.billboardPromoAttributionDivider.backgroundTintList = ColorStateList.valueOf(
                getColor(
                    R.styleable.BillboardTopicPromoLayout_billboardTopicPromoAttributionDividerAppearance,
                    ContextCompat.getColor(context, R.color.sport_light)
                )
            )

            // The CTA background falls back to white.
            binding.billboardPromoCta.backgroundTintList = ColorStateList.valueOf(
                getColor(
                    R.styleable.BillboardTopicPromoLayout_billboardTopicPromoCtaBackgroundAppearance,
                    ContextCompat.getColor(context, R.color.white)
                )
            )

            // The live pulse uses an image tint rather than a background tint, and falls back to
            // `live_light1`.
            binding.billboardPromoLivePulse.imageTintList = ColorStateList.valueOf(
                getColor(
                    R.styleable.BillboardTopicPromoLayout_billboardTopicPromoLivePulseColor,
                    ContextCompat.getColor(context, R.color.live_light1)
                )
            )
            binding.billboardPromoLiveText.setTextAppearance(
                this,
                R.styleable.BillboardTopicPromoLayout_billboardTopicPromoLiveTextAppearance,
                R.style.DefaultBillboardTopicPromoLiveTextAppearance
            )
            binding.billboardPromoBreakingBadge.setTextAppearance(
                this,
                R.styleable.BillboardTopicPromoLayout_billboardTopicPromoBreakingTextAppearance,
                R.style.DefaultBillboardTopicPromoBreakingTextAppearance
            )
            // The TypedArray must not be read after `recycle`, so every read above has to stay
            // before this call.
            recycle()
        }
    }

    /**
     * This is declared after `init` so that `placeholder` already holds the themed drawable;
     * moving it above `init` would pass null.
     */
    private val presenter: BillboardTopicPromoPresenterNews = BillboardTopicPromoPresenterNews(
        BillboardTopicPromoBindingView(binding, placeholder, context)
    )

    fun attributionClickEvents(listener: () -> Unit) = presenter.attributionClickEvents(listener)

    fun promoClickEvents(listener: () -> Unit) = presenter.promoClickEvents(listener)

    fun unbind() = presenter.unbind()

    /**
     * The presenter sets or hides every part on each call, so a reused card does not keep content
     * from an earlier model.
     */
    override fun render(model: BillboardTopicPromoViewModelNews) {
        presenter.render(model, imageLoader)
    }

    // Applies the presenter's view calls to the inflated layout.
    private class BillboardTopicPromoBindingView(
        val binding: RubikBillboardTopicPromoNewsBinding,
        val placeholder: Drawable?,
        val context: Context
    ) : BillboardTopicPromoViewNews {

        override fun attributionClickEvents(listener: () -> Unit) =
            binding.billboardPromoAttributionText.setOnClickListener { listener() }

        /**
         * Setting resource 0 removes the current drawable, which releases the image shown by the
         * last render.
         */
        override fun clearImage() = binding.billboardPromoImageview.setImageResource(0)
        override fun hideBreaking() = binding.billboardPromoBreakingBadge.hide()
        override fun hideCta() = binding.billboardPromoCta.hide()
        override fun hideKicker() = binding.billboardPromoKicker.hide()
        /**
         * The pulse icon and its label are always hidden together.
         */
        override fun hideLivePulse() {
            binding.billboardPromoLivePulse.hide()
            binding.billboardPromoLiveText.hide()
        }

        override fun hideSubText() = binding.billboardPromoIntro.hide()
        override fun hideTopicAttribution() = binding.billboardPromoAttributionText.hide()
        override fun hideTopicDivider() = binding.billboardPromoAttributionDivider.hide()
        override fun promoClickEvents(listener: () -> Unit) =
            binding.billboardPromoContainer.setOnClickListener { listener() }

        /**
         * The icon is hidden here so that an icon from an earlier icon-and-text render does not
         * remain visible.
         */
        override fun setCtaWithText(text: String) {
            binding.billboardPromoCtaTitle.text = text
            binding.billboardPromoCtaImage.hide()
            binding.billboardPromoCta.show()
        }

        /**
         * The icon is shown before the CTA container, so both end up visible.
         */
        override fun setCtaWithTextAndIcon(text: String, icon: Int) {
            binding.billboardPromoCtaTitle.text = text
            binding.billboardPromoCtaImage.setImageResource(icon)
            binding.billboardPromoCtaImage.show()
            binding.billboardPromoCta.show()
        }

        /**
         * The sizing method comes from the image's own source, and the themed placeholder
         * (possibly null) is passed along.
         */
        override fun setImage(imageModel: Image, imageLoader: ImageLoader) {
            binding.billboardPromoImageview.loadImage(
                imageModel,
                imageModel.source.sizingMethod,
                imageLoader,
                placeholder
            )
        }

        override fun setKicker(text: String) {
            binding.billboardPromoKicker.text = text
            binding.billboardPromoKicker.show()
        }

        /**
         * This uses a fixed drawable resource, not the themed `placeholder`; the presenter calls
         * it when the model has no image.
         */
        override fun setPlaceholderImage() = binding.billboardPromoImageview.setImageResource(R.drawable.bbc_placeholder_image)

        override fun setSubText(text: String) {
            binding.billboardPromoIntro.text = text
            binding.billboardPromoIntro.show()
        }

        /**
         * The title has no hide counterpart, so it stays visible and is overwritten on each
         * render.
         */
        override fun setTitleText(text: String) {
            binding.billboardPromoTitle.text = text
        }

        override fun setTopicAttribution(text: String) {
            binding.billboardPromoAttributionText.text = text
            binding.billboardPromoAttributionText.show()
        }

        /**
         * The topic text is inserted into the `promo_topic_content_description` string resource
         * for accessibility services.
         */
        override fun setTopicContentDescription(text: String) {
            binding.billboardPromoAttributionText.contentDescription = context.getString(R.string.promo_topic_content_description, text)
        }

        override fun showBreaking(text: String) {
            binding.billboardPromoBreakingBadge.show()
            binding.billboardPromoBreakingBadge.text = text
        }

        override fun showLivePulse(text: String) {
            binding.billboardPromoLivePulse.show()
            binding.billboardPromoLiveText.show()
            binding.billboardPromoLiveText.text = text
        }

        override fun showTopicDivider() = binding.billboardPromoAttributionDivider.show()
    }
}
