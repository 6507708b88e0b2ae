/*
 * Wraps SectionHeaderCellPreviews.headerContent() behind a shared instance, so a cell can use it
 * as its content.
 */
package uk.co.quarator.appcore.renderer.component.section.header

import androidx.compose.runtime.Composable

class SectionHeaderPreviewHLambda {
    companion object {
        val instance = SectionHeaderPreviewHLambda()
    }

    @Composable
    fun content() = SectionHeaderCellPreviews.headerContent()
}
