/*
 * Shows a SectionHeaderCell with theme-valued outer spacing on both axes. The cell is filled by
 * SectionHeaderPreviewFLambda, which renders the standard header content.
 */
package uk.co.quarator.appcore.renderer.component.section.header

import androidx.compose.runtime.Composable
import uk.co.quarator.appcore.renderer.internal.appcoretheme.spacing.CellSpacing
import uk.co.quarator.appcore.renderer.shared.datatypes.Spacing

class SectionHeaderCellThemeTopLambda {
    companion object {
        val instance = SectionHeaderCellThemeTopLambda()
    }

    @Composable
    fun content() = SectionHeaderCell(
        cellSpacing = CellSpacing(
            horizontalOuterSpacing = Spacing.Theme,
            verticalOuterSpacing = Spacing.Theme,
        ),
        content = { SectionHeaderPreviewFLambda.instance.content() },
    )
}
