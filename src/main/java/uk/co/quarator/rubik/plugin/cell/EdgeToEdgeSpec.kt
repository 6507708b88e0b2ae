/*
 * Edge-to-edge layout spec with default Padding and inherited Full span.
 */
package uk.co.quarator.rubik.plugin.cell

import uk.co.quarator.rubik.plugin.cell.padding.Padding

object EdgeToEdgeSpec : LayoutSpec {
    override val edgeToEdge: Boolean = true
    override val padding: Padding = Padding()
}
