/*
 * Layout spec for the highlighted promo card cell. It resolves one dimension resource at
 * construction into an edge offset and uses it as bottom-only padding. Edge-to-edge layout starts
 * off, and the host can change it later.
 */
package uk.co.quarator.chrysalis.contentcard.highlighted

import uk.co.quarator.chrysalis.plugin.cell.contentcardchrysalis.R
import uk.co.quarator.rubik.plugin.cell.LayoutSpec
import uk.co.quarator.rubik.plugin.cell.padding.EdgeOffset
import uk.co.quarator.rubik.plugin.cell.padding.Padding
import uk.co.quarator.rubik.plugin.ui.DimensionResolver

class HighlightedPromoCardCellSpec(dimensionResolver: DimensionResolver) : LayoutSpec {

    private val edgeOffset: EdgeOffset = EdgeOffset.of(
        dimensionResolver.resolve(R.dimen.chrysalis_highlighted_promo_card_bottom_offset_spec)
    )

    override val padding: Padding = Padding(
        bottom = edgeOffset
    )

    override var edgeToEdge: Boolean = false
}
