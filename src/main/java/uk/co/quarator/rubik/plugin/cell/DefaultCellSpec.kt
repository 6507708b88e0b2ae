/*
 * Standard layout spec: not edge to edge, default Padding, inherited Full span.
 */
package uk.co.quarator.rubik.plugin.cell

import uk.co.quarator.rubik.plugin.cell.padding.Padding

object DefaultCellSpec : LayoutSpec {
    override val edgeToEdge: Boolean = false
    override val padding: Padding = Padding()
}
