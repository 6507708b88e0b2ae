/*
 * Gathers spans from a paragraph's spanning children in order, then appends one container span for
 * the whole paragraph. The container type is chosen by the paragraph's role attribute. An empty
 * paragraph yields no spans at all.
 */
package uk.co.quarator.rubik.candymarkup.xml.node.spanning

import uk.co.quarator.rubik.candymarkup.xml.node.Node
import uk.co.quarator.rubik.candymarkup.xml.node.PlainText
import uk.co.quarator.rubik.candymarkup.xml.node.Spanning
import uk.co.quarator.rubik.candymarkup.xml.spans.ContainerSpan
import uk.co.quarator.rubik.candymarkup.xml.spans.ContainerType
import uk.co.quarator.rubik.candymarkup.xml.spans.Span

internal class ParagraphNode : Node(), Spanning {

    override fun generateSpans(offset: Int): List<Span> {

        var acc = offset
        val spans = mutableListOf<Span>()

        if (text.isEmpty()) return spans

        children.forEach { child ->
            when (child) {
                is Spanning -> spans.addAll(child.generateSpans(acc))
            }

            // The offset advances only past PlainText children, so the next child's spans start
            // where the previous plain text ended.
            if (child is PlainText) acc += child.text.length
        }

        spans.add(roleSpan())

        return spans
    }

    /**
     * A role of "transmission-info" or "introduction" picks that container type; any other role,
     * or none, gives PARAGRAPH. This span always runs from 0 to the text length and ignores the
     * offset passed to generateSpans.
     */
    private fun roleSpan(): Span {
        return attributes["role"]?.let { it ->
            when (it) {
                "transmission-info" -> ContainerSpan(ContainerType.TRANSMISSION_INFO, 0, text.length)
                "introduction" -> ContainerSpan(ContainerType.INTRODUCTION, 0, text.length)
                else -> ContainerSpan(ContainerType.PARAGRAPH, 0, text.length)
            }
        } ?: ContainerSpan(ContainerType.PARAGRAPH, 0, text.length)
    }
}
