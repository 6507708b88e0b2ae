/*
 * Lays out the daily briefing CTA cell edge to edge, with a bottom padding taken from a dimension
 * resource when the spec is built.
 */
package uk.co.quarator.chrysalis.dailybriefing

import uk.co.quarator.chrysalis.plugin.cell.dailybriefing.R
import uk.co.quarator.rubik.plugin.cell.LayoutSpec
import uk.co.quarator.rubik.plugin.cell.padding.EdgeOffset
import uk.co.quarator.rubik.plugin.cell.padding.Padding
import uk.co.quarator.rubik.plugin.ui.DimensionResolver

class DailyBriefingCtaCellSpec(dimensionResolver: DimensionResolver) : LayoutSpec {

    /**
     * The offset is resolved once at construction, so later resource changes need a new spec.
     */
    private val edgeOffset = EdgeOffset.of(
        dimensionResolver.resolve(R.dimen.daily_briefing_cta_bottom_offset_spec)
    )

    override val edgeToEdge: Boolean = true

    override val padding: Padding = Padding(bottom = edgeOffset)
}
