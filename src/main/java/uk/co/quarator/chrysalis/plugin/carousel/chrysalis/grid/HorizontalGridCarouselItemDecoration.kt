/*
 * Spacing decoration for the grid carousel: every cell gets the same inset on all four sides.
 */
package uk.co.quarator.chrysalis.plugin.carousel.chrysalis.grid

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/** Half the inner padding on every side of a grid cell, so neighbouring cells sit innerPadding apart. */
class HorizontalGridCarouselItemDecoration(private val innerPadding: Int) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        // Integer division drops an odd remainder: an innerPadding of 9 gives 4 per side, so cells
        // end up 8 apart.
        val half = innerPadding / 2
        outRect.set(half, half, half, half)
    }
}
