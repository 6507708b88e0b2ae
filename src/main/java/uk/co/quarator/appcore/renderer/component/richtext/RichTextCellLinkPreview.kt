/*
 * Renders the styled sample sentence through RichTextContainer with a null rhythm. The call is
 * identical to RichTextContainerLinkPreview, and RichTextCellDefaultPreview uses it as its cell
 * content.
 */
package uk.co.quarator.appcore.renderer.component.richtext

import androidx.compose.runtime.Composable
import uk.co.quarator.appcore.renderer.component.richtext.preview.RichTextPreviewData
import uk.co.quarator.appcore.renderer.shared.datatypes.Link

object RichTextCellLinkPreview {
    /**
     * Ignores the link passed in.
     */
    private fun onLinkClick(link: Link) {
    }

    @Composable
    fun content() {
        RichTextContainer(
            text = "A link with multiple attributes: bold, italic and link.",
            ranges = RichTextPreviewData.previewRanges,
            rhythm = null,
        ) { link ->
            onLinkClick(link)
        }
    }
}
