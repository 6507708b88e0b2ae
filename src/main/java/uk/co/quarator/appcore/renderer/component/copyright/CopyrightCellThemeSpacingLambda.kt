package uk.co.quarator.appcore.renderer.component.copyright

import androidx.compose.runtime.Composable
import uk.co.quarator.appcore.renderer.internal.appcoretheme.spacing.CellSpacing
import uk.co.quarator.appcore.renderer.shared.datatypes.Spacing

internal object CopyrightCellThemeSpacingLambda {
    @Composable
    fun content() {
        // Differs from the no-spacing variant only by using Spacing.Theme and a separately named
        // content object.
        CopyrightCell(
            cellSpacing = CellSpacing(verticalOuterSpacing = Spacing.Theme),
        ) {
            CopyrightCellPreviewAltLambda.content()
        }
    }
}
