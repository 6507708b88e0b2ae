/*
 * Holds one list cell's markup items as a CellViewModel; from only names the constructor argument.
 */
package uk.co.quarator.rubik.list

import uk.co.quarator.rubik.markup.MarkupViewModel
import uk.co.quarator.rubik.plugin.cell.CellViewModel

data class ListCellViewModel(val listContent: List<MarkupViewModel>) : CellViewModel() {
    companion object {
        fun from(listItems: List<MarkupViewModel>) = ListCellViewModel(listContent = listItems)
    }
}
