/*
 * Sets layout rules for a small vertical promo card cell: it is drawn edge to edge, with a zero
 * offset on all four sides.
 */
package uk.co.quarator.chrysalis.plugin.cell.smallhorizontalpromocard.model

import uk.co.quarator.rubik.plugin.cell.LayoutSpec
import uk.co.quarator.rubik.plugin.cell.padding.EdgeOffset
import uk.co.quarator.rubik.plugin.cell.padding.Padding

class SmallVerticalPromoCardCellSpec : LayoutSpec {

    private val edgeOffset = EdgeOffset.of(0)

    override val edgeToEdge: Boolean = true

    override val padding: Padding = Padding(edgeOffset, edgeOffset, edgeOffset, edgeOffset)
}
