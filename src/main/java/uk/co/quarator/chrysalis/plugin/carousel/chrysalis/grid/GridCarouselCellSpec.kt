/*
 * Describes how the grid carousel cell sits in its host list: it spans edge to edge and has only a
 * bottom inset, read once from a dimension resource when the spec is built.
 */
package uk.co.quarator.chrysalis.plugin.carousel.chrysalis.grid

import uk.co.quarator.chrysalis.plugin.carousel.chrysalis.R
import uk.co.quarator.rubik.plugin.cell.LayoutSpec
import uk.co.quarator.rubik.plugin.cell.padding.EdgeOffset
import uk.co.quarator.rubik.plugin.cell.padding.Padding
import uk.co.quarator.rubik.plugin.ui.DimensionResolver

internal class GridCarouselCellSpec(
    dimensionResolver: DimensionResolver
) : LayoutSpec {

    override val edgeToEdge: Boolean = true
    override val padding = Padding(bottom = EdgeOffset.of(dimensionResolver.resolve(R.dimen.grid_carousel_bottom_padding)))
}
