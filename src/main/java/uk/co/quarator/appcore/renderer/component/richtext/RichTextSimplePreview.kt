/*
 * Renders a short plain string with RichText and an empty range list, passing any link the lambda
 * receives to an empty handler.
 */
package uk.co.quarator.appcore.renderer.component.richtext

import androidx.compose.runtime.Composable
import uk.co.quarator.appcore.renderer.shared.datatypes.Link

object RichTextSimplePreview {
    private fun onLinkClick(link: Link) {}

    @Composable
    fun content() {
        RichText(text = "A simple example", ranges = emptyList()) { link -> onLinkClick(link) }
    }
}
