package uk.co.quarator.rubik.hierarchicalcollection.largepromo.legacy

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.hannesdorfmann.adapterdelegates4.AbsListItemAdapterDelegate
import io.reactivex.Observer
import uk.co.quarator.rubik.hierarchicalcollection.largepromo.HierarchicalCollectionLargePromoComponent
import uk.co.quarator.rubik.hierarchicalcollection.largepromo.HierarchicalCollectionLargePromoViewModel
import uk.co.quarator.rubik.plugin.cell.PluginItemEvent
import uk.co.quarator.rubik.plugin.trackers.postTrackEvents
import uk.co.quarator.rubik.plugin.util.Diffable
import uk.co.quarator.rubik.plugin.util.Navigator

/**
 * Renders large promos; a tap on the promo or its topic posts the link's trackers, then navigates.
 */
class HierarchicalCollectionLargePromoAdapterDelegate(
    private val navigator: Navigator,
    private val itemEvents: Observer<PluginItemEvent>
) : AbsListItemAdapterDelegate<HierarchicalCollectionLargePromoViewModel, Diffable, HierarchicalCollectionLargePromoAdapterDelegate.ViewHolder>() {

    class ViewHolder(val component: HierarchicalCollectionLargePromoComponent) : RecyclerView.ViewHolder(component)

    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        (holder as? ViewHolder)?.component?.unbind()
        super.onViewRecycled(holder)
    }

    override fun isForViewType(item: Diffable, items: MutableList<Diffable>, position: Int) =
        item is HierarchicalCollectionLargePromoViewModel

    override fun onBindViewHolder(viewModel: HierarchicalCollectionLargePromoViewModel, viewHolder: ViewHolder, payloads: MutableList<Any>) {
        viewHolder.component.render(viewModel)
        viewHolder.component.clickEvents { navigate(viewModel.promoLinkEvent) }
        viewModel.topicLinkEvent?.let { topicLinkEvent -> viewHolder.component.topicClickEvents { navigate(topicLinkEvent) } }
    }

    private fun navigate(event: PluginItemEvent.ItemClickEvent) {
        postTrackEvents(event.payload.payloads, itemEvents)
        navigator.navigateTo(event)
    }

    override fun onCreateViewHolder(parent: ViewGroup) = ViewHolder(HierarchicalCollectionLargePromoComponent(parent.context))
}
