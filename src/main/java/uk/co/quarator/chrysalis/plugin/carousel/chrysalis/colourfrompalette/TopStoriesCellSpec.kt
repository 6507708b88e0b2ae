/*
 * Describes an edge-to-edge layout for the top stories carousel in which only the bottom offset
 * comes from a dimension resource.
 */
package uk.co.quarator.chrysalis.plugin.carousel.chrysalis.colourfrompalette

import uk.co.quarator.chrysalis.plugin.carousel.chrysalis.R
import uk.co.quarator.rubik.plugin.cell.LayoutSpec
import uk.co.quarator.rubik.plugin.cell.padding.EdgeOffset
import uk.co.quarator.rubik.plugin.cell.padding.Padding
import uk.co.quarator.rubik.plugin.ui.DimensionResolver

internal class TopStoriesCellSpec(dimensionResolver: DimensionResolver): LayoutSpec {

    private val zeroOffset = EdgeOffset.of(0)
    private val bottomOffset =
        EdgeOffset.of(dimensionResolver.resolve(R.dimen.top_stories_carousel_bottom_outside_padding))

    override val edgeToEdge = true

    /**
     * Unlike RecommendationsCellSpec, the first edge is zero here; only the third argument,
     * resolved once at construction, is non-zero.
     */
    override val padding = Padding(
        zeroOffset,
        zeroOffset,
        bottomOffset,
        zeroOffset
    )
}
