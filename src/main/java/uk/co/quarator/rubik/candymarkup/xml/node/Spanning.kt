/*
 * Plain-text nodes that also produce spans, starting from an offset that defaults to 0.
 */
package uk.co.quarator.rubik.candymarkup.xml.node

import uk.co.quarator.rubik.candymarkup.xml.spans.Span

interface Spanning : PlainText {

    fun generateSpans(offset: Int = 0): List<Span>

}
