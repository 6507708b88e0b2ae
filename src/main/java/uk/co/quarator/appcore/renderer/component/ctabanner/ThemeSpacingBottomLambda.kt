/*
 * Renders the light-mode preview inside a CallToActionBannerCell whose CellSpacing sets only
 * verticalOuterSpacing to Spacing.Theme. Horizontal outer spacing stays at the CellSpacing
 * default.
 */
package uk.co.quarator.appcore.renderer.component.ctabanner

import androidx.compose.runtime.Composable
import uk.co.quarator.appcore.renderer.internal.appcoretheme.spacing.CellSpacing
import uk.co.quarator.appcore.renderer.shared.datatypes.Spacing

object ThemeSpacingBottomLambda {
    @Composable
    fun content() {
        CallToActionBannerCell(
            CellSpacing(
                verticalOuterSpacing = Spacing.Theme,
            ),
        ) {
            LightModePreviewThemeLambda.content()
        }
    }
}
