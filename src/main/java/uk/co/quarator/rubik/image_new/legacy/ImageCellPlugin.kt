/*
 * Adapts image content for the cell plugin system: it builds the list adapter delegate for image
 * cells, turning item events into a ContentNavigator, converts content to a view model with
 * toViewModel, and gives every such cell the EdgeToEdgeSpec layout.
 */
package uk.co.quarator.rubik.image_new.legacy

import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import io.reactivex.Observer
import javax.inject.Inject
import uk.co.quarator.rubik.content.Content
import uk.co.quarator.rubik.content.ImageWithRichText
import uk.co.quarator.rubik.image_new.toViewModel
import uk.co.quarator.rubik.plugin.CellPlugin
import uk.co.quarator.rubik.plugin.cell.EdgeToEdgeSpec
import uk.co.quarator.rubik.plugin.cell.PluginItemEvent
import uk.co.quarator.rubik.plugin.util.ContentNavigator
import uk.co.quarator.rubik.plugin.util.Diffable

class ImageCellPlugin @Inject constructor() : CellPlugin {
    override fun createDelegate(itemEvents: Observer<PluginItemEvent>): AdapterDelegate<List<Diffable>> {
        return ImageItemAdapterDelegate(ContentNavigator(itemEvents))
    }

    /**
     * Unchecked cast: any Content other than ImageWithRichText throws ClassCastException here.
     */
    override fun map(data: Content): Diffable = toViewModel(data as ImageWithRichText)

    override fun mapSpec(data: Content): EdgeToEdgeSpec = EdgeToEdgeSpec
}
