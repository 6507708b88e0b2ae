/*
 * Hands PromoAdapterDelegate what it needs for large promos. It supplies the view model class to
 * match, a holder factory that wraps a new component built from the parent's context, and a bind
 * step. That step renders the model, routes promo taps through navigate and adds a topic tap
 * listener only for a non-null topicLinkEvent. An unbind step runs when the view is recycled.
 */
package uk.co.quarator.rubik.hierarchicalcollection.largepromo.legacy

import androidx.recyclerview.widget.RecyclerView
import io.reactivex.Observer
import uk.co.quarator.rubik.hierarchicalcollection.largepromo.HierarchicalCollectionLargePromoComponent
import uk.co.quarator.rubik.hierarchicalcollection.largepromo.HierarchicalCollectionLargePromoViewModel
import uk.co.quarator.rubik.hierarchicalcollection.util.PromoAdapterDelegate
import uk.co.quarator.rubik.plugin.cell.PluginItemEvent
import uk.co.quarator.rubik.plugin.util.Navigator

/** Renders large promos through the shared [PromoAdapterDelegate]. */
class HierarchicalCollectionLargePromoAdapterDelegate(navigator: Navigator, itemEvents: Observer<PluginItemEvent>) : PromoAdapterDelegate<HierarchicalCollectionLargePromoViewModel, HierarchicalCollectionLargePromoAdapterDelegate.ViewHolder>(
    navigator, itemEvents, HierarchicalCollectionLargePromoViewModel::class.java, { HierarchicalCollectionLargePromoAdapterDelegate.ViewHolder(HierarchicalCollectionLargePromoComponent(it.context)) },
    { model, navigate -> component.render(model); component.clickEvents { navigate(model.promoLinkEvent) }; model.topicLinkEvent?.let { component.topicClickEvents { navigate(it) } } },
    { component.unbind() }
) {
    // Holds the component, which is also the item view, so the receiver-style bind and unbind
    // lambdas can call it.
    class ViewHolder(val component: HierarchicalCollectionLargePromoComponent) : RecyclerView.ViewHolder(component)
}
