/*
 * Preview that calls Image with a sample URL, alt text, 1.78f and null, and passes no onClick
 * argument.
 */
package uk.co.quarator.appcore.renderer.atoms.image

import androidx.compose.runtime.Composable

private object ImageDefaultPreview {
    @Composable
    fun Content() {
        Image(
            "https://picsum.photos/320/180",
            "alternative text",
            1.78f,
            null,
        )
    }
}
