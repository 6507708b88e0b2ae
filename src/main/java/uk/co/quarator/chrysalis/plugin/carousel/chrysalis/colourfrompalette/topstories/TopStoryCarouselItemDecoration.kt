/*
 * Sets the spacing around each carousel item. Every item gets wide top padding and the bottom
 * padding. Only the first item gets a wide left inset, and the last item gets a wide right inset
 * in place of the regular gap.
 */
package uk.co.quarator.chrysalis.plugin.carousel.chrysalis.colourfrompalette.topstories

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import uk.co.quarator.chrysalis.plugin.carousel.chrysalis.R

class TopStoryCarouselItemDecoration : RecyclerView.ItemDecoration() {
    @Suppress("MagicNumber")
    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        // The dimensions are read on every call and truncated to whole pixels by toInt.
        val regular = parent.context.resources.getDimension(R.dimen.top_stories_carousel_large_padding).toInt()
        val wide = parent.context.resources.getDimension(R.dimen.top_stories_carousel_wide_padding).toInt()
        val bottom = parent.context.resources.getDimension(R.dimen.top_stories_carousel_bottom_padding).toInt()
        val itemCount = parent.adapter?.itemCount ?: 0
        val isFirst = parent.getChildAdapterPosition(view) == 0
        val isLast = parent.getChildAdapterPosition(view) == itemCount - 1
        // Example with 3 items: position 0 gets left wide and right regular, position 1 gets left
        // 0 and right regular, and position 2 gets left 0 and right wide. A single item gets wide
        // on both sides.
        outRect.left = if (isFirst) wide else 0
        outRect.right = if (isLast) wide else regular
        outRect.top = wide
        outRect.bottom = bottom
    }
}
