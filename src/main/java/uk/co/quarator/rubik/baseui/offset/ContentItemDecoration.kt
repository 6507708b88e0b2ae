/*
 * Supplies per-item spacing for a RecyclerView grid. For each child it finds whether the item sits
 * on the left edge, the right edge or the first row, then picks a layout spec and asks
 * EdgeOffsetsCalculator for the four offsets. The spec comes from the view holder when it is a
 * DslComponentViewHolder, and otherwise from cellSpecs.
 */
package uk.co.quarator.rubik.baseui.offset

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import uk.co.quarator.rubik.plugin.cell.DefaultCellSpec
import uk.co.quarator.rubik.plugin.cell.LayoutSpec
import uk.co.quarator.rubik.plugin.cell.padding.EdgeOffsetsCalculator
import uk.co.quarator.rubik.plugin.component.DslComponentViewHolder

class ContentItemDecoration(defaultHorizontalOffset: Int, defaultVerticalOffset: Int, topRowOffset: Int = 0) : RecyclerView.ItemDecoration() {

    private val offsetsCalculator = EdgeOffsetsCalculator(
        defaultHorizontalOffset,
        defaultVerticalOffset,
        topRowOffset
    )

    /**
     * Indexed by adapter position; a position past the end of the list falls back to
     * DefaultCellSpec.
     */
    var cellSpecs: List<LayoutSpec> = emptyList()

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        // A detached view gives NO_POSITION (-1), which matches no edge list and falls back to
        // DefaultCellSpec.
        val itemPosition = parent.getChildAdapterPosition(view)
        val holder = parent.getChildViewHolder(view)

        // Edge lists are rebuilt for every item on each layout pass, and this throws
        // IllegalStateException unless the parent uses GridLayoutManager.
        val edgeComponents = buildEdgeComponents(itemPosition, parent)
        val isLeft = edgeComponents.left.contains(itemPosition)
        val isRight = edgeComponents.right.contains(itemPosition)
        val isTopRow = edgeComponents.top.contains(itemPosition)

        val spec = when (holder) {
            is DslComponentViewHolder -> holder.spec
            else -> cellSpecs.getOrElse(itemPosition) { DefaultCellSpec }
        }

        outRect.top = offsetsCalculator.calculateTopOffset(spec, isTopRow)
        outRect.left = offsetsCalculator.calculateStartOffset(spec, isLeft)
        outRect.right = offsetsCalculator.calculateEndOffset(spec, isRight)
        outRect.bottom = offsetsCalculator.calculatorBottomOffset(spec)
    }
}
