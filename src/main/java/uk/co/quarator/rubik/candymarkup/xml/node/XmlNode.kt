/*
 * Tree node contract with a read-only child view and mutable attributes. Iterating a node visits
 * only its direct children.
 */
package uk.co.quarator.rubik.candymarkup.xml.node

interface XmlNode : Iterable<XmlNode> {
    var name: String?
    var parent: XmlNode?

    val children: List<XmlNode>
    val attributes: MutableMap<String, String>

    fun addChild(node: XmlNode)
    fun addChildAtPosition(node: XmlNode, position: Int)
}
