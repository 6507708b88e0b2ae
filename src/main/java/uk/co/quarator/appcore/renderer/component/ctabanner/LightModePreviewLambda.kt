/*
 * Composable entry point that only calls Light_Mode_CallToActionBannerPreview.
 */
package uk.co.quarator.appcore.renderer.component.ctabanner

import androidx.compose.runtime.Composable

object LightModePreviewLambda {
    @Composable
    fun content() {
        Light_Mode_CallToActionBannerPreview()
    }
}
