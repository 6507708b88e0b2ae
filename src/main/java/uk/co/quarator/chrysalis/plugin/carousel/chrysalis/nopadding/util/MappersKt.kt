/*
 * Turns a NoPaddingCarousel into the cell view model for one carousel style, chosen from its promo
 * cards, and passes the carousel's tracked events to that style's mapper. A carousel whose cards
 * match no style yields null after an error log.
 */
package uk.co.quarator.chrysalis.plugin.carousel.chrysalis.nopadding.util

import timber.log.Timber
import uk.co.quarator.chrysalis.plugin.carousel.chrysalis.nopadding.impactful.toImpactfulTextCarouselItem
import uk.co.quarator.chrysalis.plugin.carousel.chrysalis.nopadding.onwardjourney.toOnwardJourneyCarouselItem
import uk.co.quarator.chrysalis.plugin.carousel.chrysalis.nopadding.smallverticall.toSmallVerticalCarouselItem
import uk.co.quarator.chrysalis.plugin.carousel.chrysalis.nopadding.verticalvideo.toVerticalVideoCarouselViewModel
import uk.co.quarator.chrysalis.plugin.carousel.chrysalis.utils.isForImpactfulTextPromoCarousel
import uk.co.quarator.chrysalis.plugin.carousel.chrysalis.utils.isForOnwardJourneyCarousel
import uk.co.quarator.chrysalis.plugin.carousel.chrysalis.utils.isForVerticalPromoCarousel
import uk.co.quarator.chrysalis.plugin.carousel.chrysalis.utils.isForVerticalVideoCarousel
import uk.co.quarator.rubik.content.carousel.NoPaddingCarousel
import uk.co.quarator.rubik.content.promo.DatedPromoCard
import uk.co.quarator.rubik.content.promo.PromoCard
import uk.co.quarator.rubik.plugin.cell.CellViewModel

internal fun NoPaddingCarousel.toNoPaddingCarouselViewModel(): CellViewModel? {
    // Items that aren't PromoCard are dropped before any style check.
    val allCards = items.filterIsInstance<PromoCard>()
    // Checks run in order, so if the cards fit more than one style, the first matching branch
    // wins.
    return when {
        allCards.isForVerticalVideoCarousel() -> allCards.toVerticalVideoCarouselViewModel(
            trackedEvents = trackedEvents
        )
        allCards.isForOnwardJourneyCarousel() -> allCards.toOnwardJourneyCarouselItem(trackedEvents)
        allCards.isForVerticalPromoCarousel() -> allCards.toSmallVerticalCarouselItem(trackedEvents)
        // This branch re-filters the raw items, keeping only DatedPromoCard ones rather than
        // allCards.
        allCards.isForImpactfulTextPromoCarousel() -> items.filterIsInstance<DatedPromoCard>()
            .toImpactfulTextCarouselItem(trackedEvents)
        else -> {
            // The log lists each card's simple class name, e.g. [PromoCard, DatedPromoCard].
            Timber.e(
                """Mixed card carousels are not supported at the moment.
                   Cards found are: ${allCards.map { it.javaClass.simpleName }}
                """.trimIndent()
            )
            null
        }
    }
}
