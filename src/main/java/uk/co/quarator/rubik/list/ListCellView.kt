/*
 * The display contract that ListCellPresenter fills with a list cell's markup items.
 */
package uk.co.quarator.rubik.list

import uk.co.quarator.rubik.markup.MarkupViewModel

interface ListCellView {
    fun setListContent(listContent: List<MarkupViewModel>)
}
