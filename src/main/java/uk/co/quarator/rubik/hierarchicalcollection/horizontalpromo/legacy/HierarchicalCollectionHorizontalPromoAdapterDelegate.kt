/*
 * Supplies the horizontal promo's pieces to PromoAdapterDelegate. It claims items of the view
 * model class and builds each holder around a new component made from the parent's context.
 * Binding renders the model, sends promo taps to navigate with promoLinkEvent and, only when
 * topicLinkEvent is non-null, wires topic taps too. Recycling calls the component's unbind.
 */
package uk.co.quarator.rubik.hierarchicalcollection.horizontalpromo.legacy

import androidx.recyclerview.widget.RecyclerView
import io.reactivex.Observer
import uk.co.quarator.rubik.hierarchicalcollection.horizontalpromo.HierarchicalCollectionHorizontalPromoComponent
import uk.co.quarator.rubik.hierarchicalcollection.horizontalpromo.HierarchicalCollectionHorizontalPromoViewModel
import uk.co.quarator.rubik.hierarchicalcollection.util.PromoAdapterDelegate
import uk.co.quarator.rubik.plugin.cell.PluginItemEvent
import uk.co.quarator.rubik.plugin.util.Navigator

/** Renders horizontal promos through the shared [PromoAdapterDelegate]. */
class HierarchicalCollectionHorizontalPromoAdapterDelegate(navigator: Navigator, itemEvents: Observer<PluginItemEvent>) : PromoAdapterDelegate<HierarchicalCollectionHorizontalPromoViewModel, HierarchicalCollectionHorizontalPromoAdapterDelegate.ViewHolder>(
    navigator, itemEvents, HierarchicalCollectionHorizontalPromoViewModel::class.java, { HierarchicalCollectionHorizontalPromoAdapterDelegate.ViewHolder(HierarchicalCollectionHorizontalPromoComponent(it.context)) },
    { model, navigate -> component.render(model); component.clickEvents { navigate(model.promoLinkEvent) }; model.topicLinkEvent?.let { component.topicClickEvents { navigate(it) } } },
    { component.unbind() }
) {
    // The component doubles as the item view and is exposed so the bind and unbind lambdas, which
    // run with the holder as receiver, can reach it.
    class ViewHolder(val component: HierarchicalCollectionHorizontalPromoComponent) : RecyclerView.ViewHolder(component)
}
