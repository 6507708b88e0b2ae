/*
 * A text node that holds the characters between tags.
 */
package uk.co.quarator.rubik.candymarkup.xml.node.plaintext

import uk.co.quarator.rubik.candymarkup.xml.node.Node
import uk.co.quarator.rubik.candymarkup.xml.node.PlainText

/**
 * The characters between tags.
 */
class TextNode(ch: CharArray, start: Int, length: Int) : Node(), PlainText {
    /**
     * Copies the characters out of the parser's shared buffer at construction.
     */
    override val text: CharSequence = String(ch, start, length)
}
