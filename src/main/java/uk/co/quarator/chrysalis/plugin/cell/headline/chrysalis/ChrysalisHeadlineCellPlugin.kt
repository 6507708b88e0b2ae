/*
 * Connects the headline cell to the CellPlugin contract. It supplies an adapter delegate that
 * draws headline rows, maps Content into a HeadlineCellViewModel, and gives a padded layout spec.
 * Each injected dependency is passed on to one user: the image loader and transformer go to the
 * delegate, the read-time provider to mapping, and the dimension resolver to the spec.
 */
package uk.co.quarator.chrysalis.plugin.cell.headline.chrysalis

import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import io.reactivex.Observer
import javax.inject.Inject
import uk.co.quarator.chrysalis.plugin.cell.headline.chrysalis.delegate.ChrysalisHeadlineAdapterDelegate
import uk.co.quarator.chrysalis.plugin.cell.headline.chrysalis.model.HeadlineCellSpec
import uk.co.quarator.chrysalis.plugin.cell.headline.chrysalis.model.toViewModel
import uk.co.quarator.chrysalis.plugin.cell.headline.chrysalis.util.ReadTimeProvider
import uk.co.quarator.rubik.content.Content
import uk.co.quarator.rubik.content.Headline
import uk.co.quarator.rubik.imageloader.ImageLoader
import uk.co.quarator.rubik.plugin.CellPlugin
import uk.co.quarator.rubik.plugin.cell.LayoutSpec
import uk.co.quarator.rubik.plugin.cell.PluginItemEvent
import uk.co.quarator.rubik.plugin.ui.DimensionResolver
import uk.co.quarator.rubik.plugin.util.ContentNavigator
import uk.co.quarator.rubik.plugin.util.Diffable
import uk.co.quarator.rubik.plugin.util.ImageTransformer
import uk.co.quarator.rubik.rubiktime.CurrentTime

class ChrysalisHeadlineCellPlugin @Inject constructor(
    private val imageLoader: ImageLoader,
    private val dimensionResolver: DimensionResolver,
    private val readTimeProvider: ReadTimeProvider,
    private val imageTransformer: ImageTransformer
) : CellPlugin {

    /**
     * Row clicks reach the caller because itemEvents is wrapped in a ContentNavigator that every
     * view holder shares.
     */
    override fun createDelegate(itemEvents: Observer<PluginItemEvent>): AdapterDelegate<List<Diffable>> =
        ChrysalisHeadlineAdapterDelegate(imageLoader, imageTransformer, ContentNavigator(itemEvents))

    /**
     * Precondition: data must be a Headline, or the cast throws ClassCastException. The system
     * clock is read here, so relative timestamps reflect the moment of mapping.
     */
    override fun map(data: Content): Diffable = (data as Headline).toViewModel(CurrentTime.System, readTimeProvider)

    /**
     * data is ignored and a new spec is built on each call.
     */
    override fun mapSpec(data: Content): LayoutSpec = HeadlineCellSpec(dimensionResolver)
}
