/*
 * Preview that shows ImageCopyright with a sample credit string.
 */
package uk.co.quarator.appcore.renderer.atoms.image

import androidx.compose.runtime.Composable

private object ImageCopyrightPreview {
    @Composable
    fun Content() {
        ImageCopyright("Getty Images")
    }
}
