@file:JvmName("CarouselMapping")

package uk.co.quarator.rubik.cardcarousel

import uk.co.quarator.rubik.content.Content
import uk.co.quarator.rubik.content.promo.SmallCarouselPromoCard
import uk.co.quarator.rubik.content.promo.SmallVerticalPromoCard
import uk.co.quarator.rubik.contentcard.verticalpromo.model.VerticalPromoViewModel
import uk.co.quarator.rubik.contentcard.verticalpromo.model.toVerticalPromoViewModel

/**
 * Take a list of carousel content, and create a list of view models for the carousel plugin.
 */
internal fun List<Content>.toCarouselCards(): List<VerticalPromoViewModel> {
    // Only the two small promo card types are kept. Other content is dropped silently, and order
    // is preserved. Empty input gives an empty list.
    return mapNotNull { content ->
        when (content) {
            is SmallCarouselPromoCard -> toVerticalPromoViewModel(content)
            is SmallVerticalPromoCard -> toVerticalPromoViewModel(content)
            else -> null
        }
    }
}
