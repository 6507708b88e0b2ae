/*
 * Draws a translucent colour over RecyclerView items after they are drawn. Items returned by
 * getActiveItems get an alpha scaled by their overlap, and every other visible item gets the full
 * tint. The parent must use a LinearLayoutManager, otherwise the cast throws.
 */
package uk.co.quarator.rubik.plugin.util

import android.graphics.Canvas
import android.graphics.Paint
import androidx.annotation.ColorInt
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import kotlin.math.min

class TintInactiveDecoration(@ColorInt colour: Int) : RecyclerView.ItemDecoration() {

    /**
     * Shared base paint with alpha 0xCC (204 of 255), used as-is for full tint.
     */
    var tintPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = colour
        alpha = 0xCC
        style = Paint.Style.FILL
    }

    override fun onDrawOver(
        c: Canvas,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        super.onDrawOver(c, parent, state)
        val layoutManager = parent.layoutManager as LinearLayoutManager

        // Fetched once so both loops agree on which positions count as active.
        val activeItems = parent.getActiveItems(layoutManager)

        // Active items with zero overlap are skipped here and also excluded below, so they stay
        // untinted.
        activeItems.filter { it.percentOverlap > 0 }.forEach {
            // Copy so changing alpha never alters the shared tintPaint used by the second loop.
            val paint = Paint(this.tintPaint)
            val precision = if (it.position == 1 && layoutManager.findFirstVisibleItemPosition() == 0) 6 else 3
            // Alpha grows with overlap and caps at 204, e.g. overlap 0.1 with precision 3 gives
            // 61, and precision 6 gives 122; it reaches the cap at one third overlap, or one sixth
            // with precision 6.
            paint.alpha = min(it.percentOverlap * precision * 0xCC, 0xCC.toFloat()).toInt()
            c.drawRect(
                layoutManager.getDecoratedLeft(it.view).toFloat(),
                layoutManager.getDecoratedTop(it.view).toFloat(),
                layoutManager.getDecoratedRight(it.view).toFloat(),
                layoutManager.getDecoratedBottom(it.view).toFloat(),
                paint
            )
        }

        // Fully tint every visible item that is not one of the active items.
        val first = layoutManager.findFirstVisibleItemPosition()
        // The range runs one past the last visible position; positions without a laid-out view
        // return null and are skipped.
        val last = layoutManager.findLastVisibleItemPosition()
        (first..(last + 1)).forEach { position ->
            val view = layoutManager.findViewByPosition(position) ?: return@forEach

            val alreadyProcessed = activeItems.any { it.position == position }
            if (!alreadyProcessed) {
                c.drawRect(
                    layoutManager.getDecoratedLeft(view).toFloat(),
                    layoutManager.getDecoratedTop(view).toFloat(),
                    layoutManager.getDecoratedRight(view).toFloat(),
                    layoutManager.getDecoratedBottom(view).toFloat(),
                    tintPaint
                )
            }
        }
    }

    companion object
}
