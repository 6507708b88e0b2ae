/*
 * Converts ChipList content into the chips cell view model. Each chip becomes a ChipViewModel
 * whose tap event is a CARD action click carrying that chip's link.
 */
package uk.co.quarator.chrysalis.plugin.cell.chips

import uk.co.quarator.chrysalis.content.chips.ChipList
import uk.co.quarator.chrysalis.plugin.cell.chips.model.ChipListCellViewModel
import uk.co.quarator.chrysalis.plugin.cell.chips.model.ChipViewModel
import uk.co.quarator.rubik.plugin.cell.PluginItemEvent
import uk.co.quarator.rubik.plugin.util.Diffable
import uk.co.quarator.rubik.uiaction.Action

fun ChipList.toViewModel(): Diffable {
    return ChipListCellViewModel(
        chips = this.chips.map {
            ChipViewModel(
                it.title, PluginItemEvent.ItemClickEvent(Action.CARD, it.link)
            )
        }
    )
}
