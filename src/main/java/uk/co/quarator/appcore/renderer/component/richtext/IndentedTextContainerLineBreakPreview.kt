/*
 * Renders the shared styled sentence across two lines. IndentedTextContainerBulletPreview uses it
 * as its content.
 */
package uk.co.quarator.appcore.renderer.component.richtext

import androidx.compose.runtime.Composable
import uk.co.quarator.appcore.renderer.component.richtext.preview.RichTextPreviewData
import uk.co.quarator.appcore.renderer.shared.datatypes.Link

object IndentedTextContainerLineBreakPreview {
    /**
     * Ignores the link passed in.
     */
    private fun onLinkClick(link: Link) {
    }

    @Composable
    fun content() {
        // The newline replaces a space, so every character position matches the one-line sentence
        // that the same shared ranges style.
        RichText(
            text = "A link with multiple attributes:\nbold, italic and link.",
            ranges = RichTextPreviewData.previewRanges,
        ) { link ->
            onLinkClick(link)
        }
    }
}
