/*
 * Renders the styled sample sentence through RichTextContainer with a null rhythm.
 * RichTextCellSpacingPreview places it inside a RichTextCell.
 */
package uk.co.quarator.appcore.renderer.component.richtext

import androidx.compose.runtime.Composable
import uk.co.quarator.appcore.renderer.component.richtext.preview.RichTextPreviewData
import uk.co.quarator.appcore.renderer.shared.datatypes.Link

object RichTextCellAttributesPreview {
    /**
     * Ignores the link passed in. The call below matches RichTextCellLinkPreview.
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
