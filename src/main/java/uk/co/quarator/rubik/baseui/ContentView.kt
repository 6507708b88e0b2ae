/*
 * A FrameLayout that inflates a recycler view and wires it to a plugin adapter, a span lookup
 * driven by specs and an item decoration driven by specs. setPlugins tells the adapter which cell
 * plugin draws each content class. render then gives one spec list to both the span lookup and the
 * decoration before it hands the items to the adapter, so all three index the same positions.
 */
package uk.co.quarator.rubik.baseui

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import io.reactivex.Observable
import javax.inject.Provider
import uk.co.quarator.rubik.baseui.adapters.PluginAdapter
import uk.co.quarator.rubik.baseui.databinding.ViewContentBinding
import uk.co.quarator.rubik.baseui.grid.GridLayoutComponentFactory
import uk.co.quarator.rubik.baseui.offset.ContentItemDecoration
import uk.co.quarator.rubik.content.Content
import uk.co.quarator.rubik.plugin.CellPlugin
import uk.co.quarator.rubik.plugin.cell.LayoutSpec
import uk.co.quarator.rubik.plugin.cell.PluginItemEvent
import uk.co.quarator.rubik.plugin.util.Diffable

/**
 * A screen's feed: a grid of cells drawn by the cell plugins, each item placed and spaced by its
 * layout spec. Taps and other cell events come out of events.
 */
class ContentView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    /**
     * Inflated and attached while properties initialise, which happens before init runs, so the
     * recycler view already exists when init wires it.
     */
    private val binding = ViewContentBinding.inflate(LayoutInflater.from(context), this, true)
    private val adapter = PluginAdapter()
    private val spanSizes = GridLayoutComponentFactory.spanSizeSpec()
    /**
     * Both margins are read from resources once, when the view is built.
     */
    private val decoration = ContentItemDecoration(
        resources.getDimensionPixelOffset(R.dimen.cell_plugin_horizontal_margin),
        resources.getDimensionPixelOffset(R.dimen.cell_plugin_vertical_margin)
    )

    /**
     * The adapter's own stream, exposed directly, so subscribers see events from every cell
     * delegate.
     */
    val events: Observable<PluginItemEvent> = adapter.events

    /**
     * The layout manager and decoration are the same spanSizes and decoration objects that render
     * updates later, so new specs take effect without rewiring.
     */
    init {
        binding.contentRecyclerView.layoutManager = GridLayoutComponentFactory.layoutManager(context).apply {
            spanSizeLookup = spanSizes
        }
        binding.contentRecyclerView.addItemDecoration(decoration)
        binding.contentRecyclerView.adapter = adapter
    }

    fun setPlugins(plugins: Map<Class<out Content>, Provider<CellPlugin>>) = adapter.setPlugins(plugins)

    /**
     * Shows the items, specs[i] laying out items[i].
     */
    fun render(items: List<Diffable>, specs: List<LayoutSpec>) {
        // Specs are set before the items so that any layout the new items trigger already finds
        // the matching specs.
        spanSizes.specs = specs
        decoration.cellSpecs = specs
        adapter.items = items
    }
}
