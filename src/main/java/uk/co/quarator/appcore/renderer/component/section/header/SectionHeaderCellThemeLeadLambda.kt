/*
 * Shows a SectionHeaderCell whose horizontal outer spacing is set to the theme value. The cell is
 * filled by SectionHeaderPreviewGLambda, which renders the standard header content.
 */
package uk.co.quarator.appcore.renderer.component.section.header

import androidx.compose.runtime.Composable
import uk.co.quarator.appcore.renderer.internal.appcoretheme.spacing.CellSpacing
import uk.co.quarator.appcore.renderer.shared.datatypes.Spacing

class SectionHeaderCellThemeLeadLambda {
    companion object {
        val instance = SectionHeaderCellThemeLeadLambda()
    }

    @Composable
    fun content() = SectionHeaderCell(
        cellSpacing = CellSpacing(
            horizontalOuterSpacing = Spacing.Theme,
        ),
        content = { SectionHeaderPreviewGLambda.instance.content() },
    )
}
