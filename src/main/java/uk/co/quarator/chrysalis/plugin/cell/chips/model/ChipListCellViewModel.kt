/*
 * Cell model holding the ordered chips shown in one row.
 */
package uk.co.quarator.chrysalis.plugin.cell.chips.model

import uk.co.quarator.rubik.plugin.cell.CellViewModel

data class ChipListCellViewModel(val chips: List<ChipViewModel>) : CellViewModel()
