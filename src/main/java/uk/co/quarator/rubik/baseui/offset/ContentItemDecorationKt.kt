/*
 * Classifies grid positions by edge for ContentItemDecoration. buildEdgeComponents walks back from
 * the item to the nearest full-span item, or to 0, then replays span sizes forward to mark row
 * starts and row ends up to the item. firstRowIndices finds the top row separately.
 */
@file:JvmName("ContentItemDecorationKt")

package uk.co.quarator.rubik.baseui.offset

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

fun buildEdgeComponents(itemIndex: Int, recyclerView: RecyclerView): EdgeComponents {
    return if (recyclerView.layoutManager is GridLayoutManager) {
        val layoutManager = recyclerView.layoutManager as GridLayoutManager
        val topEdgeItems = firstRowIndices(layoutManager)
        val leftEdgeItems = mutableListOf<Int>()
        val rightEdgeItems = mutableListOf<Int>()
        var currentSpan = 0
        // Example with spanCount 3 and span sizes [3,1,1,2,1] for item 4: the replay starts at 0
        // and gives left [0,1,3] and right [0,4], because item 3 needs 2 spans but only 1 is left,
        // so it wraps.
        for (index in findFullSpanStart(itemIndex, layoutManager) .. itemIndex) {
            val spanSize = layoutManager.spanSizeLookup.getSpanSize(index)
            // An item that doesn't fit in the spans left in the row starts a new row.
            if (currentSpan + spanSize > layoutManager.spanCount) {
                currentSpan = 0
            }
            if (currentSpan == 0) {
                leftEdgeItems.add(index)
            }
            currentSpan += spanSize
            if(currentSpan == layoutManager.spanCount) {
                rightEdgeItems.add(index)
                currentSpan = 0
            }
        }
        EdgeComponents(topEdgeItems, leftEdgeItems, rightEdgeItems)
    }
    else throw IllegalStateException("Only GridLayoutManager supported")
}

/**
 * Adds indices from 0 until their spans add up exactly to spanCount; the range is inclusive, so at
 * most spanCount + 1 indices are returned.
 */
fun firstRowIndices(layoutManager: GridLayoutManager): List<Int> {
    val indices = mutableListOf<Int>()
    var currentSpan = 0
    for (index in 0..layoutManager.spanCount) {
        indices.add(index)
        currentSpan += layoutManager.spanSizeLookup.getSpanSize(index)
        if (currentSpan == layoutManager.spanCount) {
            break;
        }
    }
    return indices
}

/**
 * A full-span item always starts its own row, so replaying from it gives correct row boundaries; 0
 * is returned when no such item exists.
 */
fun findFullSpanStart(itemIndex: Int, layoutManager: GridLayoutManager): Int {
    for (index in itemIndex downTo 0) {
        val spanSize = layoutManager.spanSizeLookup.getSpanSize(index)
        if (spanSize == layoutManager.spanCount) {
            return index
        }
    }
    return 0
}
