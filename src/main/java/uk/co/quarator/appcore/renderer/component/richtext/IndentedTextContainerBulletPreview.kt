/*
 * Shows a bulleted list item: the two-line RichText preview indented next to a bullet character.
 */
package uk.co.quarator.appcore.renderer.component.richtext

import androidx.compose.runtime.Composable

object IndentedTextContainerBulletPreview {

    @Composable
    fun content() {
        IndentedTextContainer(
            text = "•",
            content = { IndentedTextContainerLineBreakPreview.content() },
        )
    }
}
