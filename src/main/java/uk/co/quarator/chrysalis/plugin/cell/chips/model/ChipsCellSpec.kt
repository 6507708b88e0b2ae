/*
 * Layout spec for the chips cell: it spans edge to edge and has top and bottom padding read from
 * dimension resources.
 */
package uk.co.quarator.chrysalis.plugin.cell.chips.model

import uk.co.quarator.chrysalis.plugin.cell.chips.R
import uk.co.quarator.rubik.plugin.cell.LayoutSpec
import uk.co.quarator.rubik.plugin.cell.padding.EdgeOffset
import uk.co.quarator.rubik.plugin.cell.padding.Padding
import uk.co.quarator.rubik.plugin.ui.DimensionResolver

internal class ChipsCellSpec(dimensionResolver: DimensionResolver) : LayoutSpec {
    /**
     * Both offsets are resolved once, when the spec is constructed.
     */
    private val topOffset = EdgeOffset.of(dimensionResolver.resolve(R.dimen.chrysalis_chips_top_offset_spec))
    private val bottomOffset = EdgeOffset.of(dimensionResolver.resolve(R.dimen.chrysalis_chips_bottom_offset_spec))

    override val edgeToEdge: Boolean = true
    override val padding: Padding = Padding(topOffset, bottom = bottomOffset)
}
