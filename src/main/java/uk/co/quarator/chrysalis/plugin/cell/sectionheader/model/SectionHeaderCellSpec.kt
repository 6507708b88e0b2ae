/*
 * Lays out section header cells so they are not edge-to-edge. The only padding is at the bottom,
 * resolved once from the section_header_padding_bottom dimension when the spec is constructed.
 */
package uk.co.quarator.chrysalis.plugin.cell.sectionheader.model

import uk.co.quarator.chrysalis.plugin.cell.sectionheader.R
import uk.co.quarator.rubik.plugin.cell.LayoutSpec
import uk.co.quarator.rubik.plugin.cell.padding.EdgeOffset
import uk.co.quarator.rubik.plugin.cell.padding.Padding
import uk.co.quarator.rubik.plugin.ui.DimensionResolver

class SectionHeaderCellSpec(dimensionResolver: DimensionResolver) : LayoutSpec {
    override var edgeToEdge: Boolean = false
    val edgeOffset = EdgeOffset.of(dimensionResolver.resolve(R.dimen.section_header_padding_bottom))
    override val padding = Padding(bottom = edgeOffset)
}
