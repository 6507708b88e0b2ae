/*
 * Wraps SectionHeaderCellPreviews.headerContent() behind a shared instance, so a cell can use it
 * as its content.
 */
package uk.co.quarator.appcore.renderer.component.section.header

import androidx.compose.runtime.Composable

class SectionHeaderPreviewFLambda {
    companion object {
        val instance = SectionHeaderPreviewFLambda()
    }

    @Composable
    fun content() = SectionHeaderCellPreviews.headerContent()
}
