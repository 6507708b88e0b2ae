/*
 * Spaces the cards of the recommendations carousel. Every card gets the same top and bottom gap.
 * The first card gets a wide left gap, and each card gets a right gap that is large between cards
 * and wide after the last card.
 */
package uk.co.quarator.chrysalis.plugin.carousel.chrysalis.colourfrompalette.recommendations

import android.graphics.Rect
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import uk.co.quarator.chrysalis.plugin.carousel.chrysalis.R

internal class RecommendationsCarouselItemDecoration: RecyclerView.ItemDecoration() {

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        // The dimensions are read from resources on every call, and toInt() truncates each pixel
        // value to a whole int.
        val largePadding = parent.context.resources.getDimension(R.dimen.recommendation_carousel_large_padding)
            .toInt()
        val widePadding = parent.context.resources.getDimension(R.dimen.recommendation_carousel_wide_padding)
            .toInt()
        val topPadding = parent.context.resources.getDimension(R.dimen.recommendation_carousel_top_padding)
            .toInt()
        val bottomPadding = parent.context.resources.getDimension(R.dimen.recommendation_carousel_bottom_padding)
            .toInt()

        // With three items, position 0 gets a wide left gap and a large right gap, position 1 gets
        // 0 and large, and position 2 gets 0 and wide. A single item is both first and last, so it
        // gets wide gaps on both sides.
        val totalItems = parent.adapter?.itemCount ?: 0
        val isFirstViewItem = parent.getChildAdapterPosition(view) == 0
        val isLastViewItem = parent.getChildAdapterPosition(view) == totalItems - 1

        with(outRect) {
            left = if (isFirstViewItem) widePadding else 0
            right = if (isLastViewItem) widePadding else largePadding
            top = topPadding
            bottom = bottomPadding
        }
    }
}
