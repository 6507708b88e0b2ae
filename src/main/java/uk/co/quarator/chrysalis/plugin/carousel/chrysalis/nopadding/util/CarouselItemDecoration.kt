/*
 * Spaces carousel children: each gets a right offset and equal top and bottom offsets, and the
 * first also gets a left offset, which may come from a separate start offset.
 */
package uk.co.quarator.chrysalis.plugin.carousel.chrysalis.nopadding.util

import android.graphics.Rect
import android.view.View
import androidx.annotation.DimenRes
import androidx.recyclerview.widget.RecyclerView
import uk.co.quarator.chrysalis.plugin.carousel.chrysalis.R

internal class CarouselItemDecoration(
    @DimenRes private val horizontalOffset: Int,
    @DimenRes private val verticalOffset: Int,
    @DimenRes private val startOffset: Int = R.dimen.default_start_offset
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        // Resources are resolved on every call and truncated to whole pixels.
        val horizontalOffset =
            parent.context.resources.getDimension(horizontalOffset).toInt()
        val verticalOffset = parent.context.resources.getDimension(verticalOffset).toInt()
        val startOffset = parent.context.resources.getDimension(startOffset).toInt()
        // A start offset of 0 or less falls back to the horizontal one: start 16px with horizontal
        // 8px gives the first item a left of 16, while start 0 gives a left of 8.
        val resolvedHorizontalOffset = if (startOffset > 0) startOffset else horizontalOffset
        when (parent.getChildAdapterPosition(view)) {
            0 -> outRect.left = resolvedHorizontalOffset
        }

        outRect.right = horizontalOffset
        outRect.top = verticalOffset
        outRect.bottom = verticalOffset
    }
}
