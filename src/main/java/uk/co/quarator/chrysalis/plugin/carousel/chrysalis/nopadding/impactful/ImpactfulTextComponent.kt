/*
 * Custom card view that inflates the impactful text item content into itself, styles it once from
 * theme attributes, and hands rendering to a presenter. Calls to render go to
 * ImpactfulTextItemPresenter, which decides what to show and drives the nested BindingItemView.
 * BindingItemView only sets text and visibility on the bound views. Styling in init sets text
 * appearances, the live icon tint and a ripple background drawn over the card colour.
 */
package uk.co.quarator.chrysalis.plugin.carousel.chrysalis.nopadding.impactful

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.RippleDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.annotation.AttrRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.res.ResourcesCompat
import androidx.core.widget.ImageViewCompat
import uk.co.quarator.chrysalis.plugin.carousel.chrysalis.R
import uk.co.quarator.chrysalis.plugin.carousel.chrysalis.databinding.ImpactfulTextCarouselItemContentBinding
import uk.co.quarator.chrysalis.plugin.carousel.chrysalis.nopadding.items.NoPaddingCarouselItem
import uk.co.quarator.chrysalis.plugin.cell.model.MediaBadge
import uk.co.quarator.rubik.plugin.common.setTextAppearance

/**
 * The defStyleAttr default lets the theme's impactfulTextCardTheme attribute supply the card style
 * when a caller passes none.
 */
class ImpactfulTextComponent @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    @AttrRes defStyleAttr: Int = R.attr.impactfulTextCardTheme
) : ConstraintLayout(
    context,
    attrs,
    defStyleAttr
) {

    /**
     * This must be declared before the init block, because property initialisers and init blocks
     * run in declaration order and init styles these inflated children.
     */
    private val binding = ImpactfulTextCarouselItemContentBinding.inflate(
        LayoutInflater.from(context),
        this
    )

    private val itemView = BindingItemView(
        binding
    )

    private val presenter = ImpactfulTextItemPresenter(itemView)

    fun render(model: NoPaddingCarouselItem.ImpactfulTextCarouselItem) {
        presenter.render(model)
    }

    /**
     * Maps the presenter's view interface onto the binding; each method only sets text or
     * visibility, so every show or hide decision stays in the presenter.
     */
    class BindingItemView(
        private val binding: ImpactfulTextCarouselItemContentBinding
    ) : ImpactfulTextItemView {

        override fun setTitle(title: String) {
            binding.title.text = title
        }

        override fun showLiveBadge(text: String) {
            binding.liveBox.liveTitle.text = text
            binding.liveBoxContainer.visibility = View.VISIBLE
        }

        override fun hideLiveBadge() {
            binding.liveBoxContainer.visibility = View.GONE
        }

        override fun showVideoMediaBadge(videoBadge: MediaBadge.VideoBadge) {
            binding.videoMediaBadgeContainer.visibility = View.VISIBLE
        }

        override fun hideMediaBadges() {
            binding.videoMediaBadgeContainer.visibility =
                View.GONE
        }

        override fun showTimeStamp(timeStamp: String) {
            binding.timestamp.text = timeStamp
            binding.timestamp.visibility = View.VISIBLE
        }

        override fun hideTimeStamp() {
            binding.timestamp.visibility = View.GONE
        }
    }

    init {

        // Values resolve from the XML attrs first, then from the style named by defStyleAttr, then
        // from DefaultImpactfulTextCardStyle.
        context.theme.obtainStyledAttributes(
            attrs,
            R.styleable.ImpactfulTextCardLayout,
            defStyleAttr,
            R.style.DefaultImpactfulTextCardStyle
        ).apply styles@{

            binding.apply {
                title.setTextAppearance(
                    this@styles,
                    R.styleable.ImpactfulTextCardLayout_impactfulTextCardTitleTextAppearance,
                    android.R.style.TextAppearance
                )
                timestamp.setTextAppearance(
                    this@styles,
                    R.styleable.ImpactfulTextCardLayout_impactfulTextCardTimestampTextAppearance,
                    android.R.style.TextAppearance
                )
                liveBox.liveTitle.setTextAppearance(
                    this@styles,
                    R.styleable.ImpactfulTextCardLayout_impactfulTextCardLiveBadgeTextAppearance,
                    android.R.style.TextAppearance
                )
            }

            // getColorStateList returns null when the attribute is unset, and a null tint list
            // clears any tint on the live icon.
            ImageViewCompat.setImageTintList(
                binding.liveBox.liveIcon, getColorStateList(
                    R.styleable
                        .ImpactfulTextCardLayout_impactfulTextCardLiveBadgeIconColour
                )
            )

            // Falls back to white when no style sets a card background colour.
            val cardColor = getColor(
                R.styleable.ImpactfulTextCardLayout_impactfulTextCardBackground,
                Color.WHITE
            )

            // A single empty state set matches every state, so the ripple uses ripple_color
            // whatever state the view is in.
            val rippleColor = ColorStateList(
                arrayOf(
                    intArrayOf()
                ),
                intArrayOf(
                    ResourcesCompat.getColor(
                        resources,
                        R.color.ripple_color,
                        context.theme
                    )
                )
            )

            // With a null mask the ripple is clipped to the ColorDrawable content, which fills the
            // whole card.
            background = RippleDrawable(
                rippleColor,
                ColorDrawable(cardColor),
                null
            )

            // Must stay last, because the TypedArray cannot be read after it is recycled.
            recycle()
        }
    }
}
