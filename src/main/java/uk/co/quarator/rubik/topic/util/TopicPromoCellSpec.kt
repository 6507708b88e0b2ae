/*
 * Provides spacing for a topic promo cell. The three edge offsets are resolved from dimension
 * resources once, at construction. The padding takes the vertical margin first, the horizontal
 * margin second and fourth, and the no-margin offset third.
 */
package uk.co.quarator.rubik.topic.util

import uk.co.quarator.rubik.plugin.cell.LayoutSpec
import uk.co.quarator.rubik.plugin.cell.padding.EdgeOffset
import uk.co.quarator.rubik.plugin.cell.padding.Padding
import uk.co.quarator.rubik.plugin.ui.DimensionResolver
import uk.co.quarator.rubik.topic.R

/**
 * This LayoutSpec provides the correct margins and padding for a topic promo cell
 */
internal class TopicPromoCellSpec(dimensionResolver: DimensionResolver, fullWidth: Boolean = false) : LayoutSpec {

    private val horizontalMargin: EdgeOffset = EdgeOffset.of(dimensionResolver.resolve(R.dimen.promo_horizontal_margin))
    private val verticalMargin: EdgeOffset = EdgeOffset.of(dimensionResolver.resolve(R.dimen.promo_vertical_margin))
    private val noMargin: EdgeOffset = EdgeOffset.of(dimensionResolver.resolve(R.dimen.promo_no_margin))

    /**
     * Taken directly from fullWidth, which defaults to false.
     */
    override val edgeToEdge: Boolean = fullWidth

    override val padding: Padding = Padding(verticalMargin, horizontalMargin, noMargin, horizontalMargin)
}
