/*
 * Turns a TextData into a rich text cell. The horizontal outer spacing from the data goes to
 * RichTextCell, and the text, ranges, list indicator and click callback go to RichTextContainer
 * inside it. Link clicks reach the caller through onTextClick. The preview sends captioned samples
 * from RichTextPreviewData down the same path inside the theme.
 */
package uk.co.quarator.appcore.renderer.component.richtext

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import uk.co.quarator.appcore.renderer.component.richtext.datatypes.TextData
import uk.co.quarator.appcore.renderer.component.richtext.preview.RichTextPreviewData
import uk.co.quarator.appcore.renderer.internal.previews.PreviewLabel
import uk.co.quarator.appcore.renderer.internal.showcase.CaptionedContent
import uk.co.quarator.appcore.renderer.internal.theme.SelectTheme
import uk.co.quarator.appcore.renderer.internal.theme.space.spacing.ComponentSpacing
import uk.co.quarator.appcore.renderer.shared.datatypes.Link

@Composable
fun RichTextComposable(data: TextData, onTextClick: (Link) -> Unit) {
    RichTextCell(ComponentSpacing(horizontalOuterSpacing = data.horizontalOuterSpacing)) {
        // Horizontal spacing is handled by the enclosing cell, so only content and the callback
        // reach the container.
        RichTextContainer(data.text, data.ranges, data.listIndicator, onTextClick)
    }
}

@Preview(showBackground = true)
@Composable
fun RichTextDataPreviews(
    @PreviewParameter(RichTextPreviewData::class) data: CaptionedContent<TextData>
) {
    SelectTheme {
        PreviewLabel(data.caption) {
            // The empty lambda discards link clicks in the preview.
            RichTextComposable(data.content) { }
        }
    }
}
