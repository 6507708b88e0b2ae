/*
 * Plugs markup content into the cell list: map turns Markup content into view models, and
 * createDelegate builds the adapter delegate that renders them.
 */
package uk.co.quarator.rubik.markup.legacy

import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import io.reactivex.Observer
import javax.inject.Inject
import uk.co.quarator.rubik.content.Content
import uk.co.quarator.rubik.content.Markup
import uk.co.quarator.rubik.markup.toViewModel
import uk.co.quarator.rubik.plugin.CellPlugin
import uk.co.quarator.rubik.plugin.cell.PluginItemEvent
import uk.co.quarator.rubik.plugin.util.ContentNavigator
import uk.co.quarator.rubik.plugin.util.Diffable

class MarkupCellPlugin @Inject constructor() : CellPlugin {

    override fun createDelegate(itemEvents: Observer<PluginItemEvent>): AdapterDelegate<List<Diffable>> =
        MarkupItemAdapterDelegate(navigator = ContentNavigator(itemEvents))

    override fun map(data: Content): Diffable? =
        if (data is Markup) {
            data.toViewModel()
        } else null
}
