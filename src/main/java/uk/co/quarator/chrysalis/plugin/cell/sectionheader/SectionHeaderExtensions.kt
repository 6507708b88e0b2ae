/*
 * Turns a SectionHeader into its view model, attaching a HEADLINE_TOPIC click event only when a
 * link exists and falling back to REGULAR when no style is set.
 */
package uk.co.quarator.chrysalis.plugin.cell.sectionheader

import uk.co.quarator.chrysalis.plugin.cell.sectionheader.model.SectionHeaderViewModel
import uk.co.quarator.rubik.content.SectionHeader
import uk.co.quarator.rubik.content.Style
import uk.co.quarator.rubik.plugin.cell.PluginItemEvent
import uk.co.quarator.rubik.plugin.util.Diffable
import uk.co.quarator.rubik.uiaction.Action

fun SectionHeader.toViewModel(): Diffable =
    SectionHeaderViewModel(
        text,
        link?.let {
            PluginItemEvent.ItemClickEvent(Action.HEADLINE_TOPIC, it)
        },
        style ?: Style.REGULAR
    )
