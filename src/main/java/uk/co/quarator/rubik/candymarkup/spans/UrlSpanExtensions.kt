/*
 * Builds link spans. A clickable span comes from the factory, tagged internal or external, and the
 * bold styling is added after it.
 */
package uk.co.quarator.rubik.candymarkup.spans

import uk.co.quarator.rubik.candymarkup.ClickableSpanFactory
import uk.co.quarator.rubik.candymarkup.xml.spans.UrlSpan
import uk.co.quarator.rubik.candymarkup.xml.spans.UrlType

internal fun UrlSpan.toNativeSpans(clickableSpanFactory: ClickableSpanFactory): List<Any> {
    return when (type) {
        UrlType.INTERNAL -> createLinkSpans(
            clickableSpanFactory, ClickableSpanFactory.Destination.INTERNAL
        ) + linkNativeSpans()
        UrlType.EXTERNAL -> createLinkSpans(
            clickableSpanFactory,
            ClickableSpanFactory.Destination.EXTERNAL
        ) + linkNativeSpans()
    }
}

private fun UrlSpan.createLinkSpans(
    clickableSpanFactory: ClickableSpanFactory,
    destination: ClickableSpanFactory.Destination
): List<Any> {
    // A null url yields no clickable span, yet the bold styling is still applied, so the text
    // looks like a link but does not respond to taps.
    return url?.let { listOf(clickableSpanFactory.create(destination, it)) } ?: emptyList()
}
