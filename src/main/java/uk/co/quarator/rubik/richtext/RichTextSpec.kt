/*
 * Layout spec for rich text cells: not edge to edge, with only a bottom padding, resolved once
 * from default_bottom_padding when the spec is constructed.
 */
package uk.co.quarator.rubik.richtext

import uk.co.quarator.rubik.plugin.cell.LayoutSpec
import uk.co.quarator.rubik.plugin.cell.padding.EdgeOffset
import uk.co.quarator.rubik.plugin.cell.padding.Padding
import uk.co.quarator.rubik.plugin.ui.DimensionResolver

class RichTextSpec(dimensionResolver: DimensionResolver) : LayoutSpec {

    override val edgeToEdge = false

    private val bottomPadding = dimensionResolver.resolve(R.dimen.default_bottom_padding)

    override val padding =
            Padding(
                    bottom = EdgeOffset.of(bottomPadding)
            )

}
