package uk.co.quarator.rubik.candymarkup.xml.node.plaintext

import uk.co.quarator.rubik.candymarkup.xml.node.Node
import uk.co.quarator.rubik.candymarkup.xml.node.PlainText

/**
 * Text without styling: its text is that of its PlainText children.
 */
class AnswerNode : Node(), PlainText
