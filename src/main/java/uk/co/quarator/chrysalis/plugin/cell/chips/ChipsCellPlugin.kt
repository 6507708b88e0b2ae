/*
 * CellPlugin for chip list content that provides three things: the cell's layout spec, the
 * conversion of content into a chip view model, and an adapter delegate wired to the item event
 * observer that is passed in.
 */
package uk.co.quarator.chrysalis.plugin.cell.chips

import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import io.reactivex.Observer
import javax.inject.Inject
import uk.co.quarator.chrysalis.content.chips.ChipList
import uk.co.quarator.chrysalis.plugin.cell.chips.delegate.ChipsAdapterDelegate
import uk.co.quarator.chrysalis.plugin.cell.chips.model.ChipsCellSpec
import uk.co.quarator.rubik.content.Content
import uk.co.quarator.rubik.plugin.CellPlugin
import uk.co.quarator.rubik.plugin.cell.LayoutSpec
import uk.co.quarator.rubik.plugin.cell.PluginItemEvent
import uk.co.quarator.rubik.plugin.ui.DimensionResolver
import uk.co.quarator.rubik.plugin.util.ContentNavigator
import uk.co.quarator.rubik.plugin.util.Diffable

class ChipsCellPlugin @Inject constructor(private val dimensionResolver: DimensionResolver) : CellPlugin {

    /**
     * The content is ignored; every chip cell gets the same spec, sized by the injected resolver.
     */
    override fun mapSpec(data: Content): LayoutSpec = ChipsCellSpec(dimensionResolver)

    /**
     * Expects data to be a ChipList; any other content throws ClassCastException at the cast.
     */
    override fun map(data: Content): Diffable = (data as ChipList).toViewModel()

    /**
     * The same observer is given both to the ContentNavigator and directly to the delegate.
     */
    override fun createDelegate(itemEvents: Observer<PluginItemEvent>): AdapterDelegate<List<Diffable>> =
        ChipsAdapterDelegate(ContentNavigator(itemEvents), itemEvents)
}
