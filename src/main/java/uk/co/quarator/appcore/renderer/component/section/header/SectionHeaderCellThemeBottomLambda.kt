/*
 * Shows a SectionHeaderCell whose vertical outer spacing is set to the theme value. The cell is
 * filled by SectionHeaderPreviewELambda, which renders the alternate header content.
 */
package uk.co.quarator.appcore.renderer.component.section.header

import androidx.compose.runtime.Composable
import uk.co.quarator.appcore.renderer.internal.appcoretheme.spacing.CellSpacing
import uk.co.quarator.appcore.renderer.shared.datatypes.Spacing

class SectionHeaderCellThemeBottomLambda {
    companion object {
        val instance = SectionHeaderCellThemeBottomLambda()
    }

    @Composable
    fun content() = SectionHeaderCell(
        cellSpacing = CellSpacing(
            verticalOuterSpacing = Spacing.Theme,
        ),
        content = { SectionHeaderPreviewELambda.instance.content() },
    )
}
