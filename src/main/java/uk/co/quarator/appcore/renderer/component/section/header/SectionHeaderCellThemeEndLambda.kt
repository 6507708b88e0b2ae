/*
 * Shows a SectionHeaderCell whose horizontal outer spacing is set to the theme value. The cell is
 * filled by SectionHeaderPreviewDLambda, which renders the alternate header content.
 */
package uk.co.quarator.appcore.renderer.component.section.header

import androidx.compose.runtime.Composable
import uk.co.quarator.appcore.renderer.internal.appcoretheme.spacing.CellSpacing
import uk.co.quarator.appcore.renderer.shared.datatypes.Spacing

class SectionHeaderCellThemeEndLambda {
    companion object {
        val instance = SectionHeaderCellThemeEndLambda()
    }

    @Composable
    fun content() = SectionHeaderCell(
        cellSpacing = CellSpacing(
            horizontalOuterSpacing = Spacing.Theme,
        ),
        content = { SectionHeaderPreviewDLambda.instance.content() },
    )
}
