/*
 * Builds a most read promo card as a ConstraintLayout that inflates its own item layout and styles
 * it from the theme once at construction. Rendering goes through a presenter, which drives a
 * private view adapter over the inflated binding. The component and the adapter share the binding,
 * the attribute set and the default style attribute. Because the construction-time typed array is
 * recycled, the adapter obtains a fresh array every time read state is applied.
 */
package uk.co.quarator.chrysalis.plugin.cell.mostread.ui

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.Resources
import android.content.res.TypedArray
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import androidx.annotation.ColorRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.google.android.material.shape.MaterialShapeDrawable
import com.google.android.material.shape.RelativeCornerSize
import com.google.android.material.shape.RoundedCornerTreatment
import com.google.android.material.shape.ShapeAppearanceModel
import uk.co.quarator.chrysalis.plugin.cell.contentcardchrysalis.R
import uk.co.quarator.chrysalis.plugin.cell.contentcardchrysalis.databinding.MostReadItemBinding
import uk.co.quarator.chrysalis.plugin.cell.mostread.model.MostReadPromoCardViewModel
import uk.co.quarator.chrysalis.plugin.cell.utils.formatSpeechAccessibilityDelegate
import uk.co.quarator.rubik.plugin.common.setTextAppearance
import uk.co.quarator.rubik.plugin.component.Component
import uk.co.quarator.rubik.rubiktime.CurrentTime

/**
 * The view adapter keeps these arguments so that setRead can resolve the same styled attributes
 * again after init has recycled its array.
 */
@SuppressLint("CustomViewStyleable")
class MostReadPromoCardComponent @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = R.attr.mostReadPromoCardTheme
) : ConstraintLayout(context, attrs, defStyleAttr), Component<MostReadPromoCardViewModel> {
    /**
     * Fields are initialised in order, so the binding exists before the adapter and init use it.
     */
    private val binding = MostReadItemBinding.inflate(LayoutInflater.from(context), this)
    private val boundView = BoundPromoCardView(
        binding,
        attrs,
        defStyleAttr
    )
    /**
     * The presenter formats last updated stamps against the system clock.
     */
    private val presenter = MostReadPresenter(CurrentTime.System, boundView)

    init {
        with(context.theme) {
            // Everything styled from this array must happen before recycle at the end of the
            // block, since the array can't be read afterwards.
            obtainTypedArray(attrs, defStyleAttr).run {

                // This is a resource id, not a colour value, and falls back to android white when
                // the theme sets no badge colour.
                @ColorRes
                val rankBadgeBackgroundColor = getResourceId(R.styleable.ChrysalisMostReadPromoCardLayout_mostReadPromoCardRankBadgeBackgroundColour, android.R.color.white)

                binding.mostReadHeadline.setTextAppearance(
                        this,
                        R.styleable.ChrysalisMostReadPromoCardLayout_mostReadPromoCardTitleTextAppearance,
                        R.style.MostReadPromoCardTitleAppearance
                )

                binding.rankNumberText.setTextAppearance(
                        this,
                        R.styleable.ChrysalisMostReadPromoCardLayout_mostReadPromoCardRankBadgeTextAppearance,
                        R.style.MostReadPromoCardRankBadgeTextAppearance
                )

                // A relative corner size of 0.5 rounds each corner by half the shorter side, so a
                // square badge, e.g. 24 by 24, becomes a circle.
                MaterialShapeDrawable(
                    ShapeAppearanceModel().toBuilder()
                        .setAllCorners(RoundedCornerTreatment())
                        .setAllCornerSizes(RelativeCornerSize(0.5f))
                        .build()
                ).apply {
                    // The colour state list is resolved from the badge colour resource read above.
                    fillColor = ContextCompat.getColorStateList(context, rankBadgeBackgroundColor)
                    binding.rankNumberText.background = this
                }

                binding.mostReadLastupdatedText.setTextAppearance(
                        this,
                        R.styleable.ChrysalisMostReadPromoCardLayout_mostReadPromoCardStampTextAppearance,
                        R.style.MostReadPromoCardTimeStampAppearance
                )
                // Padding comes from fixed dimension resources rather than from the styled
                // attributes.
                val paddingStartEnd = this@MostReadPromoCardComponent.resources.getDimensionPixelOffset(R.dimen.chrysalis_most_read_padding_spec_start_end)
                val paddingTopBottom = this@MostReadPromoCardComponent.resources.getDimensionPixelOffset(R.dimen.chrysalis_most_read_padding_spec_top_bottom)
                // setPadding here resolves to the component itself, not to the typed array
                // receiver.
                setPadding(paddingStartEnd, paddingTopBottom, paddingStartEnd, paddingTopBottom)

                val outValue = TypedValue()
                // With resolveRefs true, outValue.resourceId holds the theme's selectable
                // background, which gives the card its touch feedback.
                context.theme.resolveAttribute(android.R.attr.selectableItemBackground, outValue, true)
                binding.root.setBackgroundResource(outValue.resourceId)

                recycle()
            }
        }
    }

    /**
     * Adapts the presenter's view interface onto the inflated binding; it holds no state of its
     * own beyond the styling inputs.
     */
    private class BoundPromoCardView(
        val binding: MostReadItemBinding,
        val attrs: AttributeSet?,
        val defStyleAttr: Int
    ) : MostReadPromoCardView {

        override fun setTitle(title: String) {
            binding.mostReadHeadline.text = title
            // The accessibility delegate is applied again on each title change so that speech
            // follows the new text.
            binding.mostReadHeadline.formatSpeechAccessibilityDelegate(R.string.most_read_accessibility_speech_gap)
        }

        override fun setRank(rank: Int) {
            binding.rankNumberText.text = rank.toString()
            binding.rankNumberText.visibility = View.VISIBLE
        }

        /**
         * A null stamp clears the text and leaves the accessibility delegate as it was.
         */
        override fun setLastUpdatedTimeStamp(timeStamp: String?) {
            binding.mostReadLastupdatedText.text = timeStamp
            timeStamp?.let { binding.mostReadLastupdatedText.formatSpeechAccessibilityDelegate(R.string.most_read_accessibility_speech_gap) }
        }

        override fun hideRank() {
            // INVISIBLE rather than GONE keeps the badge's space, so titles stay aligned whether
            // or not a rank shows.
            if (binding.rankNumberText.visibility != View.INVISIBLE)
                binding.rankNumberText.visibility = View.INVISIBLE
        }

        override fun setRead(isRead: Boolean) {
            // Each call obtains and recycles its own array, because the one used in init is
            // already recycled.
            binding.root.context.theme.obtainTypedArray(attrs, defStyleAttr).run {
                when (isRead) {
                    // Read items use the read-state attributes but fall back to the same default
                    // styles as unread ones.
                    true -> {
                        binding.mostReadHeadline.setTextAppearance(
                            this,
                            R.styleable.ChrysalisMostReadPromoCardLayout_mostRead_readState_PromoCardTitleTextAppearance,
                            R.style.MostReadPromoCardTitleAppearance
                        )
                        binding.mostReadLastupdatedText.setTextAppearance(
                            this,
                            R.styleable.ChrysalisMostReadPromoCardLayout_mostRead_readState_PromoCardStampTextAppearance,
                            R.style.MostReadPromoCardTimeStampAppearance
                        )
                        // Only the read branch sets the rank badge's visited announcement.
                        binding.rankNumberText.formatSpeechAccessibilityDelegate(R.string.read_state_accessibility_visited)

                    }
                    // Reapplying the normal appearances here resets a reused card that was last
                    // rendered as read.
                    false -> {
                        binding.mostReadHeadline.setTextAppearance(
                            this,
                            R.styleable.ChrysalisMostReadPromoCardLayout_mostReadPromoCardTitleTextAppearance,
                            R.style.MostReadPromoCardTitleAppearance
                        )
                        binding.mostReadLastupdatedText.setTextAppearance(
                            this,
                            R.styleable.ChrysalisMostReadPromoCardLayout_mostReadPromoCardStampTextAppearance,
                            R.style.MostReadPromoCardTimeStampAppearance
                        )
                    }
                }
                // Recycling happens after both branches, so the array is released whichever state
                // was applied.
                recycle()
            }

        }
    }

    /**
     * Rendering is delegated entirely to the presenter, which calls setRead last.
     */
    override fun render(model: MostReadPromoCardViewModel) {
        presenter.render(model)
    }
}

// Reads the most read promo card styleable attributes from this theme; the caller recycles the array.
private fun Resources.Theme.obtainTypedArray(attrs: AttributeSet?, defStyleAttr: Int): TypedArray =
    obtainStyledAttributes(attrs, R.styleable.ChrysalisMostReadPromoCardLayout, defStyleAttr, 0)
