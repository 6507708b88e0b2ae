/*
 * Sets layout rules for the small horizontal promo card cell: it is drawn edge to edge, with only
 * bottom padding, whose size comes from a dimension resource.
 */
package uk.co.quarator.chrysalis.plugin.cell.smallhorizontalpromocard.model

import uk.co.quarator.chrysalis.plugin.cell.contentcardchrysalis.R
import uk.co.quarator.rubik.plugin.cell.LayoutSpec
import uk.co.quarator.rubik.plugin.cell.padding.EdgeOffset
import uk.co.quarator.rubik.plugin.cell.padding.Padding
import uk.co.quarator.rubik.plugin.ui.DimensionResolver

class SmallHorizontalPromoCardCellSpec(dimensionResolver: DimensionResolver) : LayoutSpec {

    /**
     * The resource is resolved once when the spec is built, so each instance keeps that value.
     */
    private val edgeOffset = EdgeOffset.of(dimensionResolver.resolve(R.dimen.chrysalis_small_horizontal_promo_card_bottom_offset_spec))

    override val edgeToEdge: Boolean = true

    override val padding: Padding = Padding(bottom = edgeOffset)
}
