/*
 * Renders the shared intro example's text and ranges directly with RichText, without the container
 * used by RichTextContainerIntroPreview.
 */
package uk.co.quarator.appcore.renderer.component.richtext

import androidx.compose.runtime.Composable
import uk.co.quarator.appcore.renderer.component.richtext.preview.RichTextPreviewData
import uk.co.quarator.appcore.renderer.shared.datatypes.Link

object RichTextIntroPreview {
    /**
     * Ignores the link passed in.
     */
    private fun onLinkClick(link: Link) {}

    @Composable
    fun content() {
        RichText(
            text = RichTextPreviewData.introExample.text,
            ranges = RichTextPreviewData.introExample.ranges,
        ) { link -> onLinkClick(link) }
    }
}
