/*
 * Adapts any XmlParser to CandyBodyParser and turns a null parse result into an
 * IllegalArgumentException.
 */
package uk.co.quarator.rubik.candymarkup.xml

import java.io.StringReader
import uk.co.quarator.rubik.candymarkup.xml.node.XmlNode

class CPSBodyParserWrapper(private val parser: XmlParser) : CandyBodyParser {
    override fun toXmlModel(body: String): XmlNode = parser.parse(StringReader(body)) ?: throw IllegalArgumentException("Item could not be parsed")
}
