/*
 * Reads the spacing dimension once, as whole pixels, and applies it to the bottom of each row but
 * the last.
 */
package uk.co.quarator.chrysalis.contentlist.delegate

import android.content.Context
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import uk.co.quarator.chrysalis.contentlist.R

/** Space below every row but the last. */
class TextListDecorator(context: Context) : RecyclerView.ItemDecoration() {
    private val spacing = context.resources.getDimensionPixelSize(R.dimen.text_list_item_spacing)

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        // Example: with 3 items, positions 0 and 1 get the spacing and position 2 gets none; with
        // an empty adapter, the target is -1.
        val last = parent.getChildAdapterPosition(view) == (parent.adapter?.itemCount ?: 0) - 1
        outRect.bottom = if (last) 0 else spacing
    }
}
