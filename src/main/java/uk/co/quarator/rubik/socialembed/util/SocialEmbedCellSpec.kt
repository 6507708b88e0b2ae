/*
 * Layout spec for social embed cells. The second and fourth Padding edges use the resolved doubled
 * horizontal margin and the other two use the default offset. The cell is edge-to-edge only when
 * fullWidth is set.
 */
package uk.co.quarator.rubik.socialembed.util

import uk.co.quarator.rubik.plugin.cell.LayoutSpec
import uk.co.quarator.rubik.plugin.cell.padding.EdgeOffset
import uk.co.quarator.rubik.plugin.cell.padding.Padding
import uk.co.quarator.rubik.plugin.cell.socialembed.R
import uk.co.quarator.rubik.plugin.ui.DimensionResolver

class SocialEmbedCellSpec(
    dimensionResolver: DimensionResolver,
    private val fullWidth: Boolean = false
) : LayoutSpec {
    /**
     * The dimension is resolved once, at construction, and reused for both edges.
     */
    private val edgeOffset = EdgeOffset.of(dimensionResolver.resolve(R.dimen.rubik_double_standard_horizontal_margin))
    override val padding: Padding = Padding(
        EdgeOffset.DEFAULT, edgeOffset, EdgeOffset.DEFAULT, edgeOffset
    )
    override val edgeToEdge: Boolean
        get() = fullWidth
}
