/*
 * Gives the weather cell a layout that is not edge-to-edge. Its padding is built once, at
 * construction, from three dimension resources.
 */
package uk.co.quarator.chrysalis.plugin.cell.weather.day.model

import uk.co.quarator.chrysalis.plugin.cell.weather.R
import uk.co.quarator.rubik.plugin.cell.LayoutSpec
import uk.co.quarator.rubik.plugin.cell.padding.EdgeOffset
import uk.co.quarator.rubik.plugin.cell.padding.Padding
import uk.co.quarator.rubik.plugin.ui.DimensionResolver

internal class WeatherCellSpec(dimensionResolver: DimensionResolver) : LayoutSpec {
    override val edgeToEdge: Boolean = false
    override val padding: Padding

    init {
        val topMargin = EdgeOffset.of(dimensionResolver.resolve(R.dimen.weather_layout_margin_top))
        val bottomMargin = EdgeOffset.of(dimensionResolver.resolve(R.dimen.weather_layout_margin_bottom))
        val margin = EdgeOffset.of(dimensionResolver.resolve(R.dimen.weather_layout_margin))

        // The shared margin goes in the second and fourth slots, so those two edges always match.
        // Top and bottom use their own values.
        padding = Padding(topMargin, margin, bottomMargin, margin)
    }
}
