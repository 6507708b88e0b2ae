/*
 * Builds a carousel cell model from content. Only NoPaddingCarousel is accepted, paired with the
 * small vertical promo card layout; any other Content throws NotImplementedError.
 */
package uk.co.quarator.rubik.cardcarousel

import uk.co.quarator.rubik.content.Content
import uk.co.quarator.rubik.content.carousel.NoPaddingCarousel
import uk.co.quarator.rubik.plugin.cell.card.carousel.R

fun Content.toCarouselCellViewModel(): CarouselCellViewModel {
    return when (this) {
        is NoPaddingCarousel -> {
            CarouselCellViewModel(
                R.layout.small_vertical_promo_card,
                this.items.toCarouselCards()
            )
        }
        else -> throw NotImplementedError("Classic carousel plugin only supports no padding presentation")
    }
}
