/*
 * Lays out an optional leading label beside any composable content in a top-aligned row, as used
 * for indented rich text such as list markers. When text is given, it is centered inside a box
 * that takes a fraction of the row width, and the content follows it. When text is null, no box is
 * emitted and the content starts at the row's left edge.
 */
package uk.co.quarator.appcore.renderer.component.richtext

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import uk.co.quarator.appcore.renderer.internal.theme.AppTheme
import uk.co.quarator.appcore.renderer.internal.theme.SelectTheme

@Composable
internal fun IndentedTextContainer(text: String?, fraction: Float = 0.08f, content: @Composable () -> Unit) {
    Row(
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {
        text?.let {
            // The width is the fraction of the width available to the row; for example, the
            // default 0.08 of 400dp gives a 32dp marker column, so the content is indented by that
            // amount.
            Box(
                contentAlignment = Alignment.TopStart,
                modifier = Modifier.fillMaxWidth(fraction),
            ) {
                Text(
                    text = it,
                    style = AppTheme.typography.static.b4.regular,
                    color = AppTheme.colors.dynamic.primaryText,
                    textAlign = TextAlign.Center,
                )
            }
        }
        content()
    }
}

@Preview(showBackground = true)
@Composable
internal fun IndentedTextPreview() {
    SelectTheme {}
}

@Preview(showBackground = true)
@Composable
internal fun IndentedTextUnOrderedPreview() {
    SelectTheme {}
}

@Preview(showBackground = true)
@Composable
internal fun IndentedTextOrderedPreview() {
    SelectTheme {}
}
