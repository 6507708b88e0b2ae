/*
 * A grid span lookup that sizes each position from its spec.
 */
package uk.co.quarator.rubik.baseui.grid

import androidx.recyclerview.widget.GridLayoutManager
import kotlin.math.roundToInt
import uk.co.quarator.rubik.plugin.cell.LayoutSpec

/**
 * Gives each item the share of the spanCount columns that its spec's grid span asks for; items
 * without a spec take the whole row.
 */
class SpanSizeBySpec(private val spanCount: Int) : GridLayoutManager.SpanSizeLookup() {
    var specs: List<LayoutSpec> = emptyList()

    /**
     * With spanCount 12, a gridSpan.percentage of 0.5 gives 6 columns and 0.33 gives 3.96, which
     * rounds to 4. A position past the end of specs takes all 12.
     */
    override fun getSpanSize(position: Int): Int =
        specs.getOrNull(position)?.let { (spanCount * it.gridSpan.percentage).roundToInt() } ?: spanCount
}
