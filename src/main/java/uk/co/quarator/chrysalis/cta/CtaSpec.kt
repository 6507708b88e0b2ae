/*
 * Layout rules for the call-to-action cell: it is not drawn edge to edge, and its only padding is
 * at the bottom, sized once from a dimension resource when the spec is built.
 */
package uk.co.quarator.chrysalis.cta

import uk.co.quarator.rubik.plugin.cell.LayoutSpec
import uk.co.quarator.rubik.plugin.cell.padding.EdgeOffset
import uk.co.quarator.rubik.plugin.cell.padding.Padding
import uk.co.quarator.rubik.plugin.ui.DimensionResolver

class CtaSpec(dimensionResolver: DimensionResolver) : LayoutSpec {
    override val edgeToEdge: Boolean = false
    override val padding: Padding = Padding(
        bottom = EdgeOffset.of(dimensionResolver.resolve(R.dimen.cta_bottom_offset_spec))
    )
}
