/*
 * Sets per-item offsets for a carousel row. Every item gets fixed top and bottom padding, the
 * first item gets edge padding on its leading side, and each later item gets between-item padding
 * on that side. The last item also gets edge padding on its trailing side. Left and right are
 * mirrored for right-to-left locales.
 */
package uk.co.quarator.chrysalis.mynews.mytopicscarousel.plugin.utils

import android.graphics.Rect
import android.text.TextUtils
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import java.util.Locale

internal class TopicsCarouselItemDecoration(
    private val paddingTop: Int,
    private val paddingBottom: Int,
    private val paddingBetweenItems: Int,
    private val paddingEdge: Int
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        // Despite its name this holds the last index, for example 4 for five items. With a single
        // item, position 0 matches only the first branch, so it gets edge padding on its leading
        // side only.
        val itemCount = state.itemCount - 1

        // Direction comes from the default locale, not from the RecyclerView's own layout
        // direction.
        val isRtl = TextUtils.getLayoutDirectionFromLocale(Locale.getDefault()) == View.LAYOUT_DIRECTION_RTL

        outRect.top = paddingTop
        outRect.bottom = paddingBottom

        when {
            isRtl -> when {
                position == 0 -> outRect.right = paddingEdge
                position == itemCount -> {
                    outRect.left = paddingEdge
                    outRect.right = paddingBetweenItems
                }
                position > 0 && position != itemCount -> outRect.right = paddingBetweenItems
            }
            else -> when {
                position == 0 -> outRect.left = paddingEdge
                position == itemCount -> {
                    outRect.right = paddingEdge
                    outRect.left = paddingBetweenItems
                }
                position > 0 && position != itemCount -> outRect.left = paddingBetweenItems
            }
        }
    }
}
