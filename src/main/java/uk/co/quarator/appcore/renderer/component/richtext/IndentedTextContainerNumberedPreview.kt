/*
 * Shows a numbered list item: the styled attributes RichText preview indented under the label
 * "1.".
 */
package uk.co.quarator.appcore.renderer.component.richtext

import androidx.compose.runtime.Composable

object IndentedTextContainerNumberedPreview {

    @Composable
    fun content() {
        IndentedTextContainer(
            label = "1.",
            content = { IndentedTextContainerAttributesPreview.content() },
        )
    }
}
