/*
 * Contract for a list-cell plugin. map turns Content into a Diffable item, or null; mapSpec picks
 * its layout, defaulting to DefaultCellSpec; and delegates built around one shared PluginItemEvent
 * observer render the items.
 */
package uk.co.quarator.rubik.plugin

import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import io.reactivex.Observer
import uk.co.quarator.rubik.content.Content
import uk.co.quarator.rubik.plugin.cell.DefaultCellSpec
import uk.co.quarator.rubik.plugin.cell.LayoutSpec
import uk.co.quarator.rubik.plugin.cell.PluginItemEvent
import uk.co.quarator.rubik.plugin.util.Diffable

interface CellPlugin {

    fun map(data: Content): Diffable?

    fun mapSpec(data: Content): LayoutSpec = DefaultCellSpec

    fun createDelegates(itemEvents: Observer<PluginItemEvent>): List<AdapterDelegate<List<Diffable>>> = listOf(
        createDelegate(itemEvents)
    )

    fun createDelegate(itemEvents: Observer<PluginItemEvent>): AdapterDelegate<List<Diffable>>
}
