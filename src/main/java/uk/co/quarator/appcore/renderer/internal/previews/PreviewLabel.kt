/*
 * Labels a preview by drawing its caption above it in a column.
 */
package uk.co.quarator.appcore.renderer.internal.previews

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

/**
 * A preview with its caption, when it has one, above it.
 */
@Composable
fun PreviewLabel(text: String?, content: @Composable () -> Unit) {
    Column {
        // With a null text only the content is drawn.
        text?.let { Text(it) }
        content()
    }
}
