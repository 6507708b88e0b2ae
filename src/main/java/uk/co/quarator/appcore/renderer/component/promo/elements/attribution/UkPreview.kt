/*
 * Calls PromoAttribution with label "UK", a null timestamp, and the empty noOp function as its
 * click handler.
 */
package uk.co.quarator.appcore.renderer.component.promo.elements.attribution

import androidx.compose.runtime.Composable

object UkPreview {
    private fun noOp() {}

    @Composable
    fun content(){
        PromoAttribution(
            attributionLabel = "UK",
            timestamp = null,
            onLabelClick = ::noOp,
        )
    }
}
