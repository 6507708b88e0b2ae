/*
 * Shows a SectionHeaderCell with CellSpacing's default arguments, and fills it with
 * SectionHeaderPreviewBLambda's output, which is the alternate header content.
 */
package uk.co.quarator.appcore.renderer.component.section.header

import androidx.compose.runtime.Composable
import uk.co.quarator.appcore.renderer.internal.appcoretheme.spacing.CellSpacing

class SectionHeaderCellNoSpacingLambda {
    companion object {
        /**
         * Shared instance through which callers reach content().
         */
        val instance = SectionHeaderCellNoSpacingLambda()
    }

    @Composable
    fun content() = SectionHeaderCell(
        cellSpacing = CellSpacing(),
        content = { SectionHeaderPreviewBLambda.instance.content() },
    )
}
