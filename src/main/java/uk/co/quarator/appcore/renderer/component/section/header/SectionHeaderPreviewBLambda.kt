/*
 * Wraps SectionHeaderCellPreviews.alternateHeaderContent() behind a shared instance, so a cell can
 * use it as content.
 */
package uk.co.quarator.appcore.renderer.component.section.header

import androidx.compose.runtime.Composable

class SectionHeaderPreviewBLambda {
    companion object {
        val instance = SectionHeaderPreviewBLambda()
    }

    @Composable
    fun content() = SectionHeaderCellPreviews.alternateHeaderContent()
}
