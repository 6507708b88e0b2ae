package uk.co.quarator.rubik.container.legacy

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.hannesdorfmann.adapterdelegates4.AbsListItemAdapterDelegate
import io.reactivex.subjects.PublishSubject
import javax.inject.Provider
import uk.co.quarator.rubik.container.ContainerComponent
import uk.co.quarator.rubik.container.ContainerViewModel
import uk.co.quarator.rubik.content.Content
import uk.co.quarator.rubik.plugin.CellPlugin
import uk.co.quarator.rubik.plugin.cell.PluginItemEvent
import uk.co.quarator.rubik.plugin.util.Diffable
import uk.co.quarator.rubik.plugin.util.Navigator

/**
 * Draws a container's children with the cell plugins of their classes; a tap in a child navigates.
 * Children without a plugin are left out.
 */
class ContainerDelegate(
    private val pluginProviders: Map<Class<out Content>, Provider<CellPlugin>>,
    private val navigator: Navigator
) : AbsListItemAdapterDelegate<ContainerViewModel, Diffable, ContainerDelegate.ViewHolder>() {

    override fun isForViewType(item: Diffable, items: MutableList<Diffable>, position: Int) = item is ContainerViewModel

    override fun onCreateViewHolder(parent: ViewGroup): ViewHolder {
        val events = PublishSubject.create<PluginItemEvent>()
        events.ofType(PluginItemEvent.ItemClickEvent::class.java).subscribe(navigator::navigateTo)
        val populator = ContainerPopulatorForPlugins(pluginProviders, events, {
            contents.mapNotNull { content -> pluginProviders[content.javaClass]?.get()?.map(content) }
        })
        return ViewHolder(ContainerComponent(parent.context), populator)
    }

    override fun onBindViewHolder(item: ContainerViewModel, holder: ViewHolder, payloads: MutableList<Any>) =
        holder.populator.renderTo(holder.component, item)

    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        (holder as? ViewHolder)?.populator?.unbind()
        super.onViewRecycled(holder)
    }

    class ViewHolder(val component: ContainerComponent, val populator: ContainerPopulatorForPlugins) : RecyclerView.ViewHolder(component)
}
