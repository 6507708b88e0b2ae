/*
 * One chip's label plus an optional click event; when null, tapping does nothing.
 */
package uk.co.quarator.chrysalis.plugin.cell.chips.model

import uk.co.quarator.rubik.plugin.cell.CellViewModel
import uk.co.quarator.rubik.plugin.cell.PluginItemEvent

data class ChipViewModel(val title: String, val intent: PluginItemEvent.ItemClickEvent?) : CellViewModel()
