/*
 * Supplies showcase samples of rich text as a sequence of uncaptioned CaptionedContent entries,
 * each a TextData whose span ranges are start/end offsets into its text, with the end offset
 * exclusive. The samples cover plain, bold, italic, link, mixed and list-indicator cases. The
 * companion holds shared strings, a ready-made range list and the crosshead and intro samples,
 * which the values sequence reuses at its head.
 */
package uk.co.quarator.appcore.renderer.component.richtext.preview

import uk.co.quarator.appcore.renderer.component.richtext.datatypes.BoldSpanRange
import uk.co.quarator.appcore.renderer.component.richtext.datatypes.CrossheadSpanRange
import uk.co.quarator.appcore.renderer.component.richtext.datatypes.IntroSpanRange
import uk.co.quarator.appcore.renderer.component.richtext.datatypes.ItalicSpanRange
import uk.co.quarator.appcore.renderer.component.richtext.datatypes.LinkSpanRange
import uk.co.quarator.appcore.renderer.component.richtext.datatypes.PlainSpanRange
import uk.co.quarator.appcore.renderer.component.richtext.datatypes.SpanRange
import uk.co.quarator.appcore.renderer.component.richtext.datatypes.TextData
import uk.co.quarator.appcore.renderer.internal.previews.PreviewData
import uk.co.quarator.appcore.renderer.internal.showcase.CaptionedContent
import uk.co.quarator.appcore.renderer.shared.datatypes.Link
import uk.co.quarator.appcore.renderer.shared.datatypes.Payload

internal class RichTextPreviewData : PreviewData<TextData>() {

    /**
     * Shared by every LinkSpanRange in values; its single Payload pairs the key "url" with a
     * sample address.
     */
    private val link = Link(listOf(Payload("url", "www.richText.com")))

    /**
     * Entries are listed in showcase order; offsets are end-exclusive, so BoldSpanRange(2, 6) on
     * "A bold text example" styles "bold" (indices 2 to 5), and ItalicSpanRange(3, 9) styles
     * "italic".
     */
    override val values = sequenceOf(

        // Crosshead and intro examples shared through the companion
        CaptionedContent(crossheadExample, null),
        CaptionedContent(introExample, null),

        // Plain text
        CaptionedContent(TextData(text = "A text without attributes", ranges = emptyList()), null),
        CaptionedContent(TextData(text = "A plain text example", listOf(PlainSpanRange(start = 2, end = 7))), null),

        // Singular attribute
        CaptionedContent(TextData(text = "A bold text example", listOf(BoldSpanRange(start = 2, end = 6))), null),
        CaptionedContent(TextData(text = "An italic text example", listOf(ItalicSpanRange(start = 3, end = 9))), null),

        // Multiple attributes
        CaptionedContent(
            TextData(
                text = "A bold-italic text example",
                ranges = listOf(
                    BoldSpanRange(start = 2, end = 14),
                    ItalicSpanRange(start = 2, end = 14)
                )
            ),
            null
        ),

        // Link
        CaptionedContent(TextData(text = "A link text example", listOf(LinkSpanRange(link, start = 2, end = 6))), null),

        // Multiple attributes for a long text
        CaptionedContent(
            TextData(
                text = "A link with multiple attributes: bold and italic and link. Lorem ipsum dolor sit amet, consectetur adipiscing elit blah blah blah.",
                ranges = listOf(
                    BoldSpanRange(start = 33, end = 37),
                    ItalicSpanRange(start = 42, end = 48),
                    LinkSpanRange(link, start = 53, end = 57)
                )
            ),
            null
        ),

        // Multiple attributes for a long text when a tag that comprise of great part of the text
        CaptionedContent(
            TextData(
                text = "A link with multiple attributes blah blah: bold and italic and link. Lorem ipsum dolor sit amet, consectetur adipiscing elit blah blah blah.",
                ranges = listOf(
                    LinkSpanRange(link, 0, 140)
                )
            ),
            null
        ),

        // List examples
        CaptionedContent(TextData(text = "An unordered list example", ranges = emptyList(), listIndicator = "\u2022"), null),
        CaptionedContent(TextData(text = "An unordered list example", ranges = emptyList(), listIndicator = "\u2022"), null),
        CaptionedContent(TextData(text = "An ordered list example", ranges = emptyList(), listIndicator = "1."), null),
        CaptionedContent(TextData(text = "An ordered list example", ranges = emptyList(), listIndicator = "2."), null),
        CaptionedContent(TextData(text = "An ordered list example", ranges = emptyList(), listIndicator = "3."), null)
    )

    companion object {
        // previewRanges is laid out for this string: indices 33–36 are "bold", 39–44 "italic" and
        // 50–53 "link".
        const val PreviewText = "A link with multiple attributes: bold, italic and link."

        // The "\n" replaces the single space at index 32, so the string keeps the same length and
        // previewRanges still lands on the same words.
        const val PreviewTextWith2Lines = "A link with multiple attributes:\nbold, italic and link."

        // Ends are exclusive. Worked check against PreviewText: "bold" runs from 33 to 37, ", "
        // fills 37–38, "italic" runs from 39 to 45, " and " fills 45–49, and "link" runs from 50
        // to 54.
        val previewRanges: List<SpanRange> = listOf(
            BoldSpanRange(start = 33, end = 37),
            ItalicSpanRange(start = 39, end = 45),
            LinkSpanRange(
                link = Link(listOf(Payload("url", "url"))),
                start = 50,
                end = 54
            )
        )

        // Its only range is a CrossheadSpanRange, which gives 18.sp text, and as the first range
        // it also selects the crosshead padding in verticalSpacing.
        val crossheadExample = TextData(text = "A cross head text example", listOf(CrossheadSpanRange(start = 0, end = 24)))

        // IntroSpanRange(3, 8) covers "intro" (indices 3–7), which is drawn at 30.sp, and as the
        // first range it selects the intro padding.
        val introExample = TextData(text = "An intro text example", listOf(IntroSpanRange(start = 3, end = 8)))
    }
}
