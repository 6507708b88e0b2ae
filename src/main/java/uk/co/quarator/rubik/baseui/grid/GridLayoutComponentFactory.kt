/*
 * Builds grid layout parts that share one twelve-span count, so span sizing and layout manager
 * agree.
 */
package uk.co.quarator.rubik.baseui.grid

import android.content.Context
import androidx.recyclerview.widget.GridLayoutManager

object GridLayoutComponentFactory {
    private const val SPAN_COUNT = 12

    fun spanSizeSpec(): SpanSizeBySpec = SpanSizeBySpec(SPAN_COUNT)
    fun layoutManager(context: Context): GridLayoutManager = NonPredictiveGridLayout(context, SPAN_COUNT)
}
