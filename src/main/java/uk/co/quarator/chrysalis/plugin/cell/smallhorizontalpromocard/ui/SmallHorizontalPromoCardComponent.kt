/*
 * Builds a small horizontal promo card as a ConstraintLayout whose render call is handed to a
 * presenter, which calls back into the nested view implementation to fill in the title, image,
 * time stamp, live and media badges, read styling and accessibility text. The fields are created
 * in order: the layout binding, a Glide-backed image loader, the view wrapping both, then the
 * presenter wrapping the view. The init block runs after these fields, so the binding already
 * exists when it applies the theme's text appearances, backgrounds and placeholder colour. setRead
 * later re-reads the same styled attributes to switch between read and unread styles.
 */
package uk.co.quarator.chrysalis.plugin.cell.smallhorizontalpromocard.ui

import android.content.Context
import android.content.res.Resources
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import androidx.annotation.DrawableRes
import androidx.constraintlayout.widget.ConstraintLayout
import uk.co.quarator.chrysalis.plugin.cell.contentcardchrysalis.R
import uk.co.quarator.chrysalis.plugin.cell.contentcardchrysalis.databinding.ChrysalisSmallHorizontalPromoLayoutBinding
import uk.co.quarator.chrysalis.plugin.cell.model.Image
import uk.co.quarator.chrysalis.plugin.cell.model.MediaBadge
import uk.co.quarator.chrysalis.plugin.cell.smallhorizontalpromocard.delegate.SmallHorizontalPromoCardPresenter
import uk.co.quarator.chrysalis.plugin.cell.smallhorizontalpromocard.delegate.SmallHorizontalPromoCardView
import uk.co.quarator.chrysalis.plugin.cell.smallhorizontalpromocard.model.SmallHorizontalPromoCardViewModel
import uk.co.quarator.chrysalis.plugin.cell.utils.formatSpeechAccessibilityDelegate
import uk.co.quarator.chrysalis.plugin.cell.utils.loadImage
import uk.co.quarator.rubik.common.hide
import uk.co.quarator.rubik.common.show
import uk.co.quarator.rubik.content.sizing.ImageSizingMethod
import uk.co.quarator.rubik.imageloader.GlideImageLoader
import uk.co.quarator.rubik.imageloader.ImageLoader
import uk.co.quarator.rubik.plugin.common.setTextAppearance
import uk.co.quarator.rubik.plugin.common.themeColor
import uk.co.quarator.rubik.plugin.component.Component
import uk.co.quarator.rubik.plugin.util.setTextIfNot
import uk.co.quarator.rubik.rubiktime.CurrentTime

class SmallHorizontalPromoCardComponent @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = R.attr.smallHorizontalPromoCardTheme
) : ConstraintLayout(context, attrs, defStyleAttr), Component<SmallHorizontalPromoCardViewModel> {

    /**
     * Inflates with this component as the parent. The view and presenter below depend on this
     * binding, so it must be declared before them.
     */
    private val binding = ChrysalisSmallHorizontalPromoLayoutBinding.inflate(LayoutInflater.from(context), this)
    private val imageLoader = GlideImageLoader(context)
    /**
     * The raw attrs and defStyleAttr are passed on so that setRead can resolve the same styled
     * attributes that init used.
     */
    private val view = CardViewImpl(binding, imageLoader, resources, attrs, defStyleAttr)
    private var presenter = SmallHorizontalPromoCardPresenter(
        CurrentTime.System,
        view
    )

    /**
     * Rendering is entirely the presenter's job, including which show, hide or reset methods it
     * calls on the view.
     */
    override fun render(model: SmallHorizontalPromoCardViewModel) = presenter.render(model)

    internal class CardViewImpl(
        private val binding: ChrysalisSmallHorizontalPromoLayoutBinding,
        private val imageLoader: ImageLoader,
        private val resources: Resources,
        private val attributes: AttributeSet?,
        private val defStyleAttr: Int
    ) : SmallHorizontalPromoCardView {
        override fun setTitle(title: String) {
            binding.titleText.setTextIfNot(title)
        }

        override fun setImage(
            image: Image,
            imageSizingMethod: ImageSizingMethod
        ) {
            binding.contentCardImage.loadImage(
                image,
                imageSizingMethod,
                imageLoader
            )
        }

        // The pair splits display from speech: first is the visible text and second is what
        // accessibility services read. For example, a short relative time could be shown while a
        // longer spoken form is announced.
        override fun showTimeAgo(combinedTimeStamp: Pair<String, String>) {
            binding.dateAgoText.visibility = VISIBLE
            binding.dateAgoText.setTextIfNot(combinedTimeStamp.first)
            binding.dateAgoText.contentDescription = combinedTimeStamp.second
        }

        // GONE collapses the stamp, so neighbouring views constrained to it take its space.
        override fun hideTimeAgo() {
            binding.dateAgoText.visibility = GONE
        }

        override fun addLiveBadge(text: String) {
            binding.liveBadgeGroup.visibility = VISIBLE
            binding.liveBadgeText.setTextIfNot(text)
        }

        // Unlike the time stamp, the badge group becomes INVISIBLE, so it keeps its space and
        // views laid out against it do not move.
        override fun hideLiveBadge() {
            binding.liveBadgeGroup.visibility = INVISIBLE
        }

        // Obtains a fresh TypedArray on each call because the one read in init has already been
        // recycled. Each text appearance is given a styleable index together with a default style
        // resource.
        override fun setRead(isRead: Boolean) {
            val attributes =
                binding.root.context.theme.obtainCardAttributes(attributes,
                    defStyleAttr
                )
            if (isRead) {
                binding.titleText.setTextAppearance(
                    attributes,
                    R.styleable.ChrysalisSmallHorizontalPromoCardLayout_smallHorizontalPromoCardTitle_readState_TextAppearance,
                    R.style.SmallHorizontalPromoReadTitleAppearance
                )
                binding.dateAgoText.setTextAppearance(
                    attributes,
                    R.styleable.ChrysalisSmallHorizontalPromoCardLayout_smallHorizontalPromoCardStamp_readState_TextAppearance,
                    R.style.SmallHorizontalPromoReadTimeStampAppearance
                )

                // Only the read branch sets this speech delegate for the title.
                binding.titleText.formatSpeechAccessibilityDelegate(
                    R.string.read_state_accessibility_visited
                )
            } else {
                binding.titleText.setTextAppearance(
                    attributes,
                    R.styleable.ChrysalisSmallHorizontalPromoCardLayout_smallHorizontalPromoCardTitleTextAppearance,
                    R.style.SmallHorizontalPromoTitleAppearance
                )
                binding.dateAgoText.setTextAppearance(
                    attributes,
                    R.styleable.ChrysalisSmallHorizontalPromoCardLayout_smallHorizontalPromoCardStampTextAppearance,
                    R.style.SmallHorizontalPromoTimeStampAppearance
                )
            }
            // Recycling returns the array to the framework, so it must come after the last
            // appearance is applied and must not be used again.
            attributes.recycle()
        }

        override fun showMediaBadge(badge: MediaBadge) {
            binding.mediaBadgeBox.root.show()
            setBadgeIcon(badge.iconResId)
        }

        override fun hideMediaBadge() {
            binding.mediaBadgeBox.root.hide()
        }

        // Replaces whatever image was loaded before with a fixed drawable.
        override fun resetImage() {
            binding.contentCardImage.setImageResource(R.drawable.ic_bbc_svg_spaced)
        }

        private fun setBadgeIcon(@DrawableRes badgeIconId: Int) {
            binding.mediaBadgeBox.badgeImage.setImageResource(badgeIconId)
        }

        // Duration is passed before title, so the format string decides the order in which they
        // are spoken.
        override fun setAudioContentDescription(title: String, duration: String) {
            binding.root.contentDescription =
                resources.getString(R.string.audio_card_content_description, duration, title)
        }

        override fun setVideoContentDescription(title: String, duration: String) {
            binding.root.contentDescription =
                resources.getString(R.string.video_card_content_description, duration, title)
        }

        // Clearing to null leaves the card with no description of its own.
        override fun resetContentDescription() {
            binding.root.contentDescription = null
        }
    }

    init {
        val attributes = context.theme.obtainCardAttributes(attrs, defStyleAttr)

        binding.titleText.setTextAppearance(attributes,
            R.styleable.ChrysalisSmallHorizontalPromoCardLayout_smallHorizontalPromoCardTitleTextAppearance,
            R.style.SmallHorizontalPromoTitleAppearance
        )
        binding.dateAgoText.setTextAppearance(attributes,
            R.styleable.ChrysalisSmallHorizontalPromoCardLayout_smallHorizontalPromoCardStampTextAppearance,
            R.style.SmallHorizontalPromoTimeStampAppearance
        )
        binding.liveBadgeText.setBackgroundResource(R.drawable.live_badge_background)
        binding.liveBadgeText.setTextAppearance(
            attributes,
            R.styleable.ChrysalisSmallHorizontalPromoCardLayout_smallHorizontalPromoCardLiveBadgeTextAppearance,
            R.style.SmallHorizontalPromoCardLiveBadgeTextAppearance
        )

        // If the style gives no placeholder colour, the theme attribute's colour is used instead.
        binding.contentCardImage.setBackgroundColor(
            attributes.getColor(
                R.styleable.ChrysalisSmallHorizontalPromoCardLayout_chrysalisSmallHorizontalPromoCardPlaceholderBackground,
                context.themeColor(R.attr.chrysalisSmallHorizontalPromoCardPlaceholderBackground)
            )
        )

        binding.mediaBadgeBox.root.setBackgroundResource(R.drawable.small_horizontal_promo_badge_rounded_bg)

        // resolveAttribute with resolveRefs set to true fills the TypedValue, and its resourceId
        // becomes the background, giving the platform's touch feedback. If the attribute does not
        // resolve, resourceId stays 0, and setBackgroundResource(0) removes the background.
        binding.root.setBackgroundResource(
            with(TypedValue()) {
                context.theme.resolveAttribute(android.R.attr.selectableItemBackground, this, true)
                resourceId
            }
        )
        // Recycled only after every styled value above has been read.
        attributes.recycle()
    }
}
