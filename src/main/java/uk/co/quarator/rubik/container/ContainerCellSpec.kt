package uk.co.quarator.rubik.container

import uk.co.quarator.rubik.plugin.cell.LayoutSpec
import uk.co.quarator.rubik.plugin.cell.padding.EdgeOffset
import uk.co.quarator.rubik.plugin.cell.padding.Padding
import uk.co.quarator.rubik.plugin.ui.DimensionResolver

/**
 * A container lays out its children itself, so it takes the full width with no outer offsets
 * at its sides.
 */
class ContainerCellSpec(dimensionResolver: DimensionResolver) : LayoutSpec {
    private val noMargin = EdgeOffset.of(dimensionResolver.resolve(R.dimen.cell_plugin_no_margin))
    override val edgeToEdge = true
    override val padding = Padding(start = noMargin, end = noMargin)
}
