/*
 * Converts schema rich text, text containers and content lists into domain Text and TextList
 * values. Schema spans give a start index and a length. isSpanWithinText checks each span against
 * the text length; a span that passes becomes a range with an inclusive end (start + length - 1).
 * A span that fails becomes a plain range over the whole text. Unknown span kinds throw
 * NotImplementedError, which aborts the whole conversion.
 */
package uk.co.quarator.chrysalis.abl.mapping

import uk.co.quarator.chrysalis.content.span.TextList
import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.contentitems.ContentList
import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.contentitems.TextContainer
import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.spans.EmphasisSpan
import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.spans.LinkSpan
import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.spans.Span
import uk.co.quarator.rubik.content.span.BoldSpanRange
import uk.co.quarator.rubik.content.span.CrossheadSpanRange
import uk.co.quarator.rubik.content.span.IntroSpanRange
import uk.co.quarator.rubik.content.span.ItalicSpanRange
import uk.co.quarator.rubik.content.span.LinkSpanRange
import uk.co.quarator.rubik.content.span.PlainSpanRange
import uk.co.quarator.rubik.content.span.SpanRange
import uk.co.quarator.rubik.content.span.Text

/**
 * True only when the whole span lies inside the text. Example: with text length 10, start 7 and
 * length 3 give end 9, which is accepted, while length 4 gives end 10, which is rejected. A
 * zero-length span at start 0 gives end -1 and is rejected. For empty text the range 0..-1 is
 * empty, so every span is rejected.
 */
private fun Span.isSpanWithinText(textLength: Int): Boolean {
    if (this.length > textLength) {
        return false
    }

    val endIndex = this.startIndex + this.length - 1
    val textLastIndex = textLength - 1

    return startIndex in 0..textLastIndex && endIndex in 0..textLastIndex
}

/**
 * This when has no else branch, so a new Ordering constant will not compile until it is mapped
 * here.
 */
private fun ContentList.Ordering.toTextListOrdering(): TextList.Ordering {
    return when (this) {
        ContentList.Ordering.ORDERED -> TextList.Ordering.Ordered
        ContentList.Ordering.UNORDERED -> TextList.Ordering.Unordered
    }
}

/**
 * Converts start and length to an inclusive start and end: for example, start 4 with length 3
 * becomes 4..6. Callers check first that the span fits the text.
 */
private fun Span.toSpanRange(): SpanRange = this.let { span ->
    when (span) {
        is EmphasisSpan -> {
            // Only "italic" and "bold" are supported; any other attribute throws.
            when (span.attribute) {
                "italic" -> ItalicSpanRange(span.startIndex, (span.startIndex + span.length - 1))
                "bold" -> BoldSpanRange(span.startIndex, (span.startIndex + span.length - 1))
                else -> throw NotImplementedError("EmphasisSpan Span style not recognised.")
            }
        }
        is LinkSpan -> {
            // A link with no destinations is kept as plain text rather than becoming a link range.
            if (span.link.destinations.isEmpty()) {
                PlainSpanRange(span.startIndex, (span.startIndex + span.length - 1))
            } else {
                LinkSpanRange(span.link.toEntity(), span.startIndex, (span.startIndex + span.length - 1))
            }
        }
        else -> throw NotImplementedError("Span style not recognised.")
    }
}

/**
 * Crosshead and Introduction containers ignore their spans and get a single range over the whole
 * text; for empty text that range is 0..-1. Other container types map every span, giving one range
 * per span.
 */
internal fun TextContainer.toEntity(): Text {
    val textLength = text.text.length
    val spanRanges = when (containerType) {
        TextContainer.ContainerType.Crosshead ->
            listOf(CrossheadSpanRange(start = 0, end = textLength - 1))
        TextContainer.ContainerType.Introduction ->
            listOf(IntroSpanRange(start = 0, end = textLength - 1))
        else ->
            text.spans.map { if (it.isSpanWithinText(textLength)) it.toSpanRange() else PlainSpanRange(0, textLength - 1) }
    }
    return Text(text.text, spanRanges)
}

/**
 * Handles spans the same way as TextContainer.toEntity, without the container-type cases. An
 * out-of-range span is replaced by a plain range over the whole text rather than dropped.
 */
internal fun uk.co.quarator.nswapps.ablmodel.dataobjects.schema.Text.toEntity(): Text {
    val textLength = text.length

    return Text(
        text = text,
        ranges = spans.map {
            if (it.isSpanWithinText(textLength)) {
                it.toSpanRange()
            } else {
                PlainSpanRange(0, textLength - 1)
            }
        }
    )
}

// Map ContentList to TextList
internal fun ContentList.toEntity(): TextList =
    TextList(
        listItems = listItems.map { it.toEntity() },
        ordering = ordering.toTextListOrdering()
    )
