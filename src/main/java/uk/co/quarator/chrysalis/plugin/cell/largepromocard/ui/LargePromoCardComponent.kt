/*
 * Builds a themed promo card that inflates its layout into itself, styles its text, badges and
 * touch feedback once from theme attributes, and passes each render call to a presenter. The
 * presenter decides what appears and drives the nested ViewBinder through the LargePromoCardView
 * interface, so the binder only touches views and resources. The binding, image loader, binder and
 * presenter are built in field order during construction, so the presenter is ready before the
 * first render. render can be called again with new models on the same card.
 */
package uk.co.quarator.chrysalis.plugin.cell.largepromocard.ui

import android.content.Context
import android.content.res.Resources
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.ImageViewCompat
import uk.co.quarator.chrysalis.plugin.cell.contentcardchrysalis.R
import uk.co.quarator.chrysalis.plugin.cell.contentcardchrysalis.databinding.ChrysalisLargePromoCardBinding
import uk.co.quarator.chrysalis.plugin.cell.largepromocard.model.LargePromoCardViewModel
import uk.co.quarator.chrysalis.plugin.cell.model.Image
import uk.co.quarator.chrysalis.plugin.cell.model.MediaBadge
import uk.co.quarator.chrysalis.plugin.cell.utils.loadImage
import uk.co.quarator.rubik.common.hide
import uk.co.quarator.rubik.common.show
import uk.co.quarator.rubik.content.sizing.ImageSizingMethod
import uk.co.quarator.rubik.imageloader.GlideImageLoader
import uk.co.quarator.rubik.imageloader.ImageLoader
import uk.co.quarator.rubik.plugin.common.setTextAppearance
import uk.co.quarator.rubik.plugin.common.themeColor
import uk.co.quarator.rubik.plugin.component.Component
import uk.co.quarator.rubik.plugin.util.defaultStyleByNightMode
import uk.co.quarator.rubik.plugin.util.setTextIfNot
import uk.co.quarator.rubik.rubiktime.CurrentTime

class LargePromoCardComponent @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = R.attr.chrysalisLargePromoCardTheme
) : ConstraintLayout(context, attrs, defStyleAttr), Component<LargePromoCardViewModel> {

    /**
     * Inflates the layout with this card as parent, so the bound views become part of this card.
     */
    private val binding = ChrysalisLargePromoCardBinding.inflate(LayoutInflater.from(context), this)
    private val imageLoader = GlideImageLoader(context)
    private val view = ViewBinder(binding, imageLoader, resources)
    /**
     * The presenter uses this clock when it turns lastUpdated into timestamp text.
     */
    private val presenter = LargePromoCardPresenter(CurrentTime.System, view)

    init {
        // Values come from the XML attributes first, then from the style that defStyleAttr names
        // in the theme. The day or night default style picked by defaultStyleByNightMode is used
        // only when the theme gives no style for defStyleAttr.
        val themedList = context.theme.obtainStyledAttributes(
            attrs,
            R.styleable.ChrysalisLargePromoCardLayout,
            defStyleAttr,
            context.defaultStyleByNightMode(
                R.style.DefaultChrysalisLargePromoCardStyle,
                R.style.DefaultChrysalisLargePromoCardStyle_Night
            )
        )

        binding.apply {
            // Each text view takes its appearance from its styled attribute, with the named
            // default style passed as the fallback.
            contentCardTitle.setTextAppearance(
                themedList,
                R.styleable.ChrysalisLargePromoCardLayout_chrysalisLargePromoCardTitleTextAppearance,
                R.style.DefaultChrysalisLargePromoTitleAppearance
            )

            contentCardTimeStamp.setTextAppearance(
                themedList,
                R.styleable.ChrysalisLargePromoCardLayout_chrysalisLargePromoCardStampTextAppearance,
                R.style.DefaultChrysalisLargePromoTimeStampAppearance
            )

            mediaBadgeBox.badgeDuration.setTextAppearance(
                themedList,
                R.styleable.ChrysalisLargePromoCardLayout_chrysalisLargePromoCardMediaBadgeTextAppearance,
                R.style.DefaultChrysalisLargePromoBadgeTextAppearance
            )

            // getDrawable returns null when the attribute is unset, which leaves the badge box
            // with no background.
            mediaBadgeBox.root.background = themedList.getDrawable(
                R.styleable.ChrysalisLargePromoCardLayout_chrysalisLargePromoMediaBadgeBackground
            )

            // The icon colour comes from the styled attribute, or from the theme's
            // chrysalisLargePromoCardMediaBadgeIconColour when the style does not set it.
            mediaBadgeBox.badgeImage.setColorFilter(
                themedList.getColor(
                    R.styleable.ChrysalisLargePromoCardLayout_chrysalisLargePromoCardMediaBadgeIconColour,
                    context.themeColor(R.attr.chrysalisLargePromoCardMediaBadgeIconColour)
                )
            )

            liveBadge.apply {
                liveTitle.setTextAppearance(
                    themedList,
                    R.styleable.ChrysalisLargePromoCardLayout_chrysalisLargePromoLiveBadgeTextAppearance,
                    R.style.DefaultChrysalisLargePromoLiveBadgeTextAppearance
                )

                // getColorStateList returns null when the attribute is unset, which leaves the
                // live icon without a tint.
                ImageViewCompat.setImageTintList(
                    liveIcon,
                    themedList.getColorStateList(R.styleable.ChrysalisLargePromoCardLayout_chrysalisLargePromoLiveBadgeIconColour)
                )
            }

            // Use the theme's selectable item background as the card's touch feedback
            val outValue = TypedValue()
            // Passing true resolves references, so resourceId holds the drawable resource that
            // setBackgroundResource needs.
            context.theme.resolveAttribute(android.R.attr.selectableItemBackground, outValue, true)
            root.setBackgroundResource(outValue.resourceId)

            breakingText.setTextAppearance(
                themedList,
                R.styleable.ChrysalisLargePromoCardLayout_chrysalisLargePromoBreakingBadgeTextAppearance,
                R.style.DefaultChrysalisLargePromoBreakingBadgeTextAppearance
            )
        }

        // The TypedArray must be recycled only after every read above, because it cannot be used
        // once recycled.
        themedList.recycle()
    }

    /**
     * All decisions about what to show are made by the presenter, which calls back into the
     * ViewBinder.
     */
    override fun render(model: LargePromoCardViewModel) = presenter.render(model)

    /**
     * Maps each presenter command onto the bound views and string resources. It keeps no state
     * beyond the binding, loader and resources, so every visible change follows the presenter's
     * call order.
     */
    class ViewBinder(
        private val binding: ChrysalisLargePromoCardBinding,
        private val imageLoader: ImageLoader,
        private val resources: Resources
    ) : LargePromoCardView {

        // Clears the accessibility description and hides every optional element. A card reused for
        // another model therefore starts blank before render shows what the new model has.
        override fun resetView() = binding.run {
            root.contentDescription = null
            contentCardTimeStamp.hide()
            mediaBadgeBox.root.hide()
            liveBadge.root.hide()
            breakingText.hide()
        }

        override fun setTitle(title: String) {
            binding.contentCardTitle.setTextIfNot(title)
        }

        override fun setImage(image: Image, imageSizingMethod: ImageSizingMethod) {
            binding.contentCardImage.loadImage(image, imageSizingMethod, imageLoader)
        }

        override fun resetImage() {
            // Shows a bundled placeholder drawable when the model has no image, so a reused card
            // does not keep the previous image.
            binding.contentCardImage.setImageResource(R.drawable.ic_bbc_svg_spaced)
        }

        override fun showTimeStamp(timeStamp: String) {
            binding.contentCardTimeStamp.show()
            binding.contentCardTimeStamp.setTextIfNot(timeStamp)
        }

        override fun hideTimeStamp() {
            binding.contentCardTimeStamp.text = ""
        }

        // The format string receives duration as its first argument and title as its second, and
        // the result replaces the card's whole description.
        override fun setVideoContentDescription(title: String, duration: String) {
            binding.root.contentDescription =
                resources.getString(R.string.video_card_content_description, duration, title)
        }

        override fun setAudioContentDescription(title: String, duration: String) {
            binding.root.contentDescription =
                resources.getString(R.string.audio_card_content_description, duration, title)
        }

        override fun showMediaBadge(badge: MediaBadge) = binding.mediaBadgeBox.run {
            root.show()
            badgeImage.setImageResource(badge.iconResId)
            // A null badge text is shown as an empty string.
            badgeDuration.setTextIfNot(badge.text ?: "")
        }

        override fun hideMediaBadge() {
            binding.mediaBadgeBox.root.hide()
        }

        override fun showBreakingBadge(breakingText: String) {
            binding.breakingText.apply {
                text = breakingText
                show()
            }
        }

        override fun showLiveBadge(liveText: String) = binding.liveBadge.run {
            liveTitle.text = liveText
            liveBadgeBox.show()
        }
    }
}
