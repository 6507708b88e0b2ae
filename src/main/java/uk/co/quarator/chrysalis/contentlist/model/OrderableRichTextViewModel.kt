/*
 * Wraps a rich-text view model in one of two variants that record whether its list is ordered or
 * unordered. Both variants redeclare the abstract val as a var, so the wrapped model can be
 * replaced after construction.
 */
package uk.co.quarator.chrysalis.contentlist.model

import uk.co.quarator.rubik.plugin.cell.CellViewModel
import uk.co.quarator.rubik.plugin.cell.richtextdecorator.RichTextViewModel

sealed class OrderableRichTextViewModel : CellViewModel() {
    abstract val textViewModel: RichTextViewModel

    data class Unordered(override var textViewModel: RichTextViewModel) : OrderableRichTextViewModel()
    data class Ordered(override var textViewModel: RichTextViewModel) : OrderableRichTextViewModel()
}
