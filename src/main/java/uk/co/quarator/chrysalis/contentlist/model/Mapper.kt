/*
 * Converts a text list into a list view model, tagging every item with the list's single ordering
 * so the list renders as either all numbered or all bulleted.
 */
package uk.co.quarator.chrysalis.contentlist.model

import uk.co.quarator.chrysalis.content.span.TextList
import uk.co.quarator.rubik.plugin.cell.richtextdecorator.toViewModel

fun TextList.toViewModel() = TextListViewModel(listItems.map {
    val viewModel = it.toViewModel()
    when (ordering) {
        TextList.Ordering.Ordered -> OrderableRichTextViewModel.Ordered(viewModel)
        TextList.Ordering.Unordered -> OrderableRichTextViewModel.Unordered(viewModel)
    }
})
