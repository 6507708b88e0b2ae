/*
 * Sets spacing for a grid RecyclerView whose adapter position 0 is a header. The header gets full
 * side spacing plus its own top and bottom margins. Each grid item shares the horizontal spacing
 * by column, so gaps stay even and there is no vertical offset.
 */
package uk.co.quarator.chrysalis.search.util

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import uk.co.quarator.chrysalis.search.R

internal class SearchItemDecoratorTablet(private val columns: Int) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State,
    ) {
        // The header becomes -1 and the first grid item column 0. A view with no adapter position
        // also ends up negative.
        val position = parent.getChildAdapterPosition(view) - 1 //offsets header position
        val spacingWidth =
            parent.context.resources.getDimension(R.dimen.tablet_item_spacing_width).toInt()
        val headerTop = parent.context.resources.getDimensionPixelOffset(R.dimen.header_item_spacing_top)
        val headerBottom = parent.context.resources.getDimensionPixelOffset(R.dimen.header_item_spacing_bottom)

        if (position < 0) {
            outRect.left = spacingWidth
            outRect.right = spacingWidth
            outRect.top = headerTop
            outRect.bottom = headerBottom
        } else {
            val column = position % this.columns

            // With 3 columns and spacing 30, columns 0, 1 and 2 get left/right 30/10, 20/20 and
            // 10/30, so every gutter sums to 30. columns must not be zero.
            outRect.left = spacingWidth - column * spacingWidth / this.columns
            outRect.right = (column + 1) * spacingWidth / this.columns

            outRect.top = 0
            outRect.bottom = 0
        }
    }
}
