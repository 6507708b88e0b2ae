/*
 * Calls PromoAttribution with a null label, timestamp "Yesterday", and noOp, whose empty body
 * ignores every click.
 */
package uk.co.quarator.appcore.renderer.component.promo.elements.attribution

import androidx.compose.runtime.Composable

object YesterdayPreview {
    private fun noOp() {}

    @Composable
    fun content(){
        PromoAttribution(
            attributionLabel = null,
            timestamp = "Yesterday",
            onLabelClick = ::noOp,
        )
    }
}
