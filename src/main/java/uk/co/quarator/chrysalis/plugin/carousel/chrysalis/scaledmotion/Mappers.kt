/*
 * Converts a scaled-motion carousel into the view model its cell binds, mapping each item to a
 * card and falling back to an empty title and an empty tracked-event list when those are missing.
 */
package uk.co.quarator.chrysalis.plugin.carousel.chrysalis.scaledmotion

import uk.co.quarator.chrysalis.plugin.toViewModel
import uk.co.quarator.rubik.content.Content
import uk.co.quarator.rubik.content.carousel.ScaledMotionCarousel
import uk.co.quarator.rubik.content.promo.PromoCard
import uk.co.quarator.rubik.plugin.util.Diffable
import uk.co.quarator.rubik.rubiktime.CurrentTime

internal fun List<Content>.toTopStoriesMotionCards(currentTime: CurrentTime): List<Diffable> =
    mapNotNullTo(mutableListOf()) {
        when (it) {
            is PromoCard -> it.toViewModel(currentTime)
            else -> {
                // Any item that is not a PromoCard fails the whole mapping with an error;
                // mapNotNullTo skips only null results from toViewModel.
                throw NotImplementedError("Invalid content type inside Top Stories Motion Carousel")
            }
        }
    }

fun ScaledMotionCarousel.toTopStoriesMotionViewModel(currentTime: CurrentTime) = TopStoriesMotionCarouselViewModel(
    this.header?.text ?: "",
    this.items.toTopStoriesMotionCards(currentTime),
    this.trackedEvents?.map { it } ?: listOf()
)
