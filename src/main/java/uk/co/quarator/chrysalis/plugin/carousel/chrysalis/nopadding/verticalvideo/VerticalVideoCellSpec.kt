/*
 * Layout spec for the vertical video carousel cell, drawn edge to edge with padding resolved from
 * two dimension resources at construction.
 */
package uk.co.quarator.chrysalis.plugin.carousel.chrysalis.nopadding.verticalvideo

import uk.co.quarator.chrysalis.plugin.carousel.chrysalis.R
import uk.co.quarator.rubik.plugin.cell.LayoutSpec
import uk.co.quarator.rubik.plugin.cell.padding.EdgeOffset
import uk.co.quarator.rubik.plugin.cell.padding.Padding
import uk.co.quarator.rubik.plugin.ui.DimensionResolver

class VerticalVideoCellSpec(dimensionResolver: DimensionResolver) : LayoutSpec {

    private val topOffset = EdgeOffset.of(dimensionResolver.resolve(R.dimen.vv_carousel_top_offset))
    private val bottomOffset = EdgeOffset.of(dimensionResolver.resolve(R.dimen.vv_carousel_bottom_offset))
    /**
     * The top offset is passed as start and the bottom offset as end.
     */
    override val padding: Padding = Padding(start = topOffset, end = bottomOffset)
    override val edgeToEdge = true
}
