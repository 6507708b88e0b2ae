/*
 * Builds a layout spec whose padding is only a bottom offset, resolved from a dimension resource
 * at construction, and which asks for edge-to-edge display.
 */
package uk.co.quarator.chrysalis.plugin.cell.image.chrysalis.model

import uk.co.quarator.chrysalis.plugin.cell.image.chrysalis.R
import uk.co.quarator.rubik.plugin.cell.LayoutSpec
import uk.co.quarator.rubik.plugin.cell.padding.EdgeOffset
import uk.co.quarator.rubik.plugin.cell.padding.Padding
import uk.co.quarator.rubik.plugin.ui.DimensionResolver

internal class ChrysalisImageCellSpec(dimensionResolver: DimensionResolver) : LayoutSpec {
    /**
     * Public, so the offset can be read apart from the padding.
     */
    val edgeOffset = EdgeOffset.of(dimensionResolver.resolve(R.dimen.chrysalis_image_bottom_offset_spec))

    override val padding: Padding = Padding(bottom = edgeOffset)
    override val edgeToEdge: Boolean = true
}
