/*
 * Converts a MarkupList into a ListCellViewModel with one MarkupViewModel per item, choosing plain
 * or candy markup from each item's markup type. Candy text is wrapped in a list element that
 * carries the list's ordering, then parsed as XML.
 */
package uk.co.quarator.rubik.list

import timber.log.Timber
import uk.co.quarator.rubik.candymarkup.parseXml
import uk.co.quarator.rubik.content.MarkupList
import uk.co.quarator.rubik.markup.MarkupText
import uk.co.quarator.rubik.markup.MarkupViewModel

private fun wrapListMarkup(text: String, ordering: MarkupList.Ordering): String {
    val listType = when (ordering) {
        MarkupList.Ordering.Unordered -> "\"unordered\""
        MarkupList.Ordering.Ordered -> "\"ordered\""
    }
    // Ordered with text x gives <list type="ordered">x</list>. The text is inserted without
    // escaping.
    return "<list type=$listType>$text</list>"
}

fun MarkupList.toViewModel(): ListCellViewModel {
    return ListCellViewModel.from(listItems.map { item ->
        val markupText = when (item.markupType) {
            "OPTIMO", "PLAIN" -> MarkupText.Plain(item.text)
            "CANDY" -> {
                val wrappedWithOlOrUl = wrapListMarkup(item.text, this.ordering)
                MarkupText.Candy(parseXml(wrappedWithOlOrUl))
            }
            else -> {
                Timber.e("Unhandled MarkupType received: ${item.markupType}. Defaulting to Plain")
                MarkupText.Plain(item.text)
            }
        }
        MarkupViewModel(markupText, false)
    })
}
