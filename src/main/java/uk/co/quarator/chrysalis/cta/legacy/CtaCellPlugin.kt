/*
 * Adapts CallToActionBanner content to the cell-plugin contract. The plugin supplies one
 * CtaAdapterDelegate through createDelegates, turns the banner content into its view model, and
 * gives every cell a CtaSpec built from the injected dimension resolver.
 */
package uk.co.quarator.chrysalis.cta.legacy

import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import io.reactivex.Observer
import javax.inject.Inject
import uk.co.quarator.chrysalis.content.cta.CallToActionBanner
import uk.co.quarator.chrysalis.cta.CtaSpec
import uk.co.quarator.chrysalis.cta.toViewModel
import uk.co.quarator.rubik.content.Content
import uk.co.quarator.rubik.plugin.CellPlugin
import uk.co.quarator.rubik.plugin.cell.LayoutSpec
import uk.co.quarator.rubik.plugin.cell.PluginItemEvent
import uk.co.quarator.rubik.plugin.ui.DimensionResolver
import uk.co.quarator.rubik.plugin.util.ContentNavigator
import uk.co.quarator.rubik.plugin.util.Diffable

class CtaCellPlugin @Inject constructor(
        private val dimensionResolver: DimensionResolver
) : CellPlugin {
    /**
     * error() throws an IllegalStateException, so callers must use createDelegates.
     */
    override fun createDelegate(itemEvents: Observer<PluginItemEvent>): AdapterDelegate<List<Diffable>> =
            error("CTACellPlugin should not call createDelegate")

    override fun createDelegates(itemEvents: Observer<PluginItemEvent>): List<AdapterDelegate<List<Diffable>>> =
            listOf(CtaAdapterDelegate(ContentNavigator(itemEvents), itemEvents))

    /**
     * Any content that is not a CallToActionBanner fails this cast with a ClassCastException.
     */
    override fun map(data: Content): Diffable? = (data as CallToActionBanner)
            .toViewModel()

    override fun mapSpec(data: Content): LayoutSpec = CtaSpec(dimensionResolver)
}
