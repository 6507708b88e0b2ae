/*
 * A horizontal, non-reversed LinearLayoutManager that overrides all three layout-params factories.
 * Every child therefore gets a width of widthRatio times the RecyclerView's width minus its start
 * and end padding.
 */
package uk.co.quarator.rubik.cardcarousel

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class ScaledWidthHorizontalLayoutManager(
    context: Context,
    private val widthRatio: Float
) : LinearLayoutManager(context, RecyclerView.HORIZONTAL, false) {
    override fun generateDefaultLayoutParams(): RecyclerView.LayoutParams {
        return applyScaledWidth(super.generateDefaultLayoutParams())
    }

    override fun generateLayoutParams(lp: ViewGroup.LayoutParams?): RecyclerView.LayoutParams {
        return applyScaledWidth(super.generateLayoutParams(lp))
    }

    private fun getAvailableWidth() = width - paddingStart - paddingEnd

    private fun applyScaledWidth(layoutParams: RecyclerView.LayoutParams): RecyclerView.LayoutParams {
        // For example, a width of 1000px with 20px padding on each side and a ratio of 0.4 gives
        // (960 × 0.4).toInt() = 384px.
        layoutParams.width = (getAvailableWidth() * widthRatio).toInt()
        return layoutParams
    }

    override fun generateLayoutParams(c: Context?, attrs: AttributeSet?): RecyclerView.LayoutParams {
        return applyScaledWidth(super.generateLayoutParams(c, attrs))
    }
}
