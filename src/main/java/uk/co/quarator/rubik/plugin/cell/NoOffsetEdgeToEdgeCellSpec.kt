/*
 * Edge-to-edge spec with explicit zero offsets on all four padding edges instead of Padding's
 * defaults; one EdgeOffset is shared by every edge.
 */
package uk.co.quarator.rubik.plugin.cell

import uk.co.quarator.rubik.plugin.cell.padding.EdgeOffset
import uk.co.quarator.rubik.plugin.cell.padding.Padding

object NoOffsetEdgeToEdgeCellSpec : LayoutSpec {
    override val edgeToEdge: Boolean = true
    private val edgeOffset = EdgeOffset.of(0)
    override val padding: Padding = Padding(edgeOffset, edgeOffset, edgeOffset, edgeOffset)
}
