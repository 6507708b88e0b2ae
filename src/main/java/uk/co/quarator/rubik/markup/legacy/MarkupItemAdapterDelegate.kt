/*
 * Binds MarkupViewModel items in a RecyclerView list to MarkupComponent views. Each bind renders
 * the model and routes link clicks to the navigator, and attaching a holder to the window calls
 * restoreTextSelectable on its component.
 */
package uk.co.quarator.rubik.markup.legacy

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.hannesdorfmann.adapterdelegates4.AbsListItemAdapterDelegate
import uk.co.quarator.rubik.markup.MarkupComponent
import uk.co.quarator.rubik.markup.MarkupViewModel
import uk.co.quarator.rubik.plugin.cell.PluginItemEvent
import uk.co.quarator.rubik.plugin.util.Diffable
import uk.co.quarator.rubik.plugin.util.Navigator

private typealias BindingType = MarkupViewModel

class MarkupItemAdapterDelegate constructor(val navigator: Navigator) :
    AbsListItemAdapterDelegate<BindingType, Diffable, MarkupItemAdapterDelegate.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup) =
        ViewHolder(MarkupComponent(parent.context))

    override fun onViewAttachedToWindow(viewHolder: RecyclerView.ViewHolder) {
        // The callback is typed as RecyclerView.ViewHolder, so the type check is needed to reach
        // the component.
        if (viewHolder is ViewHolder) viewHolder.component.restoreTextSelectable()
    }

    override fun isForViewType(item: Diffable, items: MutableList<Diffable>, position: Int) =
        item is BindingType

    override fun onBindViewHolder(item: BindingType, viewHolder: ViewHolder, payloads: MutableList<Any>) {
        viewHolder.component.render(item)
        // The listener is set again on every bind, so a recycled holder still sends its clicks
        // through this delegate's navigator.
        viewHolder.component.setOnLinkClickedListener(::handleLinkClick)
    }

    private fun handleLinkClick(event: PluginItemEvent.ItemClickEvent) {
        navigator.navigateTo(event)
    }

    class ViewHolder(val component: MarkupComponent) : RecyclerView.ViewHolder(component)
}
