/*
 * ItemTouchHelper callback for the follows list. Only vertical drags are allowed, and each step of
 * a drag goes to the adapter's onItemMoved with binding-adapter positions.
 */
package uk.co.quarator.android.editmytopics.uihelpers

import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import uk.co.quarator.android.editmytopics.adapters.FollowTopicsAdapter

/**
 * Moves followed topics up and down. Drags start from the row's handle (the adapter's
 * dragListener), not from a long press, and rows cannot be swiped away.
 */
class DragItemTouchHelper(private val adapter: FollowTopicsAdapter?) : ItemTouchHelper.Callback() {

    /**
     * Swipe flags are zero, so onSwiped is never triggered.
     */
    override fun getMovementFlags(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder): Int =
        makeMovementFlags(ItemTouchHelper.UP or ItemTouchHelper.DOWN, 0)

    override fun isLongPressDragEnabled(): Boolean = false

    override fun onMove(
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder,
        target: RecyclerView.ViewHolder
    ): Boolean {
        adapter?.onItemMoved(viewHolder.bindingAdapterPosition, target.bindingAdapterPosition)
        // With no adapter nothing moves, and returning false tells ItemTouchHelper the move was
        // not made.
        return adapter != null
    }

    override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) = Unit
}
