/*
 * Builds a list adapter delegate that draws onward-journey carousel items as a text card. The
 * item's caption goes into the title view, and each tap on the card is turned into the item's
 * click event and passed to the navigator.
 */
package uk.co.quarator.chrysalis.plugin.carousel.chrysalis.nopadding.onwardjourney.item

import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import com.jakewharton.rxbinding3.view.clicks
import uk.co.quarator.chrysalis.plugin.carousel.chrysalis.nopadding.items.NoPaddingCarouselItem
import uk.co.quarator.rubik.plugin.util.Navigator

fun textCarouselItemDelegate(
    clickIntents: Navigator
): AdapterDelegate<List<NoPaddingCarouselItem>> =
    adapterDelegateViewBinding<NoPaddingCarouselItem.OnwardJourneyCarouselItem, NoPaddingCarouselItem, CarouselTextLayout>(
        { layoutInflater, _ -> CarouselTextLayout(layoutInflater.context) }
    ) {
        bind {
            binding.carouselItemTitle.text = item.caption
            // The map step reads item when the tap happens, so the navigator gets the click event
            // of whichever item is bound to this view at that moment.
            binding.carouselItemCard
                .clicks()
                .map { item.itemClickEvent }
                .subscribe { clickEvent -> clickIntents.navigateTo(clickEvent) }
        }
    }
