package uk.co.quarator.rubik.hierarchicalcollection.gridpromo.legacy

import androidx.recyclerview.widget.RecyclerView
import io.reactivex.Observer
import uk.co.quarator.rubik.hierarchicalcollection.gridpromo.HierarchicalCollectionGridPromoComponent
import uk.co.quarator.rubik.hierarchicalcollection.gridpromo.HierarchicalCollectionGridPromoViewModel
import uk.co.quarator.rubik.hierarchicalcollection.util.PromoAdapterDelegate
import uk.co.quarator.rubik.plugin.cell.PluginItemEvent
import uk.co.quarator.rubik.plugin.util.Navigator

/** Renders grid promos through the shared [PromoAdapterDelegate]. */
class HierarchicalCollectionGridPromoAdapterDelegate(navigator: Navigator, itemEvents: Observer<PluginItemEvent>) : PromoAdapterDelegate<HierarchicalCollectionGridPromoViewModel, HierarchicalCollectionGridPromoAdapterDelegate.ViewHolder>(
    navigator, itemEvents, HierarchicalCollectionGridPromoViewModel::class.java, { HierarchicalCollectionGridPromoAdapterDelegate.ViewHolder(HierarchicalCollectionGridPromoComponent(it.context)) },
    { model, navigate -> component.render(model); component.clickEvents { navigate(model.promoLinkEvent) }; model.topicLinkEvent?.let { component.topicClickEvents { navigate(it) } } },
    { component.unbind() }
) {
    class ViewHolder(val component: HierarchicalCollectionGridPromoComponent) : RecyclerView.ViewHolder(component)
}
