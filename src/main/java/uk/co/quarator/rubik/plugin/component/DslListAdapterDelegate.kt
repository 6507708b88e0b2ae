/*
 * Adapter delegate built from lambdas. The constructor predicate picks which items it handles.
 * onCreateViewHolder inflates the layout and runs the initializer once per new holder. Each
 * lifecycle hook forwards to an optional callback on DslComponentViewHolder.
 */
package uk.co.quarator.rubik.plugin.component

import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.RecyclerView
import com.hannesdorfmann.adapterdelegates4.AbsListItemAdapterDelegate

@PublishedApi
internal class DslListAdapterDelegate<I : T, T>(
    @LayoutRes
    private val layout: Int,
    private val on: (item: T, items: List<T>, position: Int) -> Boolean,
    private val initializerBlock: (DslComponentViewHolder) -> Unit,
    private val layoutInflater: (parent: ViewGroup, layoutRes: Int) -> View
) : AbsListItemAdapterDelegate<I, T, DslComponentViewHolder>() {
    override fun isForViewType(item: T & Any, items: MutableList<T>, position: Int) =
        on(item, items, position)

    /**
     * Uses the base class answer when no _onFailedToRecycleView callback is set. Every cast here
     * assumes the holder came from onCreateViewHolder below.
     */
    override fun onFailedToRecycleView(holder: RecyclerView.ViewHolder) =
        (holder as DslComponentViewHolder)._onFailedToRecycleView?.invoke() ?: super.onFailedToRecycleView(holder)

    override fun onViewAttachedToWindow(holder: RecyclerView.ViewHolder) {
        (holder as DslComponentViewHolder)._onViewAttachedToWindow?.invoke()
    }

    override fun onViewDetachedFromWindow(holder: RecyclerView.ViewHolder) {
        (holder as DslComponentViewHolder)._onViewDetachedFromWindow?.invoke()
    }

    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        (holder as DslComponentViewHolder)._onViewRecycled?.invoke()
    }

    override fun onBindViewHolder(item: I & Any, holder: DslComponentViewHolder, payloads: MutableList<Any>) {
        // Stored before _bind runs so the bind callback reads the item for this position; payloads
        // pass through unchanged.
        holder._item = item
        holder._bind?.invoke(payloads)
    }

    override fun onCreateViewHolder(parent: ViewGroup): DslComponentViewHolder =
        DslComponentViewHolder(layoutInflater(parent, layout)).also(initializerBlock)
}
