/*
 * Turns a ColourFromPaletteCarousel into a TopStoriesCarouselViewModel. A missing header gives an
 * empty title, and null tracked events give an empty list. Each item must be a PromoCard, which is
 * mapped with the current time. Any other content type throws NotImplementedError, so one bad item
 * stops the whole conversion.
 */
package uk.co.quarator.chrysalis.plugin.carousel.chrysalis.colourfrompalette.topstories

import uk.co.quarator.chrysalis.plugin.toViewModel
import uk.co.quarator.rubik.content.Content
import uk.co.quarator.rubik.content.carousel.ColourFromPaletteCarousel
import uk.co.quarator.rubik.content.promo.PromoCard
import uk.co.quarator.rubik.plugin.util.Diffable
import uk.co.quarator.rubik.rubiktime.CurrentTime

fun List<Content>.toTopStoriesCards(currentTime: CurrentTime): List<Diffable> {
    return this.mapNotNull {
        if (it is PromoCard) {
            it.toViewModel(currentTime)
        } else {
            throw NotImplementedError("Invalid content type inside Top Stories Carousel")
        }
    }
}

fun ColourFromPaletteCarousel.toTopStoriesViewModel(currentTime: CurrentTime): TopStoriesCarouselViewModel {
    return TopStoriesCarouselViewModel(
        title = header?.text ?: "",
        cards = items.toTopStoriesCards(currentTime),
        trackedEvents = trackedEvents?.map { it } ?: emptyList()
    )
}
