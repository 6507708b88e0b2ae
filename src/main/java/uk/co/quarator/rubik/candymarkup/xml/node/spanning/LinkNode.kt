/*
 * Turns a link element into a single URL span over its text. The span is internal or external
 * depending on the first UrlNode child's platform and href.
 */
package uk.co.quarator.rubik.candymarkup.xml.node.spanning

import uk.co.quarator.rubik.candymarkup.xml.node.Node
import uk.co.quarator.rubik.candymarkup.xml.node.Spanning
import uk.co.quarator.rubik.candymarkup.xml.node.basic.UrlNode
import uk.co.quarator.rubik.candymarkup.xml.spans.Span
import uk.co.quarator.rubik.candymarkup.xml.spans.UrlSpan
import uk.co.quarator.rubik.candymarkup.xml.spans.UrlType

internal class LinkNode : Node(), Spanning {

    private fun isLiveUrl(href: String?) = href?.contains("/live/", true) ?: false

    private fun findUrlNode() = children.firstOrNull { it is UrlNode } as? UrlNode

    override fun generateSpans(offset: Int): List<Span> {
        val link = findUrlNode()

        // Internal only when a URL child exists, its platform is exactly "newsapps", and its href
        // lacks "/live/" (case-insensitive). A null href counts as not live. Every other case,
        // including no URL child, is external.
        return if ((link != null) && ("newsapps" == link.platform) && !isLiveUrl(link.href)) {
            listOf(UrlSpan(UrlType.INTERNAL, offset, text.length + offset, link.href))
        } else {
            listOf(UrlSpan(UrlType.EXTERNAL, offset, text.length + offset, link?.href))
        }
    }
}
