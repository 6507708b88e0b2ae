/*
 * Builds clickable spans for parsed markup links. Each create call wraps the uri in an INLINE_LINK
 * click event, and the destination's presentation depends on whether the link is internal or
 * external.
 */
package uk.co.quarator.rubik.markup.span

import android.text.style.ClickableSpan
import uk.co.quarator.rubik.candymarkup.ClickableSpanFactory
import uk.co.quarator.rubik.content.link.Destination
import uk.co.quarator.rubik.content.link.Link
import uk.co.quarator.rubik.content.presentation.SingleRendererPresentation
import uk.co.quarator.rubik.content.presentation.WebPresentation
import uk.co.quarator.rubik.plugin.cell.PluginItemEvent
import uk.co.quarator.rubik.uiaction.Action

class SpanFactory : ClickableSpanFactory {
    fun toClickEvent(destination: ClickableSpanFactory.Destination, uri: String) = PluginItemEvent.ItemClickEvent(
        Action.INLINE_LINK,
        Link(toDestination(destination, uri), emptyList())
    )

    /**
     * INTERNAL uris get SingleRendererPresentation and EXTERNAL uris get WebPresentation, both
     * built with true. The resulting Link in toClickEvent carries an empty list.
     */
    fun toDestination(destination: ClickableSpanFactory.Destination, uri: String) = when (destination) {
        ClickableSpanFactory.Destination.INTERNAL -> Destination(uri, SingleRendererPresentation(true))
        ClickableSpanFactory.Destination.EXTERNAL -> Destination(uri, WebPresentation(true))
    }

    override fun create(destination: ClickableSpanFactory.Destination, uri: String): ClickableSpan =
        MarkupClickableSpan(toClickEvent(destination, uri))
}
