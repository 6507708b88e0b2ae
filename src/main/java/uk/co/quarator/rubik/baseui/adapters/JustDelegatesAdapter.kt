package uk.co.quarator.rubik.baseui.adapters

import androidx.recyclerview.widget.DiffUtil
import io.reactivex.Observer
import uk.co.quarator.rubik.content.Content
import uk.co.quarator.rubik.plugin.component.BinderFactory
import uk.co.quarator.rubik.plugin.component.event.ComponentEvent
import uk.co.quarator.rubik.plugin.component.event.EventDispatcher

/**
 * A RecyclerView.Adapter subclass responsible of the creation of supported item types.
 *
 * This adapter is composed by a list of delegates, that will be responsible of the creation of a visual
 * component (android.view.View), that is contained in a recyclerview.ViewHolder, and marked in the binding process
 * according to the information provided with an injected model.
 *
 * By default, this adapter contains a fallback Adapter responsible of the case when a Content type doesn't
 * have a defined AdapterDelegate.
 */
class JustDelegatesAdapter(private val eventObserver: Observer<ComponentEvent>) : ContentAdapter<Content>(object : DiffUtil.ItemCallback<Content>() {
    override fun areItemsTheSame(oldItem: Content, newItem: Content): Boolean {
        // Identity is the item's class alone, so any two items of the same type count as the same
        // item and differ only in contents.
        return oldItem::class.java == newItem::class.java
    }

    override fun areContentsTheSame(oldItem: Content, newItem: Content): Boolean {
        return oldItem == newItem
    }

    override fun getChangePayload(oldItem: Content, newItem: Content): Any? {
        // No payload, so any content change rebinds the whole holder.
        return null
    }
}) {
    init {
        // Without a fallback, an item that no added delegate claims would fail instead of getting
        // a view.
        delegatesManager.setFallbackDelegate(FallbackAdapter())
    }

    fun setAdapters(adapters: List<BinderFactory>) {
        // Each factory gets its own dispatcher over the same observer; delegates are added in list
        // order, and repeated calls add more.
        adapters.forEach { createBinderProvider ->
            val adapter = createBinderProvider.create(EventDispatcher.from(eventObserver))
            delegatesManager.addDelegate(adapter)
        }
    }
}
