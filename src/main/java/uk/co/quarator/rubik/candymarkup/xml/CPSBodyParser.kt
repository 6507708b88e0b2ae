/*
 * Builds the node tree for a markup body by mapping each XML element name to a node class, so the
 * parser base can ask for one node per start tag. The constructor fills a name-to-class table.
 * createNode looks up the current tag, creates an instance of its class by reflection, then copies
 * the tag name and every attribute onto it. Character data goes to createTextNode as a range of a
 * char array. Several tag names share one class, and only the stored name tells them apart
 * afterwards.
 */
package uk.co.quarator.rubik.candymarkup.xml

import org.xmlpull.v1.XmlPullParser
import uk.co.quarator.rubik.candymarkup.xml.node.XmlNode
import uk.co.quarator.rubik.candymarkup.xml.node.basic.AltTextNode
import uk.co.quarator.rubik.candymarkup.xml.node.basic.CellNode
import uk.co.quarator.rubik.candymarkup.xml.node.basic.CommentNode
import uk.co.quarator.rubik.candymarkup.xml.node.basic.DetailNode
import uk.co.quarator.rubik.candymarkup.xml.node.basic.DocumentLinkNode
import uk.co.quarator.rubik.candymarkup.xml.node.basic.EventNode
import uk.co.quarator.rubik.candymarkup.xml.node.basic.PullOutNode
import uk.co.quarator.rubik.candymarkup.xml.node.basic.RowNode
import uk.co.quarator.rubik.candymarkup.xml.node.basic.TableNode
import uk.co.quarator.rubik.candymarkup.xml.node.basic.UrlNode
import uk.co.quarator.rubik.candymarkup.xml.node.plaintext.AnswerNode
import uk.co.quarator.rubik.candymarkup.xml.node.plaintext.CaptionNode
import uk.co.quarator.rubik.candymarkup.xml.node.plaintext.PathNode
import uk.co.quarator.rubik.candymarkup.xml.node.plaintext.QuestionNode
import uk.co.quarator.rubik.candymarkup.xml.node.plaintext.TextNode
import uk.co.quarator.rubik.candymarkup.xml.node.spanning.BoldNode
import uk.co.quarator.rubik.candymarkup.xml.node.spanning.CrossheadNode
import uk.co.quarator.rubik.candymarkup.xml.node.spanning.HeadingNode
import uk.co.quarator.rubik.candymarkup.xml.node.spanning.ItalicNode
import uk.co.quarator.rubik.candymarkup.xml.node.spanning.LinkNode
import uk.co.quarator.rubik.candymarkup.xml.node.spanning.ListItemNode
import uk.co.quarator.rubik.candymarkup.xml.node.spanning.ListNode
import uk.co.quarator.rubik.candymarkup.xml.node.spanning.ParagraphNode
import uk.co.quarator.rubik.candymarkup.xml.node.spanning.SubheadingNode

class CPSBodyParser : XmlParser() {

    /**
     * Maps a tag name to its node class, matched exactly and case-sensitively. It must stay above
     * the init block: initializers run in text order, and registerNode would otherwise write to a
     * map that is not yet set.
     */
    private val nodeClasses = hashMapOf<String, Class<out XmlNode>>()

    init {
        registerNode("heading", HeadingNode::class.java)
        registerNode("subheading", SubheadingNode::class.java)
        registerNode("crosshead", CrossheadNode::class.java)
        registerNode("paragraph", ParagraphNode::class.java)
        registerNode("bold", BoldNode::class.java)
        registerNode("italic", ItalicNode::class.java)
        registerNode("link", LinkNode::class.java)
        registerNode("url", UrlNode::class.java)
        registerNode("caption", CaptionNode::class.java)
        registerNode("altText", AltTextNode::class.java)
        registerNode("list", ListNode::class.java)
        registerNode("listItem", ListItemNode::class.java)
        registerNode("table", TableNode::class.java)
        registerNode("row", RowNode::class.java)
        registerNode("cell", CellNode::class.java)
        // The header and footer tags reuse CellNode, and createNode stores the real tag in name,
        // which is the only way to tell them apart from cell.
        registerNode("footer", CellNode::class.java)
        registerNode("header", CellNode::class.java)
        registerNode("pullOut", PullOutNode::class.java)
        registerNode("detail", DetailNode::class.java)
        registerNode("event", EventNode::class.java)
        registerNode("comment", CommentNode::class.java)
        registerNode("answer", AnswerNode::class.java)
        registerNode("copyrightHolder", CaptionNode::class.java)
        registerNode("documentLink", DocumentLinkNode::class.java)
        registerNode("path", PathNode::class.java)
        registerNode("question", QuestionNode::class.java)
    }

    /**
     * For an unregistered tag this returns null and reads no attributes. newInstance needs a
     * public no-argument constructor and throws if instantiation fails.
     */
    override fun createNode(parser: XmlPullParser): XmlNode? {
        val nodeName = parser.name
        val nodeClass = nodeClasses[nodeName]
        val node = nodeClass?.newInstance()
        node?.name = nodeName
        // Attributes are added to the node's own map on top of anything its constructor already
        // put there.
        node?.attributes?.putAll(parseAttributes(parser))
        return node
    }

    override fun createTextNode(ch: CharArray, start: Int, length: Int) = TextNode(ch, start, length)

    private fun parseAttributes(parser: XmlPullParser): Map<String, String> {
        val attributes = HashMap<String, String>()
        // XmlPullParser gives an attribute count of -1 outside a start tag, which makes this range
        // empty and returns an empty map.
        for (i in 0 until parser.attributeCount) {
            val name = parser.getAttributeName(i)
            val value = parser.getAttributeValue(i)
            attributes[name] = value
        }
        return attributes
    }

    private fun registerNode(nodeName: String, nodeClass: Class<out XmlNode>) {
        nodeClasses[nodeName] = nodeClass
    }

}
