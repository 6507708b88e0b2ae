/*
 * Layout spec for the large promo card cell: bottom padding is resolved once from a dimension
 * resource at construction, and edgeToEdge starts false but stays mutable.
 */
package uk.co.quarator.chrysalis.plugin.cell.largepromocard.model

import uk.co.quarator.chrysalis.plugin.cell.contentcardchrysalis.R
import uk.co.quarator.rubik.plugin.cell.LayoutSpec
import uk.co.quarator.rubik.plugin.cell.padding.EdgeOffset
import uk.co.quarator.rubik.plugin.cell.padding.Padding
import uk.co.quarator.rubik.plugin.ui.DimensionResolver

internal class LargePromoCardCellSpec(dimensionResolver: DimensionResolver) : LayoutSpec {
    private val edgeOffset = EdgeOffset.of(dimensionResolver.resolve(R.dimen.chrysalis_large_promo_card_bottom_offset_spec))
    override val padding = Padding(bottom = edgeOffset)
    override var edgeToEdge = false
}
