/*
 * Turns a string and its SpanRange list into a Compose AnnotatedString: each range gets a
 * SpanStyle chosen by its subtype. Link ranges are also tagged with a string annotation holding
 * the range's list index, and that index is reported with its Link through a callback, so the
 * caller can resolve taps later. verticalSpacing separately derives padding from the type of the
 * first range.
 */
package uk.co.quarator.appcore.renderer.component.richtext.support

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import uk.co.quarator.appcore.renderer.component.richtext.datatypes.BoldSpanRange
import uk.co.quarator.appcore.renderer.component.richtext.datatypes.CrossheadSpanRange
import uk.co.quarator.appcore.renderer.component.richtext.datatypes.IntroSpanRange
import uk.co.quarator.appcore.renderer.component.richtext.datatypes.ItalicSpanRange
import uk.co.quarator.appcore.renderer.component.richtext.datatypes.LinkSpanRange
import uk.co.quarator.appcore.renderer.component.richtext.datatypes.SpanRange
import uk.co.quarator.appcore.renderer.shared.datatypes.Link

/**
 * Link annotations are stored under this tag, so code that looks them up by tag must use the same
 * value.
 */
internal const val ANNOTATION_TAG_KEY = "KEY"

internal fun SpanRange.extractLink() = if (this is LinkSpanRange) {
    link
} else {
    null
}

/**
 * A range type that none of the checks match yields an all-unset style, so the text keeps its
 * inherited look; a link is styled both bold and underlined.
 */
internal fun SpanRange.toSpanStyle() = SpanStyle(
    fontSize = when (this) {
        is CrossheadSpanRange -> 18.sp
        is IntroSpanRange -> 30.sp
        else -> TextUnit.Unspecified
    },
    fontStyle = if (this is ItalicSpanRange) {
        FontStyle.Italic
    } else {
        null
    },
    fontWeight = if (this is BoldSpanRange || this is LinkSpanRange) {
        FontWeight.Bold
    } else {
        null
    },
    textDecoration = if (this is LinkSpanRange) {
        TextDecoration.Underline
    } else {
        null
    },
)

/**
 * onLink fires once per link range, in list order, with the range's index as a string; for [Bold,
 * Link], onLink receives "1" to link. Equal links still get distinct keys because the key is the
 * position.
 */
internal fun String.toAnnotatedString(
    ranges: List<SpanRange>,
    onLink: (Pair<String, Link>) -> Unit
): AnnotatedString = buildAnnotatedString {
    append(this@toAnnotatedString)

    ranges.forEachIndexed { index, spanRange ->
        val link = spanRange.extractLink()
        if (link != null) {
            val annotation = index.toString() to link
            onLink(annotation)
            addStringAnnotation(
                tag = ANNOTATION_TAG_KEY,
                annotation = annotation.first,
                start = spanRange.start,
                end = spanRange.end
            )
        }
        // Every range is styled, links included; ranges that overlap, such as bold and italic both
        // on 2..14, combine into one styled run.
        addStyle(
            spanRange.toSpanStyle(),
            spanRange.start,
            spanRange.end
        )
    }
}

/**
 * Only the first range decides the padding. An empty list, or a first range that is neither
 * crosshead nor intro, falls back to 8.dp above and below.
 */
internal fun List<SpanRange>.verticalSpacing() = firstOrNull()?.let {
    when (it) {
        is CrossheadSpanRange -> PaddingValues(top = 16.dp, bottom = 8.dp)
        is IntroSpanRange -> PaddingValues(top = 8.dp, bottom = 16.dp)
        else -> null
    }
} ?: PaddingValues(vertical = 8.dp)
