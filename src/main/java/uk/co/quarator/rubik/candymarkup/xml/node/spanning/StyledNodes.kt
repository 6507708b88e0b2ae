/*
 * Styled markup nodes that pass span generation down the tree. Each node gives its full text its
 * own style, then asks each Spanning child for spans at a running offset. The concrete classes
 * differ only in the style they pass to StyledNode.
 */
package uk.co.quarator.rubik.candymarkup.xml.node.spanning

import uk.co.quarator.rubik.candymarkup.xml.node.Node
import uk.co.quarator.rubik.candymarkup.xml.node.PlainText
import uk.co.quarator.rubik.candymarkup.xml.node.Spanning
import uk.co.quarator.rubik.candymarkup.xml.spans.ContainerType
import uk.co.quarator.rubik.candymarkup.xml.spans.Span
import uk.co.quarator.rubik.candymarkup.xml.spans.TextType
import uk.co.quarator.rubik.candymarkup.xml.spans.toSpanList

/**
 * A node whose whole text takes one span, with its children's spans after it. Each PlainText
 * child moves the offset on by its length.
 */
abstract class StyledNode(private val span: (CharSequence, Int) -> List<Span>) : Node(), Spanning {
    override fun generateSpans(offset: Int): List<Span> {
        // The start of the current child within the whole text. With offset 10, a plain child "ab"
        // and then a bold child, the bold child's spans start at 12.
        var acc = offset
        return span(text, offset) + children.flatMap { child ->
            val childSpans = (child as? Spanning)?.generateSpans(acc).orEmpty()
            // Only PlainText children move the offset on; a child that is not PlainText adds no
            // length.
            if (child is PlainText) acc += child.text.length
            childSpans
        }
    }
}

/**
 * Each subclass supplies only the style that its whole text gets.
 */
class BoldNode : StyledNode({ text, offset -> text.toSpanList(TextType.BOLD, offset) })
class ItalicNode : StyledNode({ text, offset -> text.toSpanList(TextType.ITALIC, offset) })
class HeadingNode : StyledNode({ text, offset -> text.toSpanList(ContainerType.HEADING, offset) })
class SubheadingNode : StyledNode({ text, offset -> text.toSpanList(ContainerType.SUB_HEADING, offset) })
class CrossheadNode : StyledNode({ text, offset -> text.toSpanList(ContainerType.CROSS_HEAD, offset) })
