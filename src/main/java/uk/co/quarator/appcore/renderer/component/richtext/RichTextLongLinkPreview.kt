/*
 * Renders the shared styled sentence followed by filler text, giving a longer paragraph than the
 * other samples.
 */
package uk.co.quarator.appcore.renderer.component.richtext

import androidx.compose.runtime.Composable
import uk.co.quarator.appcore.renderer.component.richtext.preview.RichTextPreviewData
import uk.co.quarator.appcore.renderer.shared.datatypes.Link

object RichTextLongLinkPreview {
    private fun onLinkClick(link: Link) {
    }

    @Composable
    fun content() {
        // The opening sentence matches the other samples character for character, so the shared
        // preview ranges fall on the same positions.
        RichText(
            text = "A link with multiple attributes: bold, italic and link. Lorem ipsum dolor sit amet, consectetur adipiscing elit blah blah blah.",
            ranges = RichTextPreviewData.previewRanges,
        ) { link ->
            onLinkClick(link)
        }
    }
}
