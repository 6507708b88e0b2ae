/*
 * A themed card view that shows a highlighted promo: a title, an optional timestamp, and an
 * optional breaking or live badge over a ripple background. Construction inflates the binding into
 * this layout and reads all styling from theme attributes once. It then wraps the binding in a
 * private adapter and gives that adapter to a presenter with the system clock. Each render call is
 * passed on to the presenter.
 */
package uk.co.quarator.chrysalis.contentcard.highlighted

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.RippleDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.res.ResourcesCompat
import androidx.core.widget.ImageViewCompat
import uk.co.quarator.chrysalis.plugin.cell.contentcardchrysalis.R
import uk.co.quarator.chrysalis.plugin.cell.contentcardchrysalis.databinding.HighlightedPromoCardBinding
import uk.co.quarator.rubik.plugin.common.setTextAppearance
import uk.co.quarator.rubik.plugin.component.Component
import uk.co.quarator.rubik.rubiktime.CurrentTime

class HighlightedPromoCardComponent @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = R.attr.highlightedHorizontalPromoCardTheme
) : ConstraintLayout(context, attrs, defStyleAttr), Component<HighlightedPromoCardViewModel> {

    /**
     * Inflating with this as the parent attaches the card's children directly to this
     * ConstraintLayout.
     */
    private val binding = HighlightedPromoCardBinding.inflate(LayoutInflater.from(context), this)
    private val view = HighlightedPromoCardBindingView(binding)

    /**
     * This property initializer runs before the init block, so the presenter exists before any
     * render call.
     */
    private val presenter = HighlightedPromoCardPresenter(CurrentTime.System, view)

    init {
        // Values come first from the XML attributes, then from the defStyleAttr theme attribute,
        // then from the default style. The array must be recycled at the end of init.
        val themeAttributes = context.theme.obtainStyledAttributes(
            attrs,
            R.styleable.HighlightedHorizontalPromoCardLayout,
            defStyleAttr,
            R.style.DefaultHighlightedHorizontalPromoCardStyle
        )

        binding.title.setTextAppearance(themeAttributes, R.styleable.HighlightedHorizontalPromoCardLayout_highlightedCardTitleTextAppearance, android.R.style.TextAppearance)
        binding.timestamp.setTextAppearance(themeAttributes, R.styleable.HighlightedHorizontalPromoCardLayout_highlightedCardTimestampTextAppearance, android.R.style.TextAppearance)
        binding.breaking.setTextAppearance(themeAttributes, R.styleable.HighlightedHorizontalPromoCardLayout_highlightedCardBreakingBadgeTextAppearance, android.R.style.TextAppearance)
        binding.liveBox.liveTitle.setTextAppearance(themeAttributes, R.styleable.HighlightedHorizontalPromoCardLayout_highlightedCardLiveBadgeTextAppearance, android.R.style.TextAppearance)
        // getColorStateList returns null when the attribute is unset, and that leaves the live
        // icon untinted.
        val liveButtonIconColour = themeAttributes.getColorStateList(R.styleable.HighlightedHorizontalPromoCardLayout_highlightedCardLiveBadgeIconColour)
        ImageViewCompat.setImageTintList(binding.liveBox.liveIcon, liveButtonIconColour)


        val backgroundColour = themeAttributes.getColor(
            R.styleable.HighlightedHorizontalPromoCardLayout_highlightedCardBackground,
            Color.WHITE
        )

        val rippleColourListColour = intArrayOf(ResourcesCompat.getColor(
            resources,
            R.color.ripple_color,
            context.theme
        ))

        // One empty state set matches every state, so the ripple has a single colour whether the
        // card is pressed or focused.
        val rippleColourList = ColorStateList(arrayOf(intArrayOf()), rippleColourListColour)
        val backgroundColourDrawable = ColorDrawable(backgroundColour)

        // No mask is passed, so the ripple is clipped to the colour drawable that serves as its
        // content.
        background = RippleDrawable(rippleColourList, backgroundColourDrawable, null)

        themeAttributes.recycle()
    }

    override fun render(model: HighlightedPromoCardViewModel) {
        presenter.render(model)
    }

    /**
     * Adapter that maps the presenter's view calls onto the binding's widgets.
     */
    private class HighlightedPromoCardBindingView(private val binding: HighlightedPromoCardBinding) :
        HighlightedPromoCardView {
        override fun setTitle(title: String) {
            binding.title.text = title
        }

        /**
         * Each show call sets VISIBLE again because a hide call on an earlier render may have left
         * the view GONE.
         */
        override fun setTimeStamp(timeStamp: String) {
            binding.timestamp.apply {
                visibility = View.VISIBLE
                text = timeStamp
            }
        }

        override fun hideTimeStamp() {
            binding.timestamp.visibility = View.GONE
        }

        override fun showBreakingBadge(text: String) {
            binding.breaking.apply {
                visibility = View.VISIBLE
                this.text = text
            }
        }

        override fun hideBreakingBadge() {
            binding.breaking.visibility = View.GONE
        }

        override fun showLiveBadge(text: String) {
            binding.liveBox.apply {
                liveBadgeBox.visibility = View.VISIBLE
                liveTitle.text = text
            }
        }

        override fun hideLiveBadge() {
            binding.liveBox.liveBadgeBox.visibility = View.GONE
        }
    }
}
