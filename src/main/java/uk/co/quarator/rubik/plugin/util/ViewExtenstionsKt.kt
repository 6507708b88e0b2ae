package uk.co.quarator.rubik.plugin.util

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.textview.MaterialTextView
import com.jakewharton.rxbinding3.recyclerview.scrollStateChanges
import io.reactivex.Observable
import io.reactivex.ObservableSource
import java.util.concurrent.TimeUnit
import kotlin.math.absoluteValue

private val topOverlap = ::topOverflow
private val bottomOverlap = ::bottomOverflow

/**
 * Pixels of v hidden above the list, so a top of -30 gives 30 and a view starting at or below the
 * top gives 0.
 */
private fun topOverflow(recyclerView: RecyclerView, v: View) = v.top
    .coerceAtMost(0)
    .absoluteValue

/**
 * Pixels of v past the list's own height, so a 1000px list and a bottom of 1040 gives 40; views
 * inside it give 0.
 */
private fun bottomOverflow(recyclerView: RecyclerView, v: View) = (v.bottom - (recyclerView.bottom - recyclerView.top))
    .coerceAtLeast(0)

/*
Emits the scroll state once the view has settled on a position:

 - get the state & settled state
 - get rid of any settling (fling) updates
 - when idle, wait a short time as users may not be finished scrolling yet
 - get rid of duplicate states - so if someone sets a position -> same position then it gets ignored
*/
fun RecyclerView.onScrollStateChanged(): Observable<Int> =
    scrollStateChanges()
        .filter(::isNotSettling)
        .debounce(::delayIfIdle)
        .distinctUntilChanged()

private fun isNotSettling(state: Int) = state != RecyclerView.SCROLL_STATE_SETTLING

private fun delayIfIdle(state: Int): ObservableSource<Int> = when (state) {
    // Debounce drops this idle if another state arrives within 200ms, so a quickly resumed drag
    // never reports idle.
    RecyclerView.SCROLL_STATE_IDLE -> Observable.just(state).delay(200, TimeUnit.MILLISECONDS)
    else -> Observable.just(state)
}

fun MaterialTextView.setTextIfNot(textToSet: CharSequence) {
    if (this.text != textToSet) {
        text = textToSet
    }
}

fun RecyclerView.getCentreAdapterPosition(linearLayoutManager: LinearLayoutManager): Int {
    val activeItems = this.getActiveItems(linearLayoutManager)
    val position = when {
        // Scrolled to top - so use the first item
        linearLayoutManager.findLastCompletelyVisibleItemPosition() == 0 -> 0
        // Scrolled to bottom - so use the last item
        linearLayoutManager.findLastCompletelyVisibleItemPosition() == linearLayoutManager.itemCount - 1 ->
            linearLayoutManager.itemCount - 1
        // we have empty active items - so have no view
        activeItems.isEmpty() -> RecyclerView.NO_POSITION
        else -> {
            // The least hidden item wins. sortedBy is stable, so on equal overlap the earlier
            // entry wins (top edge, then bottom edge, then completely visible). Falls back to 0
            // when that layout position has no view holder.
            findViewHolderForLayoutPosition(
                activeItems
                    .sortedBy { it.percentOverlap }[0]
                    .position
            )?.adapterPosition ?: 0
        }
    }
    return position
}

fun RecyclerView.getActiveItems(
    layoutManager: LinearLayoutManager
): List<LayoutItem> = ArrayList<LayoutItem>().apply {
    // Edge items come first. The completely visible item is added only if its position is not
    // already an edge item, so no position appears twice.
    addAll(edgeItems(layoutManager))
    firstCompletelyVisibleItem(layoutManager)?.let { item ->
        if (indexOfFirst { it.position == item.position } == -1) add(item)
    }
}

private fun firstCompletelyVisibleItem(linearLayoutManager: LinearLayoutManager) =
    when (val pos = linearLayoutManager.findFirstCompletelyVisibleItemPosition()) {
        RecyclerView.NO_POSITION -> null
        else -> {
            // Overlap is 0 because this view is completely visible.
            LayoutItem(linearLayoutManager.findViewByPosition(pos)!!, pos, 0)
        }
    }

/**
 * listOfNotNull drops an edge whose position has no view, such as NO_POSITION on an empty list.
 */
private fun RecyclerView.edgeItems(layoutManager: LinearLayoutManager) = listOfNotNull(
    createLayoutItem(layoutManager, layoutManager.findFirstVisibleItemPosition(), topOverlap),
    createLayoutItem(layoutManager, layoutManager.findLastVisibleItemPosition(), bottomOverlap)
)

private fun RecyclerView.createLayoutItem(
    layoutManager: LinearLayoutManager,
    position: Int,
    overlap: (RecyclerView, View) -> Int
) = layoutManager.findViewByPosition(position)?.let {
    LayoutItem(it, position, overlap(this, it))
}
