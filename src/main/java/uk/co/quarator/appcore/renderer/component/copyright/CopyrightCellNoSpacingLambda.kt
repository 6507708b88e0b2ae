package uk.co.quarator.appcore.renderer.component.copyright

import androidx.compose.runtime.Composable
import uk.co.quarator.appcore.renderer.internal.appcoretheme.spacing.CellSpacing
import uk.co.quarator.appcore.renderer.shared.datatypes.Spacing

internal object CopyrightCellNoSpacingLambda {
    @Composable
    fun content() {
        // Only vertical outer spacing is set, to None. Every other CellSpacing field keeps its
        // default.
        CopyrightCell(
            cellSpacing = CellSpacing(verticalOuterSpacing = Spacing.None),
        ) {
            CopyrightCellPreviewLambda.content()
        }
    }
}
