/*
 * Renders a list as its non-blank items joined by newlines. It emits one numbered or bulleted span
 * per item, followed by that item's inner spans. The text property and generateSpans both walk
 * nonBlankItems, so the span offsets line up with the joined text.
 */
package uk.co.quarator.rubik.candymarkup.xml.node.spanning

import uk.co.quarator.rubik.candymarkup.xml.node.Node
import uk.co.quarator.rubik.candymarkup.xml.node.Spanning
import uk.co.quarator.rubik.candymarkup.xml.node.XmlNode
import uk.co.quarator.rubik.candymarkup.xml.spans.ListSpan
import uk.co.quarator.rubik.candymarkup.xml.spans.ListType
import uk.co.quarator.rubik.candymarkup.xml.spans.Span

internal class ListNode : Node(), Spanning {

    override val text: CharSequence
        get() {
            return nonBlankItems()
                .mapNotNull { it.itemTextOrNull() }
                .joinToString("\n")
        }

    private fun XmlNode.itemTextOrNull(): CharSequence? {
        return if (this !is ListItemNode) null
        else if (text.isEmpty()) null
        else text
    }

    private fun nonBlankItems() = children
        .filterIsInstance<ListItemNode>()
        .filterNot { it.text.isBlank() }

    override fun generateSpans(offset: Int): List<Span> {
        val spans = mutableListOf<Span>()
        // Anything other than exactly "unordered", including a missing attribute, gives a numeric
        // list.
        val type =
            if ("unordered" == attributes["type"]) ListType.BULLET_POINT
            else ListType.NUMERIC
        var start = offset

        nonBlankItems().forEachIndexed { index, item ->
            spans.add(ListSpan(type, start, start + item.text.length, index + 1))
            spans.addAll(item.generateSpans(start))
            // The +1 skips the joining newline. For example, items "ab" and "c" at offset 0 give
            // list spans 0..2 and 3..4, numbered 1 and 2.
            start += item.text.length + 1
        }

        return spans
    }
}
