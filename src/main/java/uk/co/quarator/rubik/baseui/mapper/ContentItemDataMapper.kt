package uk.co.quarator.rubik.baseui.mapper

import javax.inject.Inject
import uk.co.quarator.rubik.baseui.plugin.ContentCellPlugins
import uk.co.quarator.rubik.content.Content
import uk.co.quarator.rubik.plugin.CellPlugin
import uk.co.quarator.rubik.plugin.util.Diffable

/**
 * this class knows how to use ContentCellPlugins to convert Content objects to Rubik's UI components
 */
internal class ContentItemDataMapper @Inject constructor(
    private val cellPlugins: ContentCellPlugins
) {
    fun map(component: List<Content>): List<Diffable> {
        // Plugins are looked up by each item's runtime class. Items with no plugin, or whose
        // plugin returns null, are dropped, so the output may be shorter than the input. Order is
        // kept.
        return component.mapNotNull { contentItem ->
            val plugin: CellPlugin? = cellPlugins.pluginByType(contentItem.javaClass)
            plugin?.map(contentItem)
        }
    }
}
