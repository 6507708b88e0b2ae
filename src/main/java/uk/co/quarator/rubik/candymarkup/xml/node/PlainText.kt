/*
 * A node's text is the text of its PlainText children, joined in order and gathered recursively.
 * Other children add nothing.
 */
package uk.co.quarator.rubik.candymarkup.xml.node

interface PlainText : XmlNode {

    val text: CharSequence get() {
        val text = StringBuilder()
        children.forEach {
            when (it) {
                is PlainText -> text.append(it.text)
            }
        }
        return text
    }

}
