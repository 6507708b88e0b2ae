package uk.co.quarator.rubik.candymarkup.xml.node

interface PlainText : XmlNode {

    /**
     * Concatenates the text of PlainText children recursively; other child types add nothing.
     */
    fun getText(): CharSequence {
        val text = StringBuilder()
        children.forEach {
            when (it) {
                is PlainText -> text.append(it.getText())
            }
        }
        return text
    }

}
