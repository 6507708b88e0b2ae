/*
 * Renders a sample sentence with RichText, styled by the shared preview ranges.
 * IndentedTextContainerNumberedPreview nests this content under its "1." label.
 */
package uk.co.quarator.appcore.renderer.component.richtext

import androidx.compose.runtime.Composable
import uk.co.quarator.appcore.renderer.component.richtext.preview.RichTextPreviewData
import uk.co.quarator.appcore.renderer.shared.datatypes.Link

object IndentedTextContainerAttributesPreview {
    /**
     * Receives each link the RichText lambda passes on and ignores it.
     */
    private fun onLinkClick(link: Link) {
    }

    @Composable
    fun content() {
        RichText(
            text = "A link with multiple attributes: bold, italic and link.",
            ranges = RichTextPreviewData.previewRanges,
        ) { link ->
            onLinkClick(link)
        }
    }
}
