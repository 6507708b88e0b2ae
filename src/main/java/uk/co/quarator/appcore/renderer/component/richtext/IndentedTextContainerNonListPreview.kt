/*
 * Renders plain RichText with an empty range list, so none of the shared preview styling is used.
 * IndentedTextContainerDefaultPreview nests it.
 */
package uk.co.quarator.appcore.renderer.component.richtext

import androidx.compose.runtime.Composable
import uk.co.quarator.appcore.renderer.shared.datatypes.Link

object IndentedTextContainerNonListPreview {
    /**
     * Ignores the link passed in.
     */
    private fun onLinkClick(link: Link) {
    }

    @Composable
    fun content() {
        RichText(
            text = "A non-list example",
            ranges = emptyList(),
        ) { link ->
            onLinkClick(link)
        }
    }
}
