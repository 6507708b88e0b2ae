/*
 * Connects TextList content to the list UI as a CellPlugin. map turns matching content into a
 * TextListViewModel. createDelegate builds the delegate that displays that model, with a
 * ContentNavigator wrapped around the plugin's itemEvents observer.
 */
package uk.co.quarator.chrysalis.contentlist

import io.reactivex.Observer
import javax.inject.Inject
import uk.co.quarator.chrysalis.content.span.TextList
import uk.co.quarator.chrysalis.contentlist.delegate.TextListAdapterDelegate
import uk.co.quarator.chrysalis.contentlist.model.TextListViewModel
import uk.co.quarator.chrysalis.contentlist.model.toViewModel
import uk.co.quarator.rubik.content.Content
import uk.co.quarator.rubik.plugin.CellPlugin
import uk.co.quarator.rubik.plugin.cell.PluginItemEvent
import uk.co.quarator.rubik.plugin.util.ContentNavigator

class TextListCellPlugin @Inject constructor() : CellPlugin {
    override fun createDelegate(itemEvents: Observer<PluginItemEvent>): TextListAdapterDelegate =
        TextListAdapterDelegate(ContentNavigator(itemEvents))

    /**
     * Any content that is not a TextList maps to null.
     */
    override fun map(data: Content): TextListViewModel? = (data as? TextList)?.run {
        toViewModel()
    }
}
