/*
 * Computes the padding for one cell in a hierarchical collection grid: top and bottom use the
 * resolved no-margin dimension, while start and end split a horizontal margin across the columns
 * implied by the grid span, so neighbouring cells share the gutter between them. The margin is the
 * extra horizontal dimension when the flag is set, otherwise the standard one.
 */
package uk.co.quarator.rubik.hierarchicalcollection.util

import uk.co.quarator.rubik.content.GridSpanType
import uk.co.quarator.rubik.content.hierarchicalcollection.GridSpanWithPosition
import uk.co.quarator.rubik.hierarchicalcollection.R
import uk.co.quarator.rubik.plugin.cell.LayoutSpec
import uk.co.quarator.rubik.plugin.cell.padding.EdgeOffset
import uk.co.quarator.rubik.plugin.cell.padding.Padding
import uk.co.quarator.rubik.plugin.ui.DimensionResolver

class HierarchicalCollectionCellSpec(
    dimensionResolver: DimensionResolver,
    val gridSpanWithPosition: GridSpanWithPosition,
    private val shouldSetNonDefaultHorizontalPadding: Boolean = false,
    override val edgeToEdge: Boolean = false
) : LayoutSpec {

    private val noMarginOffset = EdgeOffset.of(dimensionResolver.resolve(R.dimen.cell_plugin_no_margin))
    private val horizontalMargin = dimensionResolver.resolve(R.dimen.cell_plugin_horizontal_margin)
    private val cellMargin = when {
        shouldSetNonDefaultHorizontalPadding -> {
            dimensionResolver.resolve(R.dimen.cell_plugin_extra_horizontal_margin)
        }
        else -> horizontalMargin
    }

    private val columnCount = when (gridSpanWithPosition.gridSpan) {
        GridSpanType.Full -> 1
        GridSpanType.Half -> 2
        GridSpanType.OneThird -> 3
        GridSpanType.Quarter -> 4
    }

    override val gridSpan: GridSpanType = gridSpanWithPosition.gridSpan
    /**
     * Built during construction, so cellMargin and columnCount must stay declared above this
     * property or startOffset and endOffset would read them before they are set.
     */
    override val padding = Padding(
        top = noMarginOffset,
        start = startOffset(),
        bottom = noMarginOffset,
        end = endOffset()
    )

    /**
     * Treats itemPositionInRow as 1-based: with cellMargin 16 in a Half row, position 1 gets 16 -
     * 0 = 16 and position 2 gets 16 - 16 / 2 = 8.
     */
    private fun startOffset() = EdgeOffset.of(cellMargin - (cellMargin * (gridSpanWithPosition.itemPositionInRow - 1)) / columnCount)

    /**
     * Grows with position: Half row, margin 16, gives 8 then 16, so adjacent cells meet with 8 + 8
     * = 16 and both outer edges keep the full 16.
     */
    private fun endOffset() = EdgeOffset.of((cellMargin * gridSpanWithPosition.itemPositionInRow) / columnCount)
}
