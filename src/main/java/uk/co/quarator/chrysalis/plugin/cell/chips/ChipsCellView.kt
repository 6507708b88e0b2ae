/*
 * View contract driven by ChipsCellPresenter: it receives the chips to show and the callback to
 * run on a click.
 */
package uk.co.quarator.chrysalis.plugin.cell.chips

import uk.co.quarator.chrysalis.plugin.cell.chips.model.ChipViewModel
import uk.co.quarator.rubik.plugin.cell.PluginItemEvent

interface ChipsCellView {

    fun setChips(chips: List<ChipViewModel>, clickListener: (PluginItemEvent.ItemClickEvent) -> Unit)

}
