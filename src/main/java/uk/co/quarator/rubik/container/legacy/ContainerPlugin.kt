/*
 * Adapts Container content to the cell plugin contract. It builds a ContainerDelegate from the
 * nested plugin providers, turns content into a container view model and gives a fixed layout spec
 * built from the dimension resolver.
 */
package uk.co.quarator.rubik.container.legacy

import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import io.reactivex.Observer
import javax.inject.Inject
import javax.inject.Provider
import uk.co.quarator.rubik.container.ContainerCellSpec
import uk.co.quarator.rubik.container.toContainerViewModel
import uk.co.quarator.rubik.content.Container
import uk.co.quarator.rubik.content.Content
import uk.co.quarator.rubik.plugin.CellPlugin
import uk.co.quarator.rubik.plugin.cell.LayoutSpec
import uk.co.quarator.rubik.plugin.cell.PluginItemEvent
import uk.co.quarator.rubik.plugin.ui.DimensionResolver
import uk.co.quarator.rubik.plugin.util.ContentNavigator
import uk.co.quarator.rubik.plugin.util.Diffable

class ContainerPlugin @Inject constructor(
    private val pluginProviders: Map<Class<out Content>, @JvmSuppressWildcards Provider<CellPlugin>>,
    private val dimensionResolver: DimensionResolver
) : CellPlugin {

    override fun createDelegate(itemEvents: Observer<PluginItemEvent>): AdapterDelegate<List<Diffable>> =
        ContainerDelegate(pluginProviders, ContentNavigator(itemEvents))

    /**
     * Any non-Container content fails this cast with a ClassCastException.
     */
    override fun map(data: Content): Diffable = (data as Container).toContainerViewModel()

    /**
     * The spec ignores the content, so every container gets the same sizing source.
     */
    override fun mapSpec(data: Content): LayoutSpec = ContainerCellSpec(dimensionResolver)
}
