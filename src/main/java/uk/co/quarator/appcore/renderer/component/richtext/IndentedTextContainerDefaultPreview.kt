/*
 * Shows IndentedTextContainer with a null label and the plain non-list RichText preview as its
 * content.
 */
package uk.co.quarator.appcore.renderer.component.richtext

import androidx.compose.runtime.Composable

object IndentedTextContainerDefaultPreview {

    @Composable
    fun content() {
        IndentedTextContainer(
            label = null,
            content = { IndentedTextContainerNonListPreview.content() },
        )
    }
}
