/*
 * Renders the light-mode preview inside a CallToActionBannerCell whose CellSpacing sets both
 * horizontal and vertical outer spacing to Spacing.Theme. The content comes from
 * LightModePreviewSpacedLambda.
 */
package uk.co.quarator.appcore.renderer.component.ctabanner

import androidx.compose.runtime.Composable
import uk.co.quarator.appcore.renderer.internal.appcoretheme.spacing.CellSpacing
import uk.co.quarator.appcore.renderer.shared.datatypes.Spacing

object ThemeSpacingCellLambda {
    @Composable
    fun content() {
        CallToActionBannerCell(
            CellSpacing(
                horizontalOuterSpacing = Spacing.Theme,
                verticalOuterSpacing = Spacing.Theme,
            ),
        ) {
            LightModePreviewSpacedLambda.content()
        }
    }
}
