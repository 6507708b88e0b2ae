/*
 * Adapts section header content to a cell-based list. mapSpec returns the same fixed layout spec
 * whatever content it is given, map produces a view model, and createDelegate builds the adapter
 * delegate that renders those models. The injected DimensionResolver is handed to every spec built
 * here.
 */
package uk.co.quarator.chrysalis.plugin.cell.sectionheader

import com.hannesdorfmann.adapterdelegates4.AdapterDelegate

import io.reactivex.Observer

import javax.inject.Inject

import uk.co.quarator.chrysalis.plugin.cell.sectionheader.delegate.SectionHeaderAdapterDelegate
import uk.co.quarator.chrysalis.plugin.cell.sectionheader.model.SectionHeaderCellSpec
import uk.co.quarator.rubik.content.Content
import uk.co.quarator.rubik.content.SectionHeader
import uk.co.quarator.rubik.plugin.CellPlugin
import uk.co.quarator.rubik.plugin.cell.PluginItemEvent
import uk.co.quarator.rubik.plugin.ui.DimensionResolver
import uk.co.quarator.rubik.plugin.util.ContentNavigator
import uk.co.quarator.rubik.plugin.util.Diffable

class SectionHeaderCellPlugin @Inject constructor(private val dimensionResolver: DimensionResolver) : CellPlugin {

    override fun mapSpec(data: Content): SectionHeaderCellSpec = SectionHeaderCellSpec(dimensionResolver)

    /**
     * Any content that is not a SectionHeader maps to null rather than failing the cast.
     */
    override fun map(data: Content): Diffable? = (data as? SectionHeader)?.toViewModel()

    override fun createDelegate(itemEvents: Observer<PluginItemEvent>): AdapterDelegate<List<Diffable>> {
        // The same itemEvents observer both backs the navigator and receives tracking events in
        // the delegate.
        return SectionHeaderAdapterDelegate(ContentNavigator(itemEvents), itemEvents)
    }
}
