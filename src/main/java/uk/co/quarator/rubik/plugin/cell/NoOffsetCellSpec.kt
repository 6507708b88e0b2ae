/*
 * Non-edge-to-edge spec with explicit zero offsets on all four padding edges; one EdgeOffset
 * instance is shared by every edge.
 */
package uk.co.quarator.rubik.plugin.cell

import uk.co.quarator.rubik.plugin.cell.padding.EdgeOffset
import uk.co.quarator.rubik.plugin.cell.padding.Padding

object NoOffsetCellSpec : LayoutSpec {
    override val edgeToEdge: Boolean = false
    private val edgeOffset = EdgeOffset.of(0)
    override val padding: Padding = Padding(edgeOffset, edgeOffset, edgeOffset, edgeOffset)
}
