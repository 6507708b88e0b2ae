/*
 * Calls PromoAttribution with label "Football" and a null timestamp, giving a fixed case with no
 * time value.
 */
package uk.co.quarator.appcore.renderer.component.promo.elements.attribution

import androidx.compose.runtime.Composable

object FootballPreview {
    private fun noOp() {}

    @Composable
    fun content(){
        PromoAttribution(
            attributionLabel = "Football",
            timestamp = null,
            onLabelClick = ::noOp,
        )
    }
}
