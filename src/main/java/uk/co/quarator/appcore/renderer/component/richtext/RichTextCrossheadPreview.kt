/*
 * Renders the shared crosshead example's text and ranges directly with RichText, without the
 * container used by RichTextContainerCrossheadPreview.
 */
package uk.co.quarator.appcore.renderer.component.richtext

import androidx.compose.runtime.Composable
import uk.co.quarator.appcore.renderer.component.richtext.preview.RichTextPreviewData
import uk.co.quarator.appcore.renderer.shared.datatypes.Link

object RichTextCrossheadPreview {
    /**
     * Ignores the link passed in.
     */
    private fun onLinkClick(link: Link) {}

    @Composable
    fun content() {
        RichText(
            text = RichTextPreviewData.crossheadExample.text,
            ranges = RichTextPreviewData.crossheadExample.ranges,
        ) { link -> onLinkClick(link) }
    }
}
