/*
 * Builds a small vertical promo card as a ConstraintLayout that inflates its own layout into
 * itself. At construction it styles the text views and the live-badge icon from theme attributes.
 * Each render call is passed to a presenter, which decides what to show and drives a private
 * adapter that writes straight into the inflated views. The field order matters: the binding must
 * exist before the adapter, and the adapter before the presenter, because each is built from the
 * one before it.
 */
package uk.co.quarator.chrysalis.plugin.cell.smallverticalpromocard.ui

import android.content.Context
import android.content.res.Resources
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.ImageViewCompat
import androidx.core.widget.TextViewCompat

import uk.co.quarator.chrysalis.plugin.cell.contentcardchrysalis.R
import uk.co.quarator.chrysalis.plugin.cell.contentcardchrysalis.databinding.ChrysalisSmallVerticalPromoCardBinding
import uk.co.quarator.chrysalis.plugin.cell.model.Image
import uk.co.quarator.chrysalis.plugin.cell.model.MediaBadge
import uk.co.quarator.chrysalis.plugin.cell.smallverticalpromocard.getSmallVerticalPromoAttrs
import uk.co.quarator.chrysalis.plugin.cell.smallverticalpromocard.model.SmallVerticalPromoCardViewModel
import uk.co.quarator.chrysalis.plugin.cell.utils.formatSpeechAccessibilityDelegate
import uk.co.quarator.chrysalis.plugin.cell.utils.loadImage
import uk.co.quarator.rubik.common.hide
import uk.co.quarator.rubik.common.show
import uk.co.quarator.rubik.content.sizing.ImageSizingMethod
import uk.co.quarator.rubik.imageloader.GlideImageLoader
import uk.co.quarator.rubik.imageloader.ImageLoader
import uk.co.quarator.rubik.plugin.common.setTextAppearance
import uk.co.quarator.rubik.plugin.component.Component
import uk.co.quarator.rubik.plugin.util.setTextIfNot

class SmallVerticalPromoCardComponent @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = R.attr.smallVerticalPromoCardTheme
) : ConstraintLayout(context, attrs, defStyleAttr), Component<SmallVerticalPromoCardViewModel> {

    /**
     * Passing this card as the parent puts the layout's views inside the card itself, so no extra
     * wrapper view sits between them.
     */
    private val binding = ChrysalisSmallVerticalPromoCardBinding.inflate(LayoutInflater.from(context), this)

    private val imageLoader: ImageLoader = GlideImageLoader(context)
    /**
     * The adapter gets the card's resources so it can format accessibility strings without holding
     * a Context.
     */
    private val view: SmallVerticalPromoCardView = BindingCardView(binding, imageLoader, resources)
    private val presenter: SmallVerticalPromoCardPresenter = SmallVerticalPromoCardPresenter(view)

    init {
        // Attributes are read against the default theme style, so a card built without XML
        // attributes still gets the theme's values.
        val typedArray = context.theme.getSmallVerticalPromoAttrs(attrs)

        binding.title.setTextAppearance(
            typedArray,
            R.styleable.SmallVerticalPromoCardLayout_smallVerticalPromoCardTitleTextAppearance,
            R.style.DefaultSmallVerticaPromoTitleTextAppearance
        )

        binding.mediaBadgeText.setTextAppearance(
            typedArray,
            R.styleable.SmallVerticalPromoCardLayout_smallVerticalPromoCardMediaBadgeTextAppearance,
            R.style.DefaultSmallVerticalPromoMediaBadgeTextAppearance
        )

        binding.timestamp.setTextAppearance(
            typedArray,
            R.styleable.SmallVerticalPromoCardLayout_smallVerticalPromoCardTimestampTextAppearance,
            R.style.DefaultSmallVerticaPromoTimestampTextAppearance
        )

        binding.liveBadge.liveTitle.setTextAppearance(
            typedArray,
            R.styleable.SmallVerticalPromoCardLayout_smallVerticalPromoCardLiveBadgeTextAppearance,
            R.style.DefaultSmallVerticalLiveBadgeTextAppearance
        )

        // If the attribute is unset, getColorStateList returns null, and passing null clears any
        // tint on the icon.
        val liveBadgeTint = typedArray.getColorStateList(R.styleable.SmallVerticalPromoCardLayout_smallVerticalPromoCardLiveBadgeIconColour)
        ImageViewCompat.setImageTintList(binding.liveBadge.liveIcon, liveBadgeTint)

        // Recycling must come after the last read, because reading a recycled TypedArray throws.
        typedArray.recycle()
    }

    override fun render(model: SmallVerticalPromoCardViewModel) {
        presenter.render(model)
    }

    /**
     * Holds no state of its own, so whatever a previous render left on screen stays until the
     * presenter calls the matching hide or reset.
     */
    private class BindingCardView(
        val binding: ChrysalisSmallVerticalPromoCardBinding,
        val imageLoader: ImageLoader,
        val resources: Resources
    ) : SmallVerticalPromoCardView {

        // Keeps the view's space in the layout while hiding it
        private fun View.setInvisible() {
            // Skips the write when the view is already invisible.
            if (visibility != View.INVISIBLE) {
                visibility = View.INVISIBLE
            }
        }

        override fun addLiveBadge(text: String) {
            val liveBadge = binding.liveBadge
            liveBadge.liveTitle.text = text
            liveBadge.liveBadgeBox.show()
        }

        override fun hideLiveBadge() = binding.liveBadge.liveBadgeBox.hide()

        override fun setImage(image: Image, imageSizingMethod: ImageSizingMethod) = binding.image.loadImage(image, imageSizingMethod, imageLoader)

        /**
         * Puts back the placeholder drawable so a reused card does not keep the previous item's
         * image.
         */
        override fun resetImage() = binding.image.setImageResource(R.drawable.ic_bbc_svg_spaced)

        override fun setTitle(title: String) {
            binding.title.text = title
        }

        override fun setMediaBadgeText(text: String) {
            binding.mediaBadgeText.text = text
        }

        /**
         * Shows the container, icon and text together, then swaps in the icon for this badge type.
         */
        override fun showMediaBadge(badge: MediaBadge) {
            binding.mediaBadgeContainer.show()
            binding.mediaBadgeIcon.show()
            binding.mediaBadgeText.show()
            binding.mediaBadgeIcon.setImageResource(badge.iconResId)
        }

        override fun hideMediaBadge() {
            binding.mediaBadgeContainer.hide()
            binding.mediaBadgeIcon.hide()
            binding.mediaBadgeText.hide()
        }

        /**
         * The first value of the pair is the text shown on screen, and the second is what screen
         * readers announce.
         */
        override fun showUpdated(timestamp: Pair<String, String>) {
            binding.timestamp.show()
            binding.timestamp.setTextIfNot(timestamp.first)
            binding.timestamp.contentDescription = timestamp.second
        }

        override fun hideUpdated() {
            // Unlike the other hides, the timestamp becomes invisible rather than hidden, so the
            // items around it do not move when it is missing.
            binding.timestamp.setInvisible()
        }

        override fun setAudioContentDescription(title: String, duration: String) {
            // The format arguments go duration first and title second, which must match the
            // placeholder order in the string resource.
            binding.root.contentDescription =
                resources.getString(R.string.audio_card_content_description, duration, title)
        }

        override fun setVideoContentDescription(title: String, duration: String) {
            binding.root.contentDescription =
                    resources.getString(R.string.video_card_content_description, duration, title)
        }

        override fun resetContentDescription() {
            // Removes a description left by an earlier media card.
            binding.root.contentDescription = null
        }

        /**
         * The title style is set on every render, so a reused card that was read goes back to the
         * unread style. The visited announcement is added only when the card is read.
         */
        override fun setRead(isRead: Boolean) {
            val textAppearance = if (isRead) {
                R.style.DefaultSmallVerticalPromoReadTitleTextAppearance
            } else {
                R.style.DefaultSmallVerticaPromoTitleTextAppearance
            }
            TextViewCompat.setTextAppearance(binding.title, textAppearance)

            if (isRead) {
                binding.title.formatSpeechAccessibilityDelegate(
                    R.string.read_state_accessibility_visited
                )
            }
        }
    }
}
