/*
 * A RecyclerView adapter for Diffable items that leaves identity, equality and change-payload
 * decisions to the items themselves. setPlugins creates each cell plugin and registers every
 * delegate that plugin builds.
 */
package uk.co.quarator.rubik.baseui.adapters

import androidx.recyclerview.widget.DiffUtil
import javax.inject.Provider
import uk.co.quarator.rubik.content.Content
import uk.co.quarator.rubik.plugin.CellPlugin
import uk.co.quarator.rubik.plugin.util.Diffable

class PluginAdapter : ContentAdapter<Diffable>(object : DiffUtil.ItemCallback<Diffable>() {
    override fun areItemsTheSame(oldItem: Diffable, newItem: Diffable): Boolean {
        return oldItem.itemTheSame(newItem)
    }

    override fun areContentsTheSame(oldItem: Diffable, newItem: Diffable): Boolean {
        return oldItem.contentsTheSame(newItem)
    }

    override fun getChangePayload(oldItem: Diffable, newItem: Diffable): Any? {
        return oldItem.getPayload(newItem)
    }
}) {
    fun setPlugins(plugins: Map<Class<out Content>, Provider<CellPlugin>>) {
        // The map keys are ignored, and each Provider.get() yields a plugin whose delegates are
        // wired to the adapter's events. Delegates are added in map iteration order, which decides
        // which one wins when several claim the same item.
        val cellPlugins = plugins.flatMap { it.value.get().createDelegates(events).toList() }
        cellPlugins.forEach { delegatesManager.addDelegate(it) }
    }
}
