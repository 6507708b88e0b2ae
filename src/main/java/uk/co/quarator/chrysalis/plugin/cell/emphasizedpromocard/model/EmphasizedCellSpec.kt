/*
 * Builds the emphasised cell's layout spec, resolving two dimension resources once at construction
 * into the edge offsets used for its padding.
 */
package uk.co.quarator.chrysalis.plugin.cell.emphasizedpromocard.model

import uk.co.quarator.chrysalis.plugin.cell.contentcardchrysalis.R
import uk.co.quarator.rubik.plugin.cell.LayoutSpec
import uk.co.quarator.rubik.plugin.cell.padding.EdgeOffset
import uk.co.quarator.rubik.plugin.cell.padding.Padding
import uk.co.quarator.rubik.plugin.ui.DimensionResolver

class EmphasizedCellSpec(dimensionResolver: DimensionResolver) : LayoutSpec {
    /**
     * Declared var, so callers can switch the cell to edge-to-edge after creation; it starts
     * false.
     */
    override var edgeToEdge: Boolean = false
    val startEndOffset: EdgeOffset =
            EdgeOffset.of(dimensionResolver.resolve(R.dimen.emphasised_padding_spec_start_end))
    val topBottomOffset: EdgeOffset =
            EdgeOffset.of(dimensionResolver.resolve(R.dimen.emphasised_padding_spec_top_bottom))

    /**
     * Only start, end and bottom are given here, with start and end sharing one offset; top is
     * left to the Padding constructor.
     */
    override val padding = Padding(
            start = startEndOffset,
            end = startEndOffset,
            bottom = topBottomOffset
    )
}
