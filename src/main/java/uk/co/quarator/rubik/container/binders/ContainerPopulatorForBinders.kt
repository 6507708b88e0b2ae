/*
 * Renders a container's contents as child views without a RecyclerView. It uses an
 * adapter-delegates manager filled with one delegate per binder factory. renderTo clears the
 * component, then creates, binds and appends one view holder per content item that has a delegate,
 * recording each delegate/holder pair. unbind hands every recorded holder back to its delegate's
 * onViewRecycled and then forgets them. The pairs are held twice, as weak references in a set and
 * as strong references in a list, until unbind.
 */
package uk.co.quarator.rubik.container.binders

import androidx.recyclerview.widget.RecyclerView
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.AdapterDelegatesManager
import com.hannesdorfmann.adapterdelegates4.publicOnBindViewHolder
import com.hannesdorfmann.adapterdelegates4.publicOnCreateViewHolder
import com.hannesdorfmann.adapterdelegates4.publicOnViewRecycled
import java.lang.ref.WeakReference
import uk.co.quarator.rubik.container.ContainerComponent
import uk.co.quarator.rubik.container.ContainerPopulator
import uk.co.quarator.rubik.container.ContainerViewModel
import uk.co.quarator.rubik.content.Content
import uk.co.quarator.rubik.plugin.component.BinderFactory
import uk.co.quarator.rubik.plugin.component.event.EventDispatcher

class ContainerPopulatorForBinders(
    binders: List<BinderFactory>,
    dispatcher: EventDispatcher,
    private val delegatesManager: AdapterDelegatesManager<List<Content>> = defaultManagerFactory()
) : ContainerPopulator {

    // Created view holders, kept so they can be recycled on unbind
    private val bindings: MutableSet<WeakReference<ContainerChildBinding>> = mutableSetOf()

    // Strong references that keep the tracked bindings alive until unbind
    private val retainedBindings: MutableList<ContainerChildBinding> = mutableListOf()

    init {
        // Each factory gets the same dispatcher. Every delegate the manager registers gets its own
        // view type.
        binders.forEach { delegatesManager.addDelegate(it.create(dispatcher)) }
    }

    /**
     * The binding is a data class, but the set stores WeakReference objects, which compare by
     * identity. So equal pairs added twice get two entries and are recycled twice.
     */
    fun trackBinding(
        delegate: AdapterDelegate<List<Content>>,
        holder: RecyclerView.ViewHolder
    ) {
        val binding = ContainerChildBinding(delegate = delegate, holder = holder)
        retainedBindings.add(binding)
        bindings.add(WeakReference(binding))
    }

    override fun renderTo(containerComponent: ContainerComponent, model: ContainerViewModel) {
        // Bindings from an earlier render are not released here; they stay tracked until unbind.
        containerComponent.clearContainer()

        val contents = model.contents
        // The manager API works by list and position, so only the index is used. For three items,
        // positions 0, 1 and 2 each resolve a view type and, if a delegate exists, add one view in
        // that order.
        contents.forEachIndexed { index, _ ->
            val viewType = delegatesManager.getItemViewType(contents, index)
            // A null delegate skips the item, so it adds no view.
            delegatesManager.getDelegateForViewType(viewType)?.let { delegate ->
                val viewHolder = delegate.publicOnCreateViewHolder(containerComponent)
                delegate.publicOnBindViewHolder(
                    contents,
                    index,
                    viewHolder,
                    emptyList()
                )
                trackBinding(delegate, viewHolder)
                containerComponent.addToContainer(viewHolder.itemView)
            }
        }
    }

    override fun unbind() {
        bindings.iterator().let { iterator ->
            while (iterator.hasNext()) {
                // The strong list is still full here, so no referent can have been collected yet.
                // Clearing it before this loop would let entries vanish unrecycled.
                iterator.next().get()?.run {
                    delegate.publicOnViewRecycled(holder)
                }
                // Each entry is removed whether or not it was recycled, leaving the set empty.
                iterator.remove()
            }
        }
        retainedBindings.clear()
    }

    @Suppress("UNCHECKED_CAST")
    private data class ContainerChildBinding(
        val delegate: AdapterDelegate<List<Content>>,
        val holder: RecyclerView.ViewHolder
    )

    /**
     * The default argument is evaluated per construction, so each populator built without a
     * manager gets a fresh one.
     */
    companion object {
        private fun createManager(): AdapterDelegatesManager<List<Content>> {
            @Suppress("UNCHECKED_CAST")
            return AdapterDelegatesManager()
        }

        private val defaultManagerFactory = { createManager() }
    }
}
