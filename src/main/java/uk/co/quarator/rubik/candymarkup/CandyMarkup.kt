/*
 * Turns CPS body XML into styled Android text. parseXml builds a node tree. render copies a
 * plain-text node's text into a SpannableStringBuilder, then converts each span generated by a
 * spanning node into native Android spans chosen by its kind, and attaches them over the span's
 * range. Any span kind that is not one of the four known kinds makes render throw
 * IllegalArgumentException.
 */
package uk.co.quarator.rubik.candymarkup

import android.content.Context
import android.text.SpannableStringBuilder
import android.text.Spanned
import timber.log.Timber
import uk.co.quarator.rubik.candymarkup.spans.toNativeSpans
import uk.co.quarator.rubik.candymarkup.xml.CPSBodyParser
import uk.co.quarator.rubik.candymarkup.xml.CPSBodyParserWrapper
import uk.co.quarator.rubik.candymarkup.xml.node.PlainText
import uk.co.quarator.rubik.candymarkup.xml.node.Spanning
import uk.co.quarator.rubik.candymarkup.xml.node.XmlNode
import uk.co.quarator.rubik.candymarkup.xml.spans.ContainerSpan
import uk.co.quarator.rubik.candymarkup.xml.spans.ListSpan
import uk.co.quarator.rubik.candymarkup.xml.spans.Span
import uk.co.quarator.rubik.candymarkup.xml.spans.TextSpan
import uk.co.quarator.rubik.candymarkup.xml.spans.UrlSpan

fun parseXml(xml: String): XmlNode = CPSBodyParserWrapper(CPSBodyParser()).toXmlModel(xml)

fun XmlNode.render(
    context: Context,
    isRtl: Boolean,
    clickableSpanFactory: ClickableSpanFactory
): CharSequence {
    val builder = SpannableStringBuilder()
    (this as? PlainText)?.apply {
        // Span offsets index into the text appended here, and setSpan throws
        // IndexOutOfBoundsException if a range runs past the builder's length.
        builder.append(text)
    }

    (this as? Spanning)?.generateSpans()?.forEach { span ->

        val nativeSpans: List<Any> = when (span) {
            is ContainerSpan -> span.toNativeSpans(context)
            is TextSpan -> span.toNativeSpans()
            is UrlSpan -> span.toNativeSpans(clickableSpanFactory)
            is ListSpan -> span.toNativeSpans(context, isRtl)
            else -> throw IllegalArgumentException("Unknown span type")
        }

        // All native spans for one markup span share its start and end, so bold plus a clickable
        // span cover exactly the same characters.
        builder.applySpans(span, nativeSpans)
    }
    return builder
}

private fun SpannableStringBuilder.applySpans(
    span: Span,
    androidSpans: List<Any>
) {
    androidSpans.forEach { nativeSpan ->
        if (span.start < span.end) {
            // INCLUSIVE_EXCLUSIVE means text later inserted at the start falls inside the span,
            // but text inserted at the end does not.
            setSpan(nativeSpan, span.start, span.end, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        } else {
            Timber.w("Error setting span")
        }
    }
}
