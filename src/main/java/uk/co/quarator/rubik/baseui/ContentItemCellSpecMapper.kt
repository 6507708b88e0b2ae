/*
 * Converts renderer content into layout specs by looking up a cell plugin for each item's runtime
 * class. Items with no plugin, or whose plugin returns null, are dropped, so the output can be
 * shorter than the input.
 */
package uk.co.quarator.rubik.baseui

import javax.inject.Inject
import uk.co.quarator.rubik.baseui.plugin.ContentCellPlugins
import uk.co.quarator.rubik.content.Content
import uk.co.quarator.rubik.plugin.cell.LayoutSpec

class ContentItemCellSpecMapper @Inject constructor(
    private val cellPlugins: ContentCellPlugins
) {
    fun map(component: List<Content>): List<LayoutSpec> = component.mapNotNull {
        val cellPlugin = cellPlugins.pluginByType(it::class.java)
        cellPlugin?.mapSpec(it)
    }
}
