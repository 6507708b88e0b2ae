/*
 * Cell plugin for the four hierarchical collection promo kinds: large, grid, horizontal, and
 * horizontal text only. It hands the adapter a list of delegates, one per kind, in place of a
 * single delegate. map turns each content subtype into its own view model, and mapSpec builds a
 * layout spec from the collection's grid span, its position and its padding flag. These three
 * pieces are tied together only through the shared itemEvents observer and the content subtype.
 */
package uk.co.quarator.rubik.hierarchicalcollection

import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import io.reactivex.Observer
import javax.inject.Inject
import uk.co.quarator.rubik.content.Content
import uk.co.quarator.rubik.content.GridSpanType
import uk.co.quarator.rubik.content.hierarchicalcollection.GridSpanWithPosition
import uk.co.quarator.rubik.content.hierarchicalcollection.HierarchicalCollection
import uk.co.quarator.rubik.content.hierarchicalcollection.HierarchicalCollectionGridPromo
import uk.co.quarator.rubik.content.hierarchicalcollection.HierarchicalCollectionHorizontalPromo
import uk.co.quarator.rubik.content.hierarchicalcollection.HierarchicalCollectionHorizontalTextOnlyPromo
import uk.co.quarator.rubik.content.hierarchicalcollection.HierarchicalCollectionLargePromo
import uk.co.quarator.rubik.hierarchicalcollection.gridpromo.legacy.HierarchicalCollectionGridPromoAdapterDelegate
import uk.co.quarator.rubik.hierarchicalcollection.gridpromo.toHierarchicalCollectionGridPromoViewModel
import uk.co.quarator.rubik.hierarchicalcollection.horizontalpromo.legacy.HierarchicalCollectionHorizontalPromoAdapterDelegate
import uk.co.quarator.rubik.hierarchicalcollection.horizontalpromo.toHierarchicalCollectionHorizontalPromoViewModel
import uk.co.quarator.rubik.hierarchicalcollection.horizontaltextonlypromo.legacy.HierarchicalCollectionHorizontalTextOnlyPromoAdapterDelegate
import uk.co.quarator.rubik.hierarchicalcollection.horizontaltextonlypromo.toHierarchicalCollectionHorizontalTextOnlyPromoViewModel
import uk.co.quarator.rubik.hierarchicalcollection.largepromo.toHierarchicalCollectionLargePromoViewModel
import uk.co.quarator.rubik.hierarchicalcollection.largepromo.legacy.HierarchicalCollectionLargePromoAdapterDelegate
import uk.co.quarator.rubik.hierarchicalcollection.util.HierarchicalCollectionCellSpec
import uk.co.quarator.rubik.plugin.CellPlugin
import uk.co.quarator.rubik.plugin.cell.LayoutSpec
import uk.co.quarator.rubik.plugin.cell.PluginItemEvent
import uk.co.quarator.rubik.plugin.ui.DimensionResolver
import uk.co.quarator.rubik.plugin.util.ContentNavigator
import uk.co.quarator.rubik.plugin.util.Diffable

class HierarchicalCollectionCellPlugin @Inject constructor(
    private val dimensionResolver: DimensionResolver
) : CellPlugin {

    /**
     * Callers must use createDelegates, because this single-delegate variant always throws
     * IllegalStateException.
     */
    override fun createDelegate(itemEvents: Observer<PluginItemEvent>): AdapterDelegate<List<Diffable>> {
        throw IllegalStateException("HierarchicalCollectionCellPlugin should not call createDelegate")
    }

    /**
     * Each delegate gets its own ContentNavigator, but all of them wrap the same itemEvents
     * observer, and that raw observer is passed in as well, so every navigation and item event
     * from the four promo kinds ends up on one stream. Which delegate binds a given item is
     * decided by each delegate's own type check.
     */
    override fun createDelegates(itemEvents: Observer<PluginItemEvent>): List<AdapterDelegate<List<Diffable>>> = listOf(
        HierarchicalCollectionLargePromoAdapterDelegate(
            ContentNavigator(itemEvents),
            itemEvents
        ),
        HierarchicalCollectionGridPromoAdapterDelegate(
            ContentNavigator(itemEvents),
            itemEvents
        ),
        HierarchicalCollectionHorizontalPromoAdapterDelegate(
            ContentNavigator(itemEvents),
            itemEvents
        ),
        HierarchicalCollectionHorizontalTextOnlyPromoAdapterDelegate(
            ContentNavigator(itemEvents),
            itemEvents
        )
    )

    /**
     * The as cast is unchecked here, so content that is not a HierarchicalCollection throws
     * ClassCastException, while mapSpec accepts such content. A collection that is none of the
     * four listed subtypes maps to null.
     */
    override fun map(data: Content): Diffable? =
        when (val collection = data as HierarchicalCollection) {
            is HierarchicalCollectionLargePromo ->
                collection.toHierarchicalCollectionLargePromoViewModel()
            is HierarchicalCollectionGridPromo ->
                collection.toHierarchicalCollectionGridPromoViewModel()
            is HierarchicalCollectionHorizontalPromo ->
                collection.toHierarchicalCollectionHorizontalPromoViewModel()
            is HierarchicalCollectionHorizontalTextOnlyPromo ->
                collection.toHierarchicalCollectionHorizontalTextOnlyPromoViewModel()
            else -> null
        }

    override fun mapSpec(data: Content): LayoutSpec {
        // Non-collection content still gets a spec. With a plain Content, the span falls back to
        // GridSpanWithPosition(GridSpanType.Full, 1) and the padding flag to false, so the result
        // is a full-width cell at position 1 with default horizontal padding.
        val collection = data as? HierarchicalCollection
        val gridSpanWithPosition =
            collection?.gridSpanWithPosition ?: GridSpanWithPosition(GridSpanType.Full, 1)
        val shouldSetNonDefaultHorizontalPadding =
            collection?.shouldSetNonDefaultHorizontalPadding ?: false
        return HierarchicalCollectionCellSpec(
            dimensionResolver,
            gridSpanWithPosition,
            shouldSetNonDefaultHorizontalPadding
        )
    }
}
