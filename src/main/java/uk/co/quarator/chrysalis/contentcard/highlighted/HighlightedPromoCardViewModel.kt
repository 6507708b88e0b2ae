/*
 * Data for one highlighted promo card: its title, its last-updated time, an optional click event,
 * an optional badge, and whether the card has been read.
 */
package uk.co.quarator.chrysalis.contentcard.highlighted

import uk.co.quarator.rubik.plugin.cell.CellViewModel
import uk.co.quarator.rubik.plugin.cell.PluginItemEvent
import uk.co.quarator.rubik.rubiktime.LastUpdated

data class HighlightedPromoCardViewModel(
    val title: String,
    val lastUpdated: LastUpdated,
    val cardIntent: PluginItemEvent.ItemClickEvent?,
    val highlightedBadge: HighlightedBadge?,
    val isRead: Boolean
) : CellViewModel()
