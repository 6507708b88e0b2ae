/*
 * Converts a recommendations palette carousel into its view model: the header text becomes the
 * title, each item becomes a card view model, and tracked events are carried over.
 */
package uk.co.quarator.chrysalis.plugin.carousel.chrysalis.colourfrompalette.recommendations

import uk.co.quarator.chrysalis.plugin.toViewModel
import uk.co.quarator.rubik.content.Content
import uk.co.quarator.rubik.content.carousel.ColourFromPaletteCarousel
import uk.co.quarator.rubik.content.promo.PromoCard
import uk.co.quarator.rubik.plugin.util.Diffable
import uk.co.quarator.rubik.rubiktime.CurrentTime

internal fun ColourFromPaletteCarousel.toRecommendationsViewModel(currentTime: CurrentTime): RecommendationsCarouselViewModel {
    // A missing header or missing header text both give an empty title.
    val title = this.header?.text.orEmpty()
    val cards = this.items.toRecommendationCards(currentTime)
    // map { it } copies the events into a new list, and a null list becomes an empty one.
    val trackedEvents = this.trackedEvents?.map { it } ?: emptyList()
    return RecommendationsCarouselViewModel(
        title,
        cards,
        trackedEvents
    )
}

internal fun List<Content>.toRecommendationCards(currentTime: CurrentTime): List<Diffable> {
    return map {
        // Any item that is not a PromoCard throws NotImplementedError, which is an Error rather
        // than an Exception. PromoCards that map to null are dropped afterwards, so the result can
        // be shorter than the input.
        when (it) {
            is PromoCard -> it.toViewModel(currentTime)
            else -> throw NotImplementedError("Invalid content type inside Recommendations Carousel")
        }
    }.filterNotNull()
}
