/*
 * Describes an edge-to-edge layout for the recommendations carousel, with its outer top and bottom
 * padding taken from dimension resources.
 */
package uk.co.quarator.chrysalis.plugin.carousel.chrysalis.colourfrompalette

import uk.co.quarator.chrysalis.plugin.carousel.chrysalis.R
import uk.co.quarator.rubik.plugin.cell.LayoutSpec
import uk.co.quarator.rubik.plugin.cell.padding.EdgeOffset
import uk.co.quarator.rubik.plugin.cell.padding.Padding
import uk.co.quarator.rubik.plugin.ui.DimensionResolver

internal class RecommendationsCellSpec(dimensionResolver: DimensionResolver): LayoutSpec {

    private val zeroOffset = EdgeOffset.of(0)
    /**
     * Both offsets are resolved once, in the constructor, so a spec keeps whatever values the
     * resolver returned when it was created.
     */
    private val topOffset = EdgeOffset.of(dimensionResolver.resolve(R.dimen.recommendation_carousel_top_outside_padding))
    private val bottomOffset =
        EdgeOffset.of(dimensionResolver.resolve(R.dimen.recommendation_carousel_bottom_outside_padding))

    override val edgeToEdge = true

    /**
     * The first edge uses topOffset, the third uses bottomOffset, and the other two are zero.
     */
    override val padding = Padding(
        topOffset,
        zeroOffset,
        bottomOffset,
        zeroOffset
    )
}
