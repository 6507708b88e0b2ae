/*
 * Layout spec of the impactful text carousel cell. It spans the full width, ignoring side padding,
 * and adds a bottom offset read from a dimension resource.
 */
package uk.co.quarator.chrysalis.plugin.carousel.chrysalis.nopadding.impactful

import uk.co.quarator.chrysalis.plugin.carousel.chrysalis.R
import uk.co.quarator.rubik.plugin.cell.LayoutSpec
import uk.co.quarator.rubik.plugin.cell.padding.EdgeOffset
import uk.co.quarator.rubik.plugin.cell.padding.Padding
import uk.co.quarator.rubik.plugin.ui.DimensionResolver

/** The impactful text carousel: edge to edge, with space below it. */
internal class IndexAlsosCellSpec(dimensionResolver: DimensionResolver) : LayoutSpec {
    override val edgeToEdge = true
    /**
     * The dimension is resolved once, when the spec is built.
     */
    override val padding = Padding(bottom = EdgeOffset.of(dimensionResolver.resolve(R.dimen.index_alsos_carousel_bottom_offset)))
}
