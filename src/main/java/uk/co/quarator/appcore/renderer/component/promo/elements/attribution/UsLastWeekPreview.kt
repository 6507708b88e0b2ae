/*
 * Calls PromoAttribution with label "US" and timestamp "Last week"; passing noOp's reference makes
 * label clicks do nothing.
 */
package uk.co.quarator.appcore.renderer.component.promo.elements.attribution

import androidx.compose.runtime.Composable

object UsLastWeekPreview {
    private fun noOp() {}

    @Composable
    fun content(){
        PromoAttribution(
            attributionLabel = "US",
            timestamp = "Last week",
            onLabelClick = ::noOp,
        )
    }
}
