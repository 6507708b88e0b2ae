/*
 * Renders a container's children through delegates gathered from cell plugins. Each plugin
 * provider is resolved once at construction, and every delegate it creates is registered with one
 * manager. renderTo runs the injected mapping to turn the view model into Diffable items. It then
 * creates, binds and appends one view holder per item that has a delegate, recording each
 * delegate/holder pair. unbind recycles the recorded holders through their delegates and drops
 * both the weak set and the strong list that keep them.
 */
package uk.co.quarator.rubik.container.legacy

import androidx.recyclerview.widget.RecyclerView
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.AdapterDelegatesManager
import com.hannesdorfmann.adapterdelegates4.publicOnBindViewHolder
import com.hannesdorfmann.adapterdelegates4.publicOnCreateViewHolder
import com.hannesdorfmann.adapterdelegates4.publicOnViewRecycled
import io.reactivex.subjects.PublishSubject
import java.lang.ref.WeakReference
import javax.inject.Provider
import uk.co.quarator.rubik.container.ContainerComponent
import uk.co.quarator.rubik.container.ContainerPopulator
import uk.co.quarator.rubik.container.ContainerViewModel
import uk.co.quarator.rubik.content.Content
import uk.co.quarator.rubik.plugin.CellPlugin
import uk.co.quarator.rubik.plugin.cell.PluginItemEvent
import uk.co.quarator.rubik.plugin.util.Diffable

class ContainerPopulatorForPlugins(
    plugins: Map<Class<out Content>, @JvmSuppressWildcards Provider<CellPlugin>>,
    events: PublishSubject<PluginItemEvent>,
    private val modelMapping: ContainerViewModel.() -> List<Diffable>,
    private val delegatesManager: AdapterDelegatesManager<List<Diffable>> = defaultManagerFactory()
) : ContainerPopulator {

    // Created view holders, kept so they can be recycled on unbind
    private val bindings: MutableSet<WeakReference<ContainerChildBinding>> = mutableSetOf()

    // Strong references keeping the tracked bindings alive until unbind
    private val heldBindings: MutableList<ContainerChildBinding> = mutableListOf()

    init {
        // Only the map values are used; the content-class keys play no part in registration. One
        // plugin may contribute several delegates, and all share the same events subject.
        plugins.flatMap { it.value.get().createDelegates(events) }
            .forEach { delegatesManager.addDelegate(it) }
    }

    private fun trackBinding(
        delegate: AdapterDelegate<List<Diffable>>,
        holder: RecyclerView.ViewHolder
    ) {
        val binding = ContainerChildBinding(delegate = delegate, holder = holder)
        heldBindings.add(binding)
        // WeakReference uses identity equality, so every call adds its own set entry even for
        // equal pairs.
        bindings.add(WeakReference(binding))
    }

    override fun renderTo(containerComponent: ContainerComponent, model: ContainerViewModel) {
        containerComponent.clearContainer()

        // The mapped list, not model.contents, decides the item count and positions. Two mapped
        // items give two holders, even if the model holds more contents.
        val mappedContents = model.modelMapping()

        mappedContents.forEachIndexed { index, _ ->
            val viewType = delegatesManager.getItemViewType(mappedContents, index)
            delegatesManager.getDelegateForViewType(viewType)?.let { delegate ->
                val viewHolder = delegate.publicOnCreateViewHolder(containerComponent)
                // Passing no payloads makes each delegate do a full bind.
                delegate.publicOnBindViewHolder(mappedContents, index, viewHolder, emptyList())
                trackBinding(delegate, viewHolder)
                containerComponent.addToContainer(viewHolder.itemView)
            }
        }
    }

    override fun unbind() {
        bindings.iterator().let { iterator ->
            while (iterator.hasNext()) {
                // heldBindings is only cleared after this loop, so each referent is still
                // reachable and gets recycled.
                iterator.next().get()?.run {
                    delegate.publicOnViewRecycled(holder)
                }
                iterator.remove()
            }
        }
        // Dropping the strong references last lets the finished bindings be collected.
        heldBindings.clear()
    }

    @Suppress("UNCHECKED_CAST")
    private data class ContainerChildBinding(
        val delegate: AdapterDelegate<List<Diffable>>,
        val holder: RecyclerView.ViewHolder
    )

    companion object {
        private fun createManager(): AdapterDelegatesManager<List<Diffable>> {
            @Suppress("UNCHECKED_CAST")
            return AdapterDelegatesManager()
        }

        /**
         * Default managers are created per populator, so two populators never share delegates
         * unless one manager is passed in.
         */
        private val defaultManagerFactory = { createManager() }
    }
}
