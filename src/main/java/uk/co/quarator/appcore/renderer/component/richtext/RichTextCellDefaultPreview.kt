/*
 * Shows RichTextCell with its spacing argument left at the default, wrapping the RichTextContainer
 * link preview.
 */
package uk.co.quarator.appcore.renderer.component.richtext

import androidx.compose.runtime.Composable

object RichTextCellDefaultPreview {

    @Composable
    fun content() {
        RichTextCell(
            content = { RichTextCellLinkPreview.content() },
        )
    }
}
