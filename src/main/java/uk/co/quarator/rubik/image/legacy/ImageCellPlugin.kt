/*
 * Provides the image cell plugin: it maps Image content to a view model, gives every item the
 * edge-to-edge spec, and builds an ImageItemAdapterDelegate whose navigator wraps the item-event
 * observer.
 */
package uk.co.quarator.rubik.image.legacy

import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import io.reactivex.Observer
import javax.inject.Inject
import uk.co.quarator.rubik.content.Content
import uk.co.quarator.rubik.content.Image
import uk.co.quarator.rubik.image.toViewModel
import uk.co.quarator.rubik.plugin.CellPlugin
import uk.co.quarator.rubik.plugin.cell.EdgeToEdgeSpec
import uk.co.quarator.rubik.plugin.cell.PluginItemEvent
import uk.co.quarator.rubik.plugin.util.ContentNavigator
import uk.co.quarator.rubik.plugin.util.Diffable

class ImageCellPlugin @Inject constructor() : CellPlugin {
    override fun createDelegate(
        itemEvents: Observer<PluginItemEvent>
    ): AdapterDelegate<List<Diffable>> = ImageItemAdapterDelegate(ContentNavigator(itemEvents))

    /**
     * The unchecked cast throws ClassCastException for any Content that is not an Image.
     */
    override fun map(data: Content): Diffable? = (data as Image).toViewModel()

    override fun mapSpec(data: Content) = EdgeToEdgeSpec
}
