/*
 * Renders the light-mode banner preview inside a CallToActionBannerCell that receives a
 * CellSpacing built entirely from its defaults.
 */
package uk.co.quarator.appcore.renderer.component.ctabanner

import androidx.compose.runtime.Composable
import uk.co.quarator.appcore.renderer.internal.appcoretheme.spacing.CellSpacing

object DefaultCellSpacingLambda {
    @Composable
    fun content() {
        CallToActionBannerCell(CellSpacing()) {
            LightModePreviewLambda.content()
        }
    }
}
