/*
 * Adapter delegate that shows social embed view models inside a RecyclerView of Diffable items.
 * Each holder wraps one SocialEmbedComponent, which gets the shared height cache and a link-click
 * callback when it is created. Binding renders the model into that component. Recycling unbinds it
 * before the base class handles the holder.
 */
package uk.co.quarator.rubik.socialembed.legacy

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.hannesdorfmann.adapterdelegates4.AbsListItemAdapterDelegate
import uk.co.quarator.rubik.plugin.cell.PluginItemEvent
import uk.co.quarator.rubik.plugin.util.Diffable
import uk.co.quarator.rubik.plugin.util.Navigator
import uk.co.quarator.rubik.socialembed.SocialEmbedComponent
import uk.co.quarator.rubik.socialembed.SocialEmbedViewModel
import uk.co.quarator.rubik.socialembed.util.SocialEmbedHeightCache

class SocialEmbedAdapter(private val socialEmbedHeightCache: SocialEmbedHeightCache, private val navigator: Navigator) :
    AbsListItemAdapterDelegate<SocialEmbedViewModel, Diffable, SocialEmbedAdapter.ViewHolder>() {

    /**
     * Only SocialEmbedViewModel items are claimed; the list and position are not consulted.
     */
    override fun isForViewType(item: Diffable, items: List<Diffable>, position: Int) = item is SocialEmbedViewModel

    /**
     * Payloads are ignored, so a partial rebind still renders the whole model.
     */
    override fun onBindViewHolder(model: SocialEmbedViewModel, viewHolder: ViewHolder, payloads: MutableList<Any>) {
        viewHolder.component.render(model)
    }

    override fun onCreateViewHolder(parent: ViewGroup): ViewHolder {
        val heightCache = socialEmbedHeightCache
        return ViewHolder(
            SocialEmbedComponent(
                parent.context
            ).apply {
                socialEmbedHeightCache(heightCache)
                // Clicks on links inside the embed are forwarded as item click events to the
                // navigator given to this adapter.
                notifyLinkClicked(object : SocialEmbedComponent.NotifyLinkClicked {
                    override fun onLinkClicked(event: PluginItemEvent.ItemClickEvent) {
                        navigator.navigateTo(event)
                    }
                })
            }
        )
    }

    /**
     * Only holders created by this delegate are unbound; any other holder goes straight to the
     * base class.
     */
    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        if (holder is ViewHolder) {
            holder.component.unbind()
        }
        super.onViewRecycled(holder)
    }

    class ViewHolder(val component: SocialEmbedComponent) : RecyclerView.ViewHolder(component)
}
