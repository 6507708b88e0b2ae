/*
 * Preview that matches ImageDefaultPreview, except that the third argument to Image is 1.0f rather
 * than 1.78f.
 */
package uk.co.quarator.appcore.renderer.atoms.image

import androidx.compose.runtime.Composable

private object ImageSquarePreview {
    @Composable
    fun Content() {
        Image(
            "https://picsum.photos/320/180",
            "alternative text",
            1.0f,
            null,
        )
    }
}
