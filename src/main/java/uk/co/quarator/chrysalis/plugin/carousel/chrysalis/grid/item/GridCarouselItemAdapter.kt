/*
 * Adapter for the grid carousel's cells. It has one delegate built with the navigator and image
 * loader, and the shared card differ diffs updates asynchronously.
 */
package uk.co.quarator.chrysalis.plugin.carousel.chrysalis.grid.item

import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter
import uk.co.quarator.chrysalis.plugin.carousel.chrysalis.colourfrompalette.recommendations.util.CarouselCardDiffer
import uk.co.quarator.rubik.imageloader.ImageLoader
import uk.co.quarator.rubik.plugin.util.Diffable
import uk.co.quarator.rubik.plugin.util.Navigator

/** The grid carousel's square text-over-image cards. */
class GridCarouselItemAdapter(navigator: Navigator, imageLoader: ImageLoader) :
    AsyncListDifferDelegationAdapter<Diffable>(CarouselCardDiffer()) {
    init {
        delegatesManager.addDelegate(gridItemAdapterDelegate(navigator, imageLoader))
    }
}
