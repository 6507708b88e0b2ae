/*
 * Turns raw text and a markup type tag into either parsed Candy XML or plain text; only the exact
 * tag "CANDY" is parsed, and any other tag stays plain.
 */
package uk.co.quarator.rubik.markup

import uk.co.quarator.rubik.candymarkup.parseXml
import uk.co.quarator.rubik.candymarkup.xml.node.XmlNode

sealed class MarkupText {
    companion object {
        fun from(text: String, markupType: String): MarkupText =
            when {
                markupType == "CANDY" -> Candy(
                    parseXml(text)
                )
                markupType == "PLAIN" -> Plain(text)
                else -> Plain(text)
            }
    }

    data class Candy(val xmlNode: XmlNode) : MarkupText()

    data class Plain(val text: CharSequence) : MarkupText()
}
