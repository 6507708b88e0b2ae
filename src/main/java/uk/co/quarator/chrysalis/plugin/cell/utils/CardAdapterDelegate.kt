/*
 * A base for card adapter delegates: a subclass supplies a component factory and, optionally, a
 * click event. This class matches items by modelClass, creates one component per holder and
 * rebinds the click handling on every bind.
 */
package uk.co.quarator.chrysalis.plugin.cell.utils

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.hannesdorfmann.adapterdelegates4.AbsListItemAdapterDelegate
import io.reactivex.Observer
import uk.co.quarator.rubik.plugin.cell.PluginItemEvent
import uk.co.quarator.rubik.plugin.component.Component
import uk.co.quarator.rubik.plugin.trackers.postTrackEvents
import uk.co.quarator.rubik.plugin.util.Diffable
import uk.co.quarator.rubik.plugin.util.Navigator

/**
 * Renders one card model class into its component. A tap posts the click event's trackers, then
 * navigates to it; a card without a click event ignores taps.
 */
abstract class CardAdapterDelegate<M : Diffable, C>(
    private val modelClass: Class<M>,
    private val navigator: Navigator?,
    private val itemEvents: Observer<PluginItemEvent>?
) : AbsListItemAdapterDelegate<M, Diffable, CardAdapterDelegate.ViewHolder<C>>() where C : View, C : Component<M> {

    /**
     * The holder's item view is the component itself, so render and click listeners go straight
     * onto it.
     */
    class ViewHolder<C : View>(val component: C) : RecyclerView.ViewHolder(component)

    protected abstract fun createComponent(context: Context): C

    protected open fun clickEvent(model: M): PluginItemEvent.ItemClickEvent? = null

    /**
     * isInstance also matches subclasses of modelClass.
     */
    override fun isForViewType(item: Diffable, items: MutableList<Diffable>, position: Int): Boolean = modelClass.isInstance(item)

    override fun onCreateViewHolder(parent: ViewGroup): ViewHolder<C> = ViewHolder(createComponent(parent.context))

    override fun onBindViewHolder(model: M, viewHolder: ViewHolder<C>, payloads: MutableList<Any>) {
        viewHolder.component.render(model)
        val event = clickEvent(model)
        if (event == null) {
            // Holders are reused, so clearing keeps a card without an event from keeping an
            // earlier card's listener.
            viewHolder.component.setOnClickListener(null)
            return
        }
        viewHolder.component.setOnClickListener {
            // Trackers go out only when itemEvents is set, and navigation happens only when
            // navigator is set; with both null, a tap does nothing.
            itemEvents?.let { event.payload.payloads.postTrackEvents(it) }
            navigator?.navigateTo(event)
        }
    }
}
