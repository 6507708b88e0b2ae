/*
 * A ConstraintLayout that inflates the billboard promo layout, styles its child views from theme
 * attributes, and leaves all content decisions to a presenter. Construction reads one
 * styled-attribute array and uses it to apply text appearances, tints, the placeholder and the
 * gradient. It then creates a Glide-backed image loader and a presenter that wraps a private view
 * implementation holding the binding and placeholder. render hands each model and that same loader
 * to the presenter, which calls back into the view implementation to set or hide each part. The
 * click hooks and unbind are forwarded to the presenter the same way.
 */
package uk.co.quarator.rubik.topic.billboardpromo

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
import uk.co.quarator.rubik.topic.databinding.RubikBillboardTopicPromoBinding
import uk.co.quarator.rubik.topic.util.loadImage

/**
 * The constructor's default defStyle goes only to the ConstraintLayout superclass; the attribute
 * lookup in init uses a different theme attribute.
 */
class BillboardTopicPromoComponent @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = R.attr.promoItemLayoutStyle
) : ConstraintLayout(context, attrs, defStyle),
    Component<BillboardTopicPromoViewModel> {

    /**
     * attachToRoot is true, so the inflated views become direct children of this component rather
     * than of a separate root.
     */
    private val binding = RubikBillboardTopicPromoBinding.inflate(LayoutInflater.from(context), this, true)
    private val presenter: BillboardTopicPromoPresenter
    /**
     * This is read once in init and handed to the view implementation at construction, so it must
     * be set before the presenter is built.
     */
    private var placeholder: Drawable? = null
    private val imageLoader: GlideImageLoader

    init {
        // Width matches the parent and height wraps the content; a parent that assigns its own
        // params afterwards replaces these.
        layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)

        // Each value is resolved from the XML attrs first, then from the style the current theme
        // gives to billboardTopicPromoTheme, and otherwise from the BillboardTopicPromoLayout
        // style resource.
        val styledAttributes = context.theme.obtainStyledAttributes(
            attrs,
            R.styleable.BillboardTopicPromoLayout,
            R.attr.billboardTopicPromoTheme,
            R.style.BillboardTopicPromoLayout
        )

        // This is null when no layer of the lookup defines a placeholder, and it is then passed on
        // as null.
        placeholder = styledAttributes.getDrawable(R.styleable.BillboardTopicPromoLayout_billboardTopicPromoImagePlaceholder)
        
        // Apply the themed text appearances to the text views
        binding.billboardPromoKicker.setTextAppearance(
            styledAttributes,
            R.styleable.BillboardTopicPromoLayout_billboardTopicPromoKickerAppearance,
            R.style.DefaultBillboardTopicPromoKickerAppearance
        )
        binding.billboardPromoTitle.setTextAppearance(
            styledAttributes,
            R.styleable.BillboardTopicPromoLayout_billboardTopicPromoTitleAppearance,
            R.style.DefaultBillboardTopicPromoTitleAppearance
        )
        binding.billboardPromoIntro.setTextAppearance(
            styledAttributes,
            R.styleable.BillboardTopicPromoLayout_billboardTopicPromoSubTextAppearance,
            R.style.DefaultBillboardTopicPromoSubTextAppearance
        )
        // The intro text is the only view given a max-lines setting from the attributes.
        binding.billboardPromoIntro.setTextMaxLines(
            styledAttributes,
            R.styleable.BillboardTopicPromoLayout_billboardTopicPromoSubTextMaxLines
        )
        binding.billboardPromoAttributionText.setTextAppearance(
            styledAttributes,
            R.styleable.BillboardTopicPromoLayout_billboardTopicPromoAttributionTextAppearance,
            R.style.DefaultBillboardTopicPromoAttributionTextAppearance
        )
        binding.billboardPromoCtaTitle.setTextAppearance(
            styledAttributes,
            R.styleable.BillboardTopicPromoLayout_billboardTopicPromoCtaTextAppearance,
            R.style.DefaultBillboardTopicPromoCtaTextAppearance
        )

        // Each of the four tints falls back to a fixed colour resource when the attribute is
        // absent. For example, a theme that omits the background attribute gets a black container.
        binding.billboardPromoContainer.backgroundTintList = ColorStateList.valueOf(
            styledAttributes.getColor(
                R.styleable.BillboardTopicPromoLayout_billboardTopicPromoBackgroundAppearance,
                ContextCompat.getColor(context, R.color.black)
            )
        )
        binding.billboardPromoAttributionDivider.backgroundTintList = ColorStateList.valueOf(
            styledAttributes.getColor(
                R.styleable.BillboardTopicPromoLayout_billboardTopicPromoAttributionDividerAppearance,
                ContextCompat.getColor(context, R.color.sport_light)
            )
        )
        binding.billboardPromoCta.backgroundTintList = ColorStateList.valueOf(
            styledAttributes.getColor(
                R.styleable.BillboardTopicPromoLayout_billboardTopicPromoCtaBackgroundAppearance,
                ContextCompat.getColor(context, R.color.white)
            )
        )
        binding.billboardPromoLivePulse.imageTintList = ColorStateList.valueOf(
            styledAttributes.getColor(
                R.styleable.BillboardTopicPromoLayout_billboardTopicPromoLivePulseColor,
                ContextCompat.getColor(context, R.color.live_light1)
            )
        )
        binding.billboardPromoLiveText.setTextAppearance(
            styledAttributes,
            R.styleable.BillboardTopicPromoLayout_billboardTopicPromoLiveTextAppearance,
            R.style.DefaultBillboardTopicPromoLiveTextAppearance
        )
        binding.billboardPromoBreakingBadge.setTextAppearance(
            styledAttributes,
            R.styleable.BillboardTopicPromoLayout_billboardTopicPromoBreakingTextAppearance,
            R.style.DefaultBillboardTopicPromoBreakingTextAppearance
        )
        // getDrawable returns null when the attribute is missing, which leaves the gradient view
        // with no background.
        binding.billboardPromoGradient.background = styledAttributes.getDrawable(
            R.styleable.BillboardTopicPromoLayout_billboardTopicPromoGradientDrawable
        )

        imageLoader = GlideImageLoader(context)
        // The presenter is created after placeholder is read because the view implementation
        // captures its value here.
        presenter = BillboardTopicPromoPresenter(
            view = BillboardTopicPromoViewImpl(binding, placeholder, context)
        )

        // The array must not be read after recycle, so this has to stay after every lookup above.
        styledAttributes.recycle()
    }

    /**
     * setOnClickListener replaces any earlier listener on the attribution text, so only the latest
     * listener is called.
     */
    fun attributionClickEvents(listener: () -> Unit) {
        presenter.attributionClickEvents(listener)
    }

    fun promoClickEvents(listener: () -> Unit) {
        presenter.promoClickEvents(listener)
    }

    fun unbind() {
        presenter.unbind()
    }

    /**
     * The loader created in init is reused for every render.
     */
    override fun render(model: BillboardTopicPromoViewModel) {
        presenter.render(model, imageLoader)
    }

    /**
     * Every set or show method here also makes its view visible, because an earlier render may
     * have hidden it.
     */
    private class BillboardTopicPromoViewImpl(
        private val binding: RubikBillboardTopicPromoBinding,
        private val placeholder: Drawable?,
        private val context: Context
    ) : BillboardTopicPromoView {
        override fun attributionClickEvents(listener: () -> Unit) {
            binding.billboardPromoAttributionText.setOnClickListener { listener() }
        }

        override fun clearImage() {
            // Resource id 0 removes the current drawable from the image view.
            binding.billboardPromoImageview.setImageResource(0)
        }

        override fun hideBreaking() {
            binding.billboardPromoBreakingBadge.hide()
        }

        override fun hideCta() {
            binding.billboardPromoCta.hide()
        }

        override fun hideKicker() {
            binding.billboardPromoKicker.hide()
        }

        /**
         * The pulse icon and its label are always shown and hidden as a pair.
         */
        override fun hideLivePulse() {
            binding.billboardPromoLivePulse.hide()
            binding.billboardPromoLiveText.hide()
        }

        override fun hideSubText() {
            binding.billboardPromoIntro.hide()
        }

        override fun hideTopicAttribution() {
            binding.billboardPromoAttributionText.hide()
        }

        override fun hideTopicDivider() {
            binding.billboardPromoAttributionDivider.hide()
        }

        override fun promoClickEvents(listener: () -> Unit) {
            binding.billboardPromoContainer.setOnClickListener { listener() }
        }

        override fun setCtaWithText(text: String) {
            binding.billboardPromoCtaTitle.text = text
            // The icon is hidden so that an icon left over from an earlier icon CTA does not
            // remain beside text-only CTA text.
            binding.billboardPromoCtaImage.hide()
            binding.billboardPromoCta.show()
        }

        override fun setCtaWithTextAndIcon(text: String, icon: Int) {
            binding.billboardPromoCtaTitle.text = text
            binding.billboardPromoCtaImage.setImageResource(icon)
            binding.billboardPromoCtaImage.show()
            binding.billboardPromoCta.show()
        }

        override fun setImage(imageModel: Image, imageLoader: ImageLoader) {
            // The sizing method comes from the image's own source, not from this view.
            binding.billboardPromoImageview.loadImage(imageModel, imageModel.source.sizingMethod, imageLoader, placeholder)
        }

        override fun setKicker(text: String) {
            binding.billboardPromoKicker.text = text
            binding.billboardPromoKicker.show()
        }

        override fun setPlaceholderImage() {
            // This fixed drawable is used instead of the themed placeholder drawable.
            binding.billboardPromoImageview.setImageResource(R.drawable.bbc_placeholder_image)
        }

        override fun setSubText(text: String) {
            binding.billboardPromoIntro.text = text
            binding.billboardPromoIntro.show()
        }

        /**
         * The title has no hide path; only its text is replaced on each render.
         */
        override fun setTitleText(text: String) {
            binding.billboardPromoTitle.text = text
        }

        override fun setTopicAttribution(text: String) {
            binding.billboardPromoAttributionText.text = text
            binding.billboardPromoAttributionText.show()
        }

        override fun setTopicContentDescription(text: String) {
            // The string resource is formatted with the topic text, so screen readers hear the
            // surrounding phrase and not only the bare topic.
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

        override fun showTopicDivider() {
            binding.billboardPromoAttributionDivider.show()
        }
    }
}
