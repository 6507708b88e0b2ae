/*
 * View model holding the ordering-tagged items of one text list.
 */
package uk.co.quarator.chrysalis.contentlist.model

import uk.co.quarator.rubik.plugin.cell.CellViewModel

data class TextListViewModel(val richTextList: List<OrderableRichTextViewModel>) : CellViewModel()
