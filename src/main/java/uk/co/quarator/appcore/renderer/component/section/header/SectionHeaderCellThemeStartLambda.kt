/*
 * Shows a SectionHeaderCell with theme-valued outer spacing on both axes. The cell is filled by
 * SectionHeaderPreviewCLambda, which renders the alternate header content.
 */
package uk.co.quarator.appcore.renderer.component.section.header

import androidx.compose.runtime.Composable
import uk.co.quarator.appcore.renderer.internal.appcoretheme.spacing.CellSpacing
import uk.co.quarator.appcore.renderer.shared.datatypes.Spacing

class SectionHeaderCellThemeStartLambda {
    companion object {
        val instance = SectionHeaderCellThemeStartLambda()
    }

    @Composable
    fun content() = SectionHeaderCell(
        cellSpacing = CellSpacing(
            horizontalOuterSpacing = Spacing.Theme,
            verticalOuterSpacing = Spacing.Theme,
        ),
        content = { SectionHeaderPreviewCLambda.instance.content() },
    )
}
