/*
 * A ConstraintLayout card that inflates its own grid item layout, styles it from theme attributes
 * and renders SquareTextOverImageItem models by delegating to a presenter. The presenter reaches
 * the views only through the private BindingCardView adapter, which writes the title, the image
 * and the overlay visibility into the binding. The image loader reaches the presenter through
 * setImageLoader, and it must be set before render for an image to be requested.
 */
package uk.co.quarator.chrysalis.plugin.carousel.chrysalis.grid.item

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import kotlin.math.min
import uk.co.quarator.chrysalis.plugin.carousel.chrysalis.R
import uk.co.quarator.chrysalis.plugin.carousel.chrysalis.databinding.GridCarouselItemBinding
import uk.co.quarator.chrysalis.plugin.cell.model.Image
import uk.co.quarator.rubik.content.sizing.ImageSizingMethod
import uk.co.quarator.rubik.imageloader.ImageLoader
import uk.co.quarator.rubik.plugin.common.setTextAppearance
import uk.co.quarator.rubik.plugin.component.Component

internal class GridItemPromoCardComponent @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = R.attr.GridCarouselLayoutStyle
) :
    ConstraintLayout(context, attrs, defStyleAttr),
    Component<SquareTextOverImageItem> {

    private val binding = GridCarouselItemBinding.inflate(LayoutInflater.from(context), this)
    private val presenter = GridItemPromoCardPresenter(BindingCardView(binding))

    init {
        // Values resolve from attrs, then from defStyleAttr in the theme, then from the
        // GridCarouselLayoutStyle default style. The TypedArray is recycled at the end of this
        // block, so every read must happen before that.
        context.theme.obtainStyledAttributes(
            attrs,
            R.styleable.GridCarouselLayoutStyle,
            defStyleAttr,
            R.style.GridCarouselLayoutStyle
        ).apply {
            // Text Styling
            binding.gridCarouselItemTitle.setTextAppearance(
                this,
                R.styleable.GridCarouselLayoutStyle_gridCarouselItemTitleTextAppearance,
                R.style.GridCarouselItemTitleTextAppearance
            )

            // Background Styling
            binding.gridCarouselItemOverlay.setBackgroundColor(
                getColor(
                    R.styleable.GridCarouselLayoutStyle_gridCarouselItemCardBackgroundColor,
                    ContextCompat.getColor(context, R.color.grid_carousel_item_overlay_color)
                )
            )

            // Both sizes come from dimension resources in pixels. The base one acts as the lower
            // bound and the other as the upper bound.
            val textMaxSize = context.resources.getDimension(R.dimen.grid_carousel_item_default_dimension)
            val sizePreferred = context.resources.getDimension(R.dimen.grid_carousel_item_max_dimension)
            val displayMetrics = context.resources.displayMetrics
            val displayDensity = context.resources.configuration.fontScale
            val scaledSizes = textMaxSize * displayDensity

            // Scales the base size by the user's font scale, caps it at sizePreferred, and never
            // lets it fall below textMaxSize. With a base of 100 and a preferred size of 120, a
            // font scale of 1.3 gives 130, which is capped to 120. A font scale of 0.85 gives 85,
            // which is below 100, so 100 is used.
            val newTextMaxSize = min(scaledSizes, sizePreferred).takeUnless { textMaxSize > it } ?: textMaxSize
            binding.gridCarouselItemTitle.apply {
                // Forces the title view square at that size, in pixels, truncating any fraction.
                height = newTextMaxSize.toInt()
                width = newTextMaxSize.toInt()
            }

            recycle()
        }
    }

    override fun render(model: SquareTextOverImageItem) = presenter.render(model)

    fun setImageLoader(imageLoader: ImageLoader) {
        presenter.setImageLoader(imageLoader)
    }

    /**
     * Keeps Android view details out of the presenter. hideOverlay uses INVISIBLE, so the overlay
     * keeps its layout space.
     */
    private class BindingCardView(private val binding: GridCarouselItemBinding) : GridItemPromoCardView {
        override fun hideOverlay() {
            binding.gridCarouselItemOverlay.visibility = INVISIBLE
        }

        override fun setImage(image: Image, sizingMethod: ImageSizingMethod, imageLoader: ImageLoader?) =
            binding.gridCarouselItemImage.loadImage(image, sizingMethod, imageLoader)

        override fun setTitle(title: String) {
            binding.gridCarouselItemTitle.text = title
        }
    }
}
