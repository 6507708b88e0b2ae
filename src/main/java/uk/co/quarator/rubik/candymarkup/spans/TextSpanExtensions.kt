/*
 * Maps bold, italic and bold-italic text types to single StyleSpan lists. Link text reuses the
 * bold style.
 */
package uk.co.quarator.rubik.candymarkup.spans

import android.graphics.Typeface
import android.text.style.StyleSpan
import uk.co.quarator.rubik.candymarkup.xml.spans.TextSpan
import uk.co.quarator.rubik.candymarkup.xml.spans.TextType

/**
 * Every call builds new span objects, so the same instance is never set at two ranges.
 */
fun linkNativeSpans(): List<Any> {
    return boldSpans()
}

private fun boldSpans() =
    listOf(
        StyleSpan(Typeface.BOLD)
    )

private fun italicSpans() =
    listOf(
        StyleSpan(Typeface.ITALIC)
    )

private fun boldItalicSpans() =
    listOf(
        StyleSpan(Typeface.BOLD_ITALIC)
    )

internal fun TextSpan.toNativeSpans(): List<Any> {
    // This when is exhaustive over TextType with no else, so a new type must be mapped here.
    return when (type) {
        TextType.BOLD -> boldSpans()
        TextType.ITALIC -> italicSpans()
        TextType.BOLD_ITALIC -> boldItalicSpans()
    }
}
