/*
 * Base node that holds a mutable child list. Every insertion goes through addChildAtPosition,
 * which sets the child's parent first. A position outside 0..size throws from ArrayList.add.
 */
package uk.co.quarator.rubik.candymarkup.xml.node

abstract class Node : XmlNode {

    override var name: String? = null
    override var parent: XmlNode? = null
    override val children: MutableList<XmlNode> = arrayListOf()
    override val attributes = hashMapOf<String, String>()

    override fun addChild(node: XmlNode) {
        addChildAtPosition(node, children.size)
    }

    override fun addChildAtPosition(node: XmlNode, position: Int) {
        node.parent = this
        children.add(position, node)
    }

    override fun iterator() = children.iterator()

}
