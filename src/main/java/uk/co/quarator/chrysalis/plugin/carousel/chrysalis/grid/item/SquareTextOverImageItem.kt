/*
 * Immutable cell model for one grid card: the title text, an optional image whose absence hides
 * the overlay, and the click event passed to the navigator.
 */
package uk.co.quarator.chrysalis.plugin.carousel.chrysalis.grid.item

import uk.co.quarator.chrysalis.plugin.carousel.chrysalis.shared.items.Image
import uk.co.quarator.rubik.plugin.cell.CellViewModel
import uk.co.quarator.rubik.plugin.cell.PluginItemEvent

data class SquareTextOverImageItem(
    val text: String,
    val image: Image?,
    val cardIntent: PluginItemEvent.ItemClickEvent
) : CellViewModel()
