/*
 * Supplies the host list framework with the cell delegates and mappers for promo card content. The
 * host calls createDelegates with an event observer. Each delegate built there gets that same
 * observer, both directly and wrapped in its own ContentNavigator, so clicks and navigation from
 * the cards feed one stream. Separately, map turns a Content item into a nullable Diffable view
 * model using the injected clock, and mapSpec turns it into a LayoutSpec using the injected
 * dimension resolver.
 */
package uk.co.quarator.chrysalis.plugin

import com.hannesdorfmann.adapterdelegates4.AdapterDelegate

import io.reactivex.Observer

import javax.inject.Inject

import uk.co.quarator.chrysalis.contentcard.highlighted.legacy.HighlightedPromoCardAdapterDelegate
import uk.co.quarator.chrysalis.contentcard.square.legacy.SquarePromoCardAdapterDelegate
import uk.co.quarator.chrysalis.plugin.cell.emphasizedpromocard.delegate.EmphasisedPromoCardAdapterDelegate
import uk.co.quarator.chrysalis.plugin.cell.largepromocard.delegate.LargePromoCardAdapterDelegate
import uk.co.quarator.chrysalis.plugin.cell.mostread.delegate.MostReadPromoCardDelegate
import uk.co.quarator.chrysalis.plugin.cell.overview.TimestampBylineAdapterDelegate
import uk.co.quarator.chrysalis.plugin.cell.smallhorizontalpromocard.delegate.SmallHorizontalPromoCardAdapterDelegate
import uk.co.quarator.rubik.content.Content
import uk.co.quarator.rubik.plugin.CellPlugin
import uk.co.quarator.rubik.plugin.cell.LayoutSpec
import uk.co.quarator.rubik.plugin.cell.PluginItemEvent
import uk.co.quarator.rubik.plugin.ui.DimensionResolver
import uk.co.quarator.rubik.plugin.util.ContentNavigator
import uk.co.quarator.rubik.plugin.util.Diffable
import uk.co.quarator.rubik.rubiktime.CurrentTime

class ChrysalisContentCardPlugin @Inject constructor(
    private val dimensionResolver: DimensionResolver,
    private val currentTime: CurrentTime
) : CellPlugin {

    /**
     * Always throws IllegalStateException through error(), because this plugin serves several cell
     * types at once, so callers must use createDelegates instead.
     */
    override fun createDelegate(itemEvents: Observer<PluginItemEvent>): AdapterDelegate<List<Diffable>> =
        error("ContentCardCellPlugin should not call createDelegate")

    /**
     * A new list and new ContentNavigator instances are built on every call.
     * TimestampBylineAdapterDelegate is given neither a navigator nor the observer here.
     */
    override fun createDelegates(itemEvents: Observer<PluginItemEvent>): List<AdapterDelegate<List<Diffable>>> =
        listOf(
            EmphasisedPromoCardAdapterDelegate(ContentNavigator(itemEvents), itemEvents),
            LargePromoCardAdapterDelegate(ContentNavigator(itemEvents), itemEvents),
            SmallHorizontalPromoCardAdapterDelegate(ContentNavigator(itemEvents), itemEvents),
            MostReadPromoCardDelegate(ContentNavigator(itemEvents), itemEvents),
            HighlightedPromoCardAdapterDelegate(ContentNavigator(itemEvents), itemEvents),
            SquarePromoCardAdapterDelegate(ContentNavigator(itemEvents), itemEvents),
            TimestampBylineAdapterDelegate()
        )

    override fun map(data: Content): Diffable? = data.toViewModel(currentTime)

    override fun mapSpec(data: Content): LayoutSpec = data.toCellSpec(dimensionResolver)
}
