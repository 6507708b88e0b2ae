/*
 * Calls PromoAttribution with fixed sample values: label "Football", timestamp "Last week", and a
 * click handler doing nothing.
 */
package uk.co.quarator.appcore.renderer.component.promo.elements.attribution

import androidx.compose.runtime.Composable

object FootballLastWeekPreview {
    private fun noOp() {}

    @Composable
    fun content(){
        PromoAttribution(
            attributionLabel = "Football",
            timestamp = "Last week",
            onLabelClick = ::noOp,
        )
    }
}
