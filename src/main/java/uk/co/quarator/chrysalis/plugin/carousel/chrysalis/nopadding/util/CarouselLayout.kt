/*
 * Two FrameLayout containers for carousel cells. Each inflates its binding layout into itself and
 * exposes the scrolling view a holder fills: a RecyclerView for list-based carousels, or a
 * horizontal scroll view. JvmOverloads lets them be built in code from a context alone or inflated
 * from XML with attributes.
 */
package uk.co.quarator.chrysalis.plugin.carousel.chrysalis.nopadding.util

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import uk.co.quarator.chrysalis.plugin.carousel.chrysalis.databinding.CarouselHorizontalScrollviewLayoutBinding
import uk.co.quarator.chrysalis.plugin.carousel.chrysalis.databinding.CarouselLayoutBinding
import uk.co.quarator.chrysalis.plugin.carousel.chrysalis.shared.util.LegacyHorizontalScrollView

/** A carousel cell: a horizontal list inside a nested-scroll host. */
class CarouselLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    /**
     * The two-argument binding inflate attaches the inflated views directly to this frame.
     */
    private val viewBinding = CarouselLayoutBinding.inflate(LayoutInflater.from(context), this)

    val recyclerView: RecyclerView = viewBinding.carouselRecyclerView
}

/** A carousel cell whose cards sit in a horizontal scroll view. */
class CarouselHorizontalScrollViewLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    private val viewBinding = CarouselHorizontalScrollviewLayoutBinding.inflate(LayoutInflater.from(context), this)

    val horizontalScrollView: LegacyHorizontalScrollView = viewBinding.carouselHorizontalScrollView
}
