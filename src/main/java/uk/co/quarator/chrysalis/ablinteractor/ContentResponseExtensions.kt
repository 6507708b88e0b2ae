/*
 * Builds a compact-mode ContentResponse in which each StoryPromo item is restyled as a small
 * horizontal promo card.
 */
package uk.co.quarator.chrysalis.ablinteractor

import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.ContentResponse
import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.contentitems.StoryPromo

fun ContentResponse.toCompactModeResponse() = copy(
    items = items.map {
        // Other item types pass through unchanged.
        if (it is StoryPromo) it.toSmallHorizontalPromo() else it
    }
)

fun StoryPromo.toSmallHorizontalPromo() = copy(style = StoryPromo.Style.SMALL_HORIZONTAL_PROMO_CARD)
