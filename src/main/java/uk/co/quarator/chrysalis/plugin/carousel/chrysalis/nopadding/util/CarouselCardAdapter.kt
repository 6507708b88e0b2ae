/*
 * RecyclerView adapter for the no-padding carousel: AsyncListDifferDelegationAdapter diffs item
 * lists off the main thread using CarouselCardDiffer, and each item is bound by whichever
 * registered delegate accepts its type.
 */
package uk.co.quarator.chrysalis.plugin.carousel.chrysalis.nopadding.util

import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter
import uk.co.quarator.chrysalis.plugin.carousel.chrysalis.nopadding.items.NoPaddingCarouselItem
import uk.co.quarator.chrysalis.plugin.carousel.chrysalis.nopadding.onwardjourney.item.textCarouselItemDelegate
import uk.co.quarator.chrysalis.plugin.carousel.chrysalis.nopadding.smallverticall.smallVerticalItemDelegate
import uk.co.quarator.chrysalis.plugin.carousel.chrysalis.nopadding.verticalvideo.item.VerticalVideoItemAdapterDelegate
import uk.co.quarator.rubik.imageloader.ImageLoader
import uk.co.quarator.rubik.plugin.cell.PluginItemEvent
import uk.co.quarator.rubik.plugin.util.Navigator

internal class CarouselCardAdapter(
    navigator: Navigator,
    imageLoader: ImageLoader,
    onUserClick: (PluginItemEvent.ItemClickEvent) -> Unit = {}
) : AsyncListDifferDelegationAdapter<NoPaddingCarouselItem>(CarouselCardDiffer()) {

    init {
        // All three delegates share one navigator; only the vertical video delegate gets
        // onUserClick, which is a no-op when the caller passes none.
        delegatesManager.apply {
            addDelegate(textCarouselItemDelegate(navigator))
            addDelegate(VerticalVideoItemAdapterDelegate(navigator, imageLoader, onUserClick))
            addDelegate(smallVerticalItemDelegate(navigator))
        }
    }
}
