/*
 * Collects spans from a list item's plain-text children, placing each child's spans at the
 * combined length of the plain-text children before it.
 */
package uk.co.quarator.rubik.candymarkup.xml.node.spanning

import uk.co.quarator.rubik.candymarkup.xml.node.Node
import uk.co.quarator.rubik.candymarkup.xml.node.PlainText
import uk.co.quarator.rubik.candymarkup.xml.node.Spanning
import uk.co.quarator.rubik.candymarkup.xml.spans.Span

internal class ListItemNode : Node(), Spanning {

    override fun generateSpans(offset: Int): List<Span> {
        var acc = offset
        val spans = mutableListOf<Span>()

        if (text.isEmpty()) return spans

        children.forEach { child ->
            if (child is PlainText) {
                val childSpans = when (child) {
                    is Spanning -> child.generateSpans(acc)
                    else -> listOf<Span>()
                }
                spans.addAll(childSpans)
                // Only PlainText children advance the offset. For example, plain-text children of
                // length 3 and 5 at offset 10 start at 10 and 13.
                acc += child.text.length
            }
        }

        return spans
    }
}
