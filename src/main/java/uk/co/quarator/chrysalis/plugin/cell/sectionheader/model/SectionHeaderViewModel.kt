/*
 * Holds what a section header cell shows: the name, an optional click event (null means no click
 * handling), and a style that defaults to REGULAR.
 */
package uk.co.quarator.chrysalis.plugin.cell.sectionheader.model

import uk.co.quarator.rubik.content.Style
import uk.co.quarator.rubik.plugin.cell.PluginItemEvent
import uk.co.quarator.rubik.plugin.util.Diffable

data class SectionHeaderViewModel(
    val sectionName: String,
    val linkIntent: PluginItemEvent.ItemClickEvent?,
    val style: Style = Style.REGULAR
) : Diffable
