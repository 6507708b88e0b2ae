/*
 * Connects the text-only promo view model to a RecyclerView list through the adapter-delegates
 * library. It claims items of that type, creates a holder around a new component, renders the
 * model, and wires the promo and topic clicks. Each click first posts the event's tracking
 * payloads to itemEvents and then asks the navigator to open the link. Recycling unbinds the
 * component.
 */
package uk.co.quarator.rubik.hierarchicalcollection.horizontaltextonlypromo.legacy

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.hannesdorfmann.adapterdelegates4.AbsListItemAdapterDelegate
import io.reactivex.Observer
import uk.co.quarator.rubik.hierarchicalcollection.horizontaltextonlypromo.HierarchicalCollectionHorizontalTextOnlyPromoComponent
import uk.co.quarator.rubik.hierarchicalcollection.horizontaltextonlypromo.HierarchicalCollectionHorizontalTextOnlyPromoViewModel
import uk.co.quarator.rubik.plugin.cell.PluginItemEvent
import uk.co.quarator.rubik.plugin.trackers.postTrackEvents
import uk.co.quarator.rubik.plugin.util.Diffable
import uk.co.quarator.rubik.plugin.util.Navigator

class HierarchicalCollectionHorizontalTextOnlyPromoAdapterDelegate(
    private val navigator: Navigator,
    private val itemEvents: Observer<PluginItemEvent>
) :
    AbsListItemAdapterDelegate<HierarchicalCollectionHorizontalTextOnlyPromoViewModel, Diffable, HierarchicalCollectionHorizontalTextOnlyPromoAdapterDelegate.ViewHolder>() {

    class ViewHolder(val component: HierarchicalCollectionHorizontalTextOnlyPromoComponent) : RecyclerView.ViewHolder(component)

    /**
     * Because of the safe cast, a holder of any other type is passed to the superclass without
     * being unbound.
     */
    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        (holder as? ViewHolder)?.component?.unbind()
        super.onViewRecycled(holder)
    }

    override fun isForViewType(item: Diffable, items: MutableList<Diffable>, position: Int) =
        item is HierarchicalCollectionHorizontalTextOnlyPromoViewModel

    override fun onBindViewHolder(
        viewModel: HierarchicalCollectionHorizontalTextOnlyPromoViewModel,
        viewHolder: ViewHolder,
        payloads: MutableList<Any>
    ) {
        viewHolder.component.render(viewModel)

        // Click handlers are registered again on every bind with this viewModel captured, so a
        // reused holder acts on the item it now shows.
        viewHolder.component.run {
            clickEvents {
                postTrackEvents(viewModel.promoLinkEvent.payload.payloads, itemEvents)
                navigator.navigateTo(viewModel.promoLinkEvent)
            }
            // The topic handler is registered only when topicLinkEvent is non-null; otherwise
            // topicClickEvents is not called during this bind.
            viewModel.topicLinkEvent?.let { topicLinkEvent ->
                topicClickEvents {
                    // Reading the getter here builds another event. Tracking is posted only when
                    // this chain yields payloads, while navigation to the captured event happens
                    // regardless.
                    viewModel.topicLinkEvent?.payload?.payloads?.let { trackers ->
                        postTrackEvents(trackers, itemEvents)
                    }
                    navigator.navigateTo(topicLinkEvent)
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup): ViewHolder {
        return ViewHolder(HierarchicalCollectionHorizontalTextOnlyPromoComponent(parent.context))
    }
}
