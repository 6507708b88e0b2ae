/*
 * Keeps a map from content class to cell plugin provider, seeded from the injected map, and turns
 * it into adapter delegates that share one click-event subject. Plugins added with addDelegate
 * only show up in later calls to delegates().
 */
package uk.co.quarator.rubik.baseui.plugin

import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import dagger.Reusable
import io.reactivex.subjects.PublishSubject
import javax.inject.Inject
import javax.inject.Provider
import uk.co.quarator.rubik.content.Content
import uk.co.quarator.rubik.plugin.CellPlugin
import uk.co.quarator.rubik.plugin.cell.PluginItemEvent
import uk.co.quarator.rubik.plugin.util.Diffable

@Reusable
class ContentCellPlugins @Inject constructor(
    defaultPlugins: Map<Class<out Content>, @JvmSuppressWildcards Provider<CellPlugin>>
) {
    var delegatePlugins: MutableMap<Class<out Content>, Provider<CellPlugin>> = defaultPlugins.toMutableMap()

    val clickIntents: PublishSubject<PluginItemEvent> = PublishSubject.create()

    fun <T: Content> addDelegate(dataClass: Class<T>, cellPlugin: CellPlugin) {
        // The provider always returns this same instance, and it replaces any entry for the class.
        delegatePlugins[dataClass] = Provider { cellPlugin }
    }

    fun delegates(): List<AdapterDelegate<List<Diffable>>> {
        return buildList {
            // Each call asks every provider again and builds new delegates.
            delegatePlugins.forEach { (_, plugin) -> addAll(plugin.get().createDelegates(clickIntents)) }
        }
    }

    /**
     * Matches the exact class only; a subclass of a registered class gives null.
     */
    fun pluginByType(type: Class<*>): CellPlugin? {
        return delegatePlugins[type]?.get()
    }
}
