/*
 * Forwards the chips from a chip list model, together with the click callback, unchanged to its
 * ChipsCellView.
 */
package uk.co.quarator.chrysalis.plugin.cell.chips

import uk.co.quarator.chrysalis.plugin.cell.chips.model.ChipListCellViewModel
import uk.co.quarator.rubik.plugin.cell.PluginItemEvent

class ChipsCellPresenter(private val view: ChipsCellView) {

    fun render(chipListModel: ChipListCellViewModel, clickListener: (PluginItemEvent.ItemClickEvent) -> Unit) {
        view.setChips(chipListModel.chips, clickListener)
    }

}
