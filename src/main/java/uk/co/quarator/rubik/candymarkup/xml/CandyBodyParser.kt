/*
 * Contract for turning a markup body string into its node tree.
 */
package uk.co.quarator.rubik.candymarkup.xml

import uk.co.quarator.rubik.candymarkup.xml.node.XmlNode

interface CandyBodyParser {
    fun toXmlModel(body: String): XmlNode
}
