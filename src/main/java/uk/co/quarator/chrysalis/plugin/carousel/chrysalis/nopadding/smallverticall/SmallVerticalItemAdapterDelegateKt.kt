/*
 * Adapter delegate for SmallVerticalViewModelItem: inflates the small vertical layout, renders the
 * item's promo card into it and, when the card has an intent, routes taps to the navigator.
 */
package uk.co.quarator.chrysalis.plugin.carousel.chrysalis.nopadding.smallverticall

import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateLayoutContainer
import uk.co.quarator.chrysalis.plugin.carousel.chrysalis.R
import uk.co.quarator.chrysalis.plugin.carousel.chrysalis.nopadding.items.NoPaddingCarouselItem
import uk.co.quarator.chrysalis.plugin.cell.smallverticalpromocard.ui.SmallVerticalPromoCardComponent
import uk.co.quarator.rubik.plugin.util.Navigator

internal fun smallVerticalItemDelegate(clickIntents: Navigator): AdapterDelegate<List<NoPaddingCarouselItem>> =
    adapterDelegateLayoutContainer<NoPaddingCarouselItem.SmallVerticalViewModelItem, NoPaddingCarouselItem>(R.layout.small_vertical_carousel_item) {
        bind {
            (itemView as SmallVerticalPromoCardComponent).render(item.smallVerticalPromoCard)
            // Views are recycled, so the old listener is cleared first; otherwise a card without
            // an intent would still open the previous card's intent.
            itemView.setOnClickListener(null)
            item.smallVerticalPromoCard.cardIntent?.let { intent ->
                itemView.setOnClickListener { clickIntents.navigateTo(intent) }
            }
        }
    }
