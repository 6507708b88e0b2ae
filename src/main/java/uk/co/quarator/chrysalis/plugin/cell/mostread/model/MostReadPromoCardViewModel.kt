/*
 * Holds what one most read card shows: an optional rank, the title, the last updated time, an
 * optional click event and whether it was read.
 */
package uk.co.quarator.chrysalis.plugin.cell.mostread.model

import uk.co.quarator.rubik.plugin.cell.CellViewModel
import uk.co.quarator.rubik.plugin.cell.PluginItemEvent
import uk.co.quarator.rubik.rubiktime.LastUpdated

data class MostReadPromoCardViewModel(
        val rank: Int?,
        val title: String,
        val lastUpdated: LastUpdated,
        val clickEvent: PluginItemEvent.ItemClickEvent?,
        val isRead: Boolean
) : CellViewModel()
