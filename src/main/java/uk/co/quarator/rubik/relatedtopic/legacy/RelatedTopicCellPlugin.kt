/*
 * Plugs related-topic cells into a list adapter. createDelegate builds the adapter delegate and
 * routes item events to the given observer through a ContentNavigator, map turns content into a
 * diffable view model, and mapSpec supplies the layout spec.
 */
package uk.co.quarator.rubik.relatedtopic.legacy

import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import io.reactivex.Observer
import javax.inject.Inject
import uk.co.quarator.rubik.content.Content
import uk.co.quarator.rubik.content.RelatedTopic
import uk.co.quarator.rubik.plugin.CellPlugin
import uk.co.quarator.rubik.plugin.cell.PluginItemEvent
import uk.co.quarator.rubik.plugin.util.ContentNavigator
import uk.co.quarator.rubik.plugin.util.Diffable
import uk.co.quarator.rubik.relatedtopic.RelatedTopicCellSpec
import uk.co.quarator.rubik.relatedtopic.toViewModel

class RelatedTopicCellPlugin @Inject constructor() : CellPlugin {
    override fun createDelegate(itemEvents: Observer<PluginItemEvent>): AdapterDelegate<List<Diffable>> {
        return RelatedTopicAdapterDelegate(ContentNavigator(itemEvents))
    }

    override fun map(data: Content): Diffable? {
        // The input must be a RelatedTopic; any other Content subtype makes this cast throw
        // ClassCastException.
        return toViewModel(data as RelatedTopic)
    }

    /**
     * The content is ignored, and each call returns a new default spec.
     */
    override fun mapSpec(data: Content): RelatedTopicCellSpec {
        return RelatedTopicCellSpec()
    }
}
