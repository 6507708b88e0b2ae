/*
 * Renders the shared intro example's text and ranges through RichTextContainer with a null rhythm.
 * It is the container counterpart of RichTextIntroPreview.
 */
package uk.co.quarator.appcore.renderer.component.richtext

import androidx.compose.runtime.Composable
import uk.co.quarator.appcore.renderer.component.richtext.preview.RichTextPreviewData
import uk.co.quarator.appcore.renderer.shared.datatypes.Link

object RichTextContainerIntroPreview {
    /**
     * Ignores the link passed in.
     */
    private fun onLinkClick(link: Link) {}

    @Composable
    fun content() {
        RichTextContainer(
            text = RichTextPreviewData.introExample.text,
            ranges = RichTextPreviewData.introExample.ranges,
            rhythm = null,
        ) { link -> onLinkClick(link) }
    }
}
