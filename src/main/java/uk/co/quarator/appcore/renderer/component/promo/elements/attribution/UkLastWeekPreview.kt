/*
 * Calls PromoAttribution with label "UK", timestamp "Last week", and a lambda wrapping noOp, so
 * label clicks do nothing.
 */
package uk.co.quarator.appcore.renderer.component.promo.elements.attribution

import androidx.compose.runtime.Composable

object UkLastWeekPreview {
    private fun noOp() {}

    @Composable
    fun content(){
        PromoAttribution(
            attributionLabel = "UK",
            timestamp = "Last week",
            onLabelClick = { noOp() },
        )
    }
}
