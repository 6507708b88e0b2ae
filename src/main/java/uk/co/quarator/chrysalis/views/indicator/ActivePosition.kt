/*
 * Finds which laid-out item is most visible and reaches a ViewPager2's inner list.
 * findActivePosition scans the range from first to last visible and scores each item by its
 * visible area, reusing the caller's Rect instead of allocating one.
 */
package uk.co.quarator.chrysalis.views.indicator

import android.graphics.Rect
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2

/**
 * The visible item that shows the most of itself; [bounds] receives each item's visible rect.
 * NO_POSITION when no item is laid out.
 */
internal fun findActivePosition(layoutManager: LinearLayoutManager, bounds: Rect): Int {
    val first = layoutManager.findFirstVisibleItemPosition()
    if (first == RecyclerView.NO_POSITION) return RecyclerView.NO_POSITION
    var active = RecyclerView.NO_POSITION
    // Starts at -1, so even an item with no visible area beats having no item at all.
    var largest = -1
    for (position in first..layoutManager.findLastVisibleItemPosition()) {
        // A position inside the visible range can still have no view, for example during layout
        // changes; such a position is skipped.
        val view = layoutManager.findViewByPosition(position) ?: continue
        // bounds is overwritten on every pass, so after the loop it holds the last item's rect,
        // not the winner's.
        val visible = if (view.getLocalVisibleRect(bounds)) bounds.width() * bounds.height() else 0
        // The strict comparison lets the earlier item win a tie. For example, areas 300, 500 and
        // 500 pick the second item.
        if (visible > largest) {
            largest = visible
            active = position
        }
    }
    return active
}

/** The pager's inner RecyclerView, its first child. */
fun ViewPager2.getRecyclerView(): RecyclerView? = getChildAt(0) as? RecyclerView
