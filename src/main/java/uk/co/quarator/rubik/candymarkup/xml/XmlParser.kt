/*
 * An abstract builder that turns XML into a node tree. Subclasses decide which elements and text
 * runs become nodes. parse walks the pull parser's events while keeping a stack of open elements,
 * and it returns at the end of the document.
 */
package uk.co.quarator.rubik.candymarkup.xml

import android.util.Xml
import java.io.Reader
import org.xmlpull.v1.XmlPullParser
import uk.co.quarator.rubik.candymarkup.xml.node.XmlNode

/**
 * Builds a node tree from XML with a pull parser. Elements that createNode doesn't know are left
 * out, and their children join the nearest known ancestor.
 */
abstract class XmlParser {

    abstract fun createNode(parser: XmlPullParser): XmlNode?

    abstract fun createTextNode(ch: CharArray, start: Int, length: Int): XmlNode

    /**
     * Returns the first known element, or null when the document has none.
     */
    fun parse(reader: Reader): XmlNode? {
        val parser = Xml.newPullParser().apply { setInput(reader) }
        var root: XmlNode? = null
        // Holds one entry per open tag, and an unknown tag pushes its parent. That way END_TAG can
        // always pop one entry, and the children of unknown tags attach to the nearest known
        // ancestor.
        val open = ArrayDeque<XmlNode?>()
        while (true) {
            when (parser.next()) {
                XmlPullParser.START_TAG -> {
                    val parent = open.lastOrNull()
                    val node = createNode(parser)
                    if (node != null) {
                        // The first known node becomes the root. A later known node with no known
                        // ancestor is not attached: for <x><a/><b/></x> with x unknown, a is the
                        // root and b is left out.
                        if (root == null) root = node else parent?.addChild(node)
                    }
                    open.addLast(node ?: parent)
                }
                XmlPullParser.END_TAG -> open.removeLast()
                // Text that has no known enclosing element is skipped.
                XmlPullParser.TEXT -> open.lastOrNull()?.let { parent ->
                    val startAndLength = IntArray(2)
                    val ch = parser.getTextCharacters(startAndLength)
                    parent.addChild(createTextNode(ch, startAndLength[0], startAndLength[1]))
                }
                // This is the only way out of the loop; other event codes are ignored and the loop
                // goes on.
                XmlPullParser.END_DOCUMENT -> return root
            }
        }
    }
}
