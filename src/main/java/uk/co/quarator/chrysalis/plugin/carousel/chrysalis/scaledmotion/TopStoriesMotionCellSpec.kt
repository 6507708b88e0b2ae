/*
 * Lays out the carousel cell edge to edge, with zero padding except one offset taken from the
 * bottom outside padding dimension.
 */
package uk.co.quarator.chrysalis.plugin.carousel.chrysalis.scaledmotion

import uk.co.quarator.chrysalis.plugin.carousel.chrysalis.R
import uk.co.quarator.rubik.plugin.cell.LayoutSpec
import uk.co.quarator.rubik.plugin.cell.padding.EdgeOffset
import uk.co.quarator.rubik.plugin.cell.padding.Padding
import uk.co.quarator.rubik.plugin.ui.DimensionResolver

class TopStoriesMotionCellSpec(dimensionResolver: DimensionResolver) : LayoutSpec {
    private val noOffset = EdgeOffset.of(0)
    /**
     * Resolved once when the spec is built and then reused for every cell.
     */
    private val bottomOffset = EdgeOffset.of(
        dimensionResolver.resolve(R.dimen.top_stories_carousel_bottom_outside_padding)
    )

    override val edgeToEdge: Boolean = true
    override val padding: Padding = Padding(
        noOffset,
        noOffset,
        bottomOffset,
        noOffset
    )
}
