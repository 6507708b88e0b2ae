/*
 * Preview that calls Image with the same arguments as ImageDefaultPreview: a sample URL, alt text,
 * 1.78f and null.
 */
package uk.co.quarator.appcore.renderer.atoms.image

import androidx.compose.runtime.Composable

private object ImageRatioPreview {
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
