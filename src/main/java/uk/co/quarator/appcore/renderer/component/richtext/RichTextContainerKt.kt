/*
 * Lays out one rich text block. Outer padding is taken from the span ranges, and inside it the
 * styled text sits in an indented area aligned to the top start. The three previews pass plain
 * strings with empty ranges and no list indicator, so they differ only in their text.
 */
package uk.co.quarator.appcore.renderer.component.richtext

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import uk.co.quarator.appcore.renderer.component.richtext.datatypes.SpanRange
import uk.co.quarator.appcore.renderer.component.richtext.support.verticalSpacing
import uk.co.quarator.appcore.renderer.internal.theme.SelectTheme
import uk.co.quarator.appcore.renderer.shared.datatypes.Link

@Composable
fun RichTextContainer(
    text: String,
    ranges: List<SpanRange>,
    listIndicator: String?,
    onTextClick: (Link) -> Unit,
) {
    Box(
        modifier = Modifier.padding(ranges.verticalSpacing()),
        contentAlignment = Alignment.TopStart,
    ) {
        // The list indicator may be null when the text is not a list item; 0.08f is passed through
        // unchanged.
        IndentedTextContainer(listIndicator, 0.08f) {
            // RichText gets the raw ranges and the caller's click callback without any filtering
            // here.
            RichText(text, ranges, onTextClick)
        }
    }
}

@Composable
@Preview(showBackground = true)
fun Normal_RichTextContainerPreview() {
    SelectTheme {
        RichTextContainer(
            text = "This is Heading 2",
            ranges = emptyList(),
            listIndicator = null,
            onTextClick = { },
        )
    }
}

@Composable
@Preview(showBackground = true)
fun Crosshead_RichTextContainerPreview() {
    SelectTheme {
        RichTextContainer(
            text = "This is Crosshead",
            ranges = emptyList(),
            listIndicator = null,
            onTextClick = { },
        )
    }
}

@Composable
@Preview(showBackground = true)
fun Intro_RichTextContainerPreview() {
    SelectTheme {
        RichTextContainer(
            text = "This is Intro",
            ranges = emptyList(),
            listIndicator = null,
            onTextClick = { },
        )
    }
}
