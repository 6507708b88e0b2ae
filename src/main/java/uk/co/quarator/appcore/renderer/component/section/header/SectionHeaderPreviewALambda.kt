/*
 * Wraps SectionHeaderCellPreviews.headerContent() behind a shared instance, so cells can pass it
 * in as a content lambda.
 */
package uk.co.quarator.appcore.renderer.component.section.header

import androidx.compose.runtime.Composable

class SectionHeaderPreviewALambda {
    companion object {
        val instance = SectionHeaderPreviewALambda()
    }

    @Composable
    fun content() = SectionHeaderCellPreviews.headerContent()
}
