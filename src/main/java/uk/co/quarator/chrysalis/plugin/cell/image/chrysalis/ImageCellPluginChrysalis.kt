/*
 * Registers image content as a list cell. map turns only Image content into a view model and
 * returns null for anything else. createDelegate builds the adapter delegate that renders those
 * models and routes clicks through a navigator fed by the item-event observer. mapSpec supplies
 * the layout spec.
 */
package uk.co.quarator.chrysalis.plugin.cell.image.chrysalis

import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import io.reactivex.Observer
import javax.inject.Inject
import uk.co.quarator.chrysalis.plugin.cell.image.chrysalis.delegate.ImageItemAdapterDelegate
import uk.co.quarator.chrysalis.plugin.cell.image.chrysalis.mapper.toViewModel
import uk.co.quarator.chrysalis.plugin.cell.image.chrysalis.model.ChrysalisImageCellSpec
import uk.co.quarator.rubik.content.Content
import uk.co.quarator.rubik.content.Image
import uk.co.quarator.rubik.plugin.CellPlugin
import uk.co.quarator.rubik.plugin.cell.LayoutSpec
import uk.co.quarator.rubik.plugin.cell.PluginItemEvent
import uk.co.quarator.rubik.plugin.ui.DimensionResolver
import uk.co.quarator.rubik.plugin.util.ContentNavigator
import uk.co.quarator.rubik.plugin.util.Diffable

class ImageCellPluginChrysalis @Inject constructor(private val dimensionResolver: DimensionResolver) : CellPlugin {
    override fun createDelegate(itemEvents: Observer<PluginItemEvent>): AdapterDelegate<List<Diffable>> =
        ImageItemAdapterDelegate(ContentNavigator(itemEvents))

    override fun map(data: Content): Diffable? =
        if (data is Image) {
            data.toViewModel()
        } else {
            null
        }

    /**
     * The spec ignores its argument and is built from the injected dimension resolver alone.
     */
    override fun mapSpec(data: Content): LayoutSpec = ChrysalisImageCellSpec(dimensionResolver)
}
