/*
 * Horizontal spacing decoration for the scaled-motion top stories pager.
 */
package uk.co.quarator.chrysalis.plugin.carousel.chrysalis.scaledmotion

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import uk.co.quarator.chrysalis.plugin.carousel.chrysalis.R

/**
 * Insets every page by the wide padding on both sides, so the page transformer can pull the
 * neighbours into view.
 */
class TopStoryMotionCarouselItemDecoration : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        // Read from resources on every offset query; top and bottom are left unchanged, so only
        // side insets apply.
        val wide = parent.resources.getDimensionPixelSize(R.dimen.top_stories_carousel_wide_padding)
        outRect.left = wide
        outRect.right = wide
    }
}
