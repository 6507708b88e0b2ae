/*
 * Tells the carousel adapter's list differ which items match across updates and whether their
 * bound content changed.
 */
package uk.co.quarator.chrysalis.plugin.carousel.chrysalis.nopadding.util

import androidx.recyclerview.widget.DiffUtil
import uk.co.quarator.chrysalis.plugin.carousel.chrysalis.nopadding.items.NoPaddingCarouselItem
import uk.co.quarator.chrysalis.plugin.carousel.chrysalis.nopadding.items.NoPaddingCarouselItem.ImpactfulTextCarouselItem
import uk.co.quarator.chrysalis.plugin.carousel.chrysalis.nopadding.items.NoPaddingCarouselItem.OnwardJourneyCarouselItem
import uk.co.quarator.chrysalis.plugin.carousel.chrysalis.nopadding.items.NoPaddingCarouselItem.SmallVerticalViewModelItem
import uk.co.quarator.chrysalis.plugin.carousel.chrysalis.nopadding.items.NoPaddingCarouselItem.VerticalVideoCarouselViewModelItem

internal class CarouselCardDiffer : DiffUtil.ItemCallback<NoPaddingCarouselItem>() {

    override fun areItemsTheSame(
        oldItem: NoPaddingCarouselItem,
        newItem: NoPaddingCarouselItem
    ): Boolean {
        // Identity is the subtype alone, so swapping two video cards reads as two content changes,
        // not a move.
        return oldItem.javaClass == newItem.javaClass
    }

    /**
     * Called only after areItemsTheSame, so newItem has oldItem's class and each cast succeeds.
     * With no else branch, a new item subtype needs a branch here. Onward journey items compare
     * only id and caption.
     */
    override fun areContentsTheSame(
        oldItem: NoPaddingCarouselItem,
        newItem: NoPaddingCarouselItem
    ) = when (oldItem) {
        is OnwardJourneyCarouselItem -> oldItem.id == (newItem as OnwardJourneyCarouselItem).id &&
                oldItem.caption == newItem.caption
        is VerticalVideoCarouselViewModelItem -> oldItem == newItem
        is SmallVerticalViewModelItem -> oldItem.smallVerticalPromoCard == (newItem as SmallVerticalViewModelItem).smallVerticalPromoCard
        is ImpactfulTextCarouselItem -> oldItem.title == (newItem as ImpactfulTextCarouselItem).title
    }
}
