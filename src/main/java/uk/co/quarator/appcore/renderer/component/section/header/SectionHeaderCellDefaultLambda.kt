/*
 * Shows a SectionHeaderCell built with CellSpacing's default arguments, and fills it with whatever
 * SectionHeaderPreviewALambda renders, which is the standard header content.
 */
package uk.co.quarator.appcore.renderer.component.section.header

import androidx.compose.runtime.Composable
import uk.co.quarator.appcore.renderer.internal.appcoretheme.spacing.CellSpacing

class SectionHeaderCellDefaultLambda {
    companion object {
        /**
         * Shared instance through which callers reach content().
         */
        val instance = SectionHeaderCellDefaultLambda()
    }

    @Composable
    fun content() = SectionHeaderCell(
        cellSpacing = CellSpacing(),
        content = { SectionHeaderPreviewALambda.instance.content() },
    )
}
