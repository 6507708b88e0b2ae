/*
 * Describes a cell inset from the list edges. Its padding comes from two dimension resources, read
 * once when the spec is constructed.
 */
package uk.co.quarator.chrysalis.plugin.cell.headline.chrysalis.model

import uk.co.quarator.chrysalis.plugin.cell.headline.chrysalis.R
import uk.co.quarator.rubik.plugin.cell.LayoutSpec
import uk.co.quarator.rubik.plugin.cell.padding.EdgeOffset
import uk.co.quarator.rubik.plugin.cell.padding.Padding
import uk.co.quarator.rubik.plugin.ui.DimensionResolver

class HeadlineCellSpec(
    dimensionResolver: DimensionResolver
) : LayoutSpec {

    override val edgeToEdge = false

    private val verticalOffset = EdgeOffset.of(dimensionResolver.resolve(R.dimen.headline_vertical_padding))
    private val horizontalOffset = EdgeOffset.of(dimensionResolver.resolve(R.dimen.headline_horizontal_padding))

    /**
     * Opposite edges share one offset: the vertical value fills the first and third slots and the
     * horizontal value the second and fourth.
     */
    override val padding = Padding(
        verticalOffset,
        horizontalOffset,
        verticalOffset,
        horizontalOffset
    )
}
