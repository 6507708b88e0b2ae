/*
 * Root view of one grid carousel cell: a ConstraintLayout that inflates its generated binding into
 * itself and exposes the inner RecyclerView, which GridCarouselViewHolder configures and fills.
 */
package uk.co.quarator.chrysalis.plugin.carousel.chrysalis.grid

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater

import androidx.annotation.AttrRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import uk.co.quarator.chrysalis.plugin.carousel.chrysalis.R
import uk.co.quarator.chrysalis.plugin.carousel.chrysalis.databinding.GridCarouselLayoutBinding

class GridCarouselLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    @AttrRes defStyleAttr: Int = R.attr.carouselLayoutStyle
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Inflation happens during construction, so recyclerView below is ready as soon as the layout
     * exists.
     */
    private val viewBinding = GridCarouselLayoutBinding.inflate(LayoutInflater.from(context), this)

    val recyclerView: RecyclerView = viewBinding.carouselRecyclerView
}
