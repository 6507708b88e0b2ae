/*
 * Turns a list of promo cards into the view model of a small vertical carousel. Each card's small
 * vertical view model is wrapped as a carousel item, and the tracked events are kept alongside.
 */
package uk.co.quarator.chrysalis.plugin.carousel.chrysalis.nopadding.smallverticall

import uk.co.quarator.chrysalis.content.promo.SmallVerticalPromoCard
import uk.co.quarator.chrysalis.plugin.carousel.chrysalis.nopadding.items.NoPaddingCarouselItem
import uk.co.quarator.chrysalis.plugin.cell.smallverticalpromocard.model.toSmallVerticalViewModel
import uk.co.quarator.rubik.content.TrackedEvent
import uk.co.quarator.rubik.content.promo.PromoCard
import uk.co.quarator.rubik.rubiktime.CurrentTime

/**
 * Every card is cast to SmallVerticalPromoCard, so any other PromoCard subtype throws
 * ClassCastException. A null trackedEvents becomes an empty list, and an empty card list gives a
 * carousel with no items. Times are taken from CurrentTime.System.
 */
internal fun List<PromoCard>.toSmallVerticalCarouselItem(trackedEvents: List<TrackedEvent>?) =
    SmallVerticalCarouselViewModel(
        map { smallVerticalPromoCard ->
            NoPaddingCarouselItem.SmallVerticalViewModelItem(
                (smallVerticalPromoCard as SmallVerticalPromoCard).toSmallVerticalViewModel(
                    CurrentTime.System
                )
            )
        },
        trackedEvents.orEmpty()
    )
