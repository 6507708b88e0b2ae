/*
 * Adapts BillboardTopicPromoViewModelNews items in a Diffable list to
 * BillboardTopicPromoComponentNews views. On bind, it wires the promo and attribution clicks to
 * handlers and then renders the model. Each click passes the link's payloads to postTrackEvents
 * with the itemEvents observer, then asks the navigator to open the link event. Recycled holders
 * are unbound.
 */
package uk.co.quarator.rubik.topic.billboardpromonews.legacy

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.hannesdorfmann.adapterdelegates4.AbsListItemAdapterDelegate
import io.reactivex.Observer
import uk.co.quarator.rubik.plugin.cell.PluginItemEvent
import uk.co.quarator.rubik.plugin.trackers.postTrackEvents
import uk.co.quarator.rubik.plugin.util.Diffable
import uk.co.quarator.rubik.plugin.util.Navigator
import uk.co.quarator.rubik.topic.billboardpromonews.BillboardTopicPromoComponentNews
import uk.co.quarator.rubik.topic.billboardpromonews.BillboardTopicPromoViewModelNews

class BillboardTopicPromoDelegateNews (
    private val navigator: Navigator,
    private val itemEvents: Observer<PluginItemEvent>
) : AbsListItemAdapterDelegate<BillboardTopicPromoViewModelNews, Diffable, BillboardTopicPromoDelegateNews.ViewHolder>() {

    /**
     * linkEvent is read twice, which builds two separate copies with the same payloads and
     * destination.
     */
    private fun onPromoClick(model: BillboardTopicPromoViewModelNews, delegate: BillboardTopicPromoDelegateNews) {
        postTrackEvents(model.linkEvent.payload.payloads, delegate.itemEvents)
        delegate.navigator.navigateTo(model.linkEvent)
    }

    /**
     * A null attributionLinkEvent makes this a no-op, with no tracking and no navigation.
     */
    private fun onAttributionClick(model: BillboardTopicPromoViewModelNews, delegate: BillboardTopicPromoDelegateNews) {
        model.attributionLinkEvent?.let { linkEvent ->
            postTrackEvents(linkEvent.payload.payloads, delegate.itemEvents)
            delegate.navigator.navigateTo(linkEvent)
        }
    }

    /**
     * Claims exactly the items of the promo model type; every other Diffable is left to other
     * delegates.
     */
    override fun isForViewType(item: Diffable, items: MutableList<Diffable>, position: Int): Boolean {
        return item is BillboardTopicPromoViewModelNews
    }

    override fun onBindViewHolder(
            model: BillboardTopicPromoViewModelNews,
            viewHolder: ViewHolder,
            payloads: List<Any>
    ) {
        // Listeners are set on every bind, so on a reused view they capture the current model.
        // Here `this` is the delegate, since the lambdas have no receiver.
        viewHolder.component.promoClickEvents { onPromoClick(model, this) }
        viewHolder.component.attributionClickEvents { onAttributionClick(model, this) }
        // Rendering follows listener wiring, and the payloads list is ignored, so every bind does
        // a full render.
        with(viewHolder.component) { render(model) }
    }

    override fun onCreateViewHolder(parent: ViewGroup): ViewHolder {
        val component = BillboardTopicPromoComponentNews(parent.context)
        return ViewHolder(component)
    }

    /**
     * The safe cast skips holders of other types, and unbinding runs before the superclass
     * handling.
     */
    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        (holder as? ViewHolder)?.component?.unbind()
        super.onViewRecycled(holder)
    }

    class ViewHolder(val component: BillboardTopicPromoComponentNews) : RecyclerView.ViewHolder(component)
}
