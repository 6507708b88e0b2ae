/*
 * Shows a SectionHeaderCell whose vertical outer spacing is set to the theme value. The cell is
 * filled by SectionHeaderPreviewHLambda, which renders the standard header content.
 */
package uk.co.quarator.appcore.renderer.component.section.header

import androidx.compose.runtime.Composable
import uk.co.quarator.appcore.renderer.internal.appcoretheme.spacing.CellSpacing
import uk.co.quarator.appcore.renderer.shared.datatypes.Spacing

class SectionHeaderCellThemeSpacingLambda {
    companion object {
        val instance = SectionHeaderCellThemeSpacingLambda()
    }

    @Composable
    fun content() = SectionHeaderCell(
        cellSpacing = CellSpacing(verticalOuterSpacing = Spacing.Theme),
        content = { SectionHeaderPreviewHLambda.instance.content() },
    )
}
