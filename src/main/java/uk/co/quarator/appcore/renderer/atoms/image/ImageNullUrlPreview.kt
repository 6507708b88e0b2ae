/*
 * Preview that passes null as Image's first argument instead of a URL, with alt text, 1.78f and an
 * empty onClick.
 */
package uk.co.quarator.appcore.renderer.atoms.image

import androidx.compose.runtime.Composable

private object ImageNullUrlPreview {
    @Composable
    fun Content() {
        Image(
            null,
            "alternative text",
            1.78f,
            null,
            onClick = {},
        )
    }
}
