/*
 * Composable entry point that only calls Light_Mode_CallToActionBannerPreview, used by
 * ThemeSpacingBottomLambda.
 */
package uk.co.quarator.appcore.renderer.component.ctabanner

import androidx.compose.runtime.Composable

object LightModePreviewThemeLambda {
    @Composable
    fun content() {
        Light_Mode_CallToActionBannerPreview()
    }
}
