/*
 * Only the item at position itemCount - 1 gets an offset. Its top gap is the list's inner height
 * minus the heights of the other attached children and the item's own measured height.
 */
package uk.co.quarator.chrysalis.settings.ui.decoration

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Pushes the last item of the list down to the bottom edge when the list is shorter than the screen.
 */
class PinLastItemToBottomItemDecoration : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        // NO_POSITION covers views that are being removed or are not yet bound; they keep a zero
        // offset.
        if (position == RecyclerView.NO_POSITION || position != state.itemCount - 1) return
        // Counts only children that are attached now, so items scrolled out of view add nothing.
        val above = (0 until parent.childCount).map { parent.getChildAt(it) }
            .filter { it !== view }.sumOf { it.height }
        // A view not yet laid out reports height 0, so it is measured at the list's exact width
        // with free height to learn its real height.
        if (view.height == 0) view.measure(
            View.MeasureSpec.makeMeasureSpec(parent.width, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        )
        // For example, a list 1000 high with 20 padding at top and bottom, 600 above and a 200
        // item gives 160. A list already too full clamps to 0.
        outRect.top = maxOf(0, parent.height - parent.paddingTop - parent.paddingBottom - above - view.measuredHeight)
    }
}
