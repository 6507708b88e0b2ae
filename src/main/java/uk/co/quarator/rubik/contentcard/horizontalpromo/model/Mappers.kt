/*
 * Converts a SmallHorizontalPromoCard into a HorizontalPromoViewModel, filling each field from
 * extension helpers on the card. The card's type comes from its badges, and the mapper computes it
 * freshly for every card it converts.
 */
package uk.co.quarator.rubik.contentcard.horizontalpromo.model

import uk.co.quarator.rubik.content.promo.PromoCard
import uk.co.quarator.rubik.content.promo.SmallHorizontalPromoCard
import uk.co.quarator.rubik.contentcard.cardIntent
import uk.co.quarator.rubik.contentcard.createBadge
import uk.co.quarator.rubik.contentcard.createImage
import uk.co.quarator.rubik.contentcard.createOrderedBadge
import uk.co.quarator.rubik.contentcard.lastUpdated
import uk.co.quarator.rubik.contentcard.linkIntent
import uk.co.quarator.rubik.contentcard.sizingMethod
import uk.co.quarator.rubik.contentcard.uniqueId
import uk.co.quarator.rubik.contentcard.isAudioLayout
import uk.co.quarator.rubik.contentcard.isVideoLayout

fun PromoCard.promoCardToType(): Type {
    // The audio check runs first, so badges that pass both checks map to AUDIO, and badges that
    // pass neither fall back to BOLD.
    return when {
        badges.isAudioLayout() -> Type.AUDIO
        badges.isVideoLayout() -> Type.VIDEO
        else -> Type.BOLD
    }
}

/**
 * The result's subtitle is always null, and link is null whenever the card has no topic.
 */
fun SmallHorizontalPromoCard.toHorizontalPromoViewModel(): HorizontalPromoViewModel =
    HorizontalPromoViewModel(
        id = uniqueId(),
        type = promoCardToType(),
        title = text,
        image = createImage(),
        lastUpdated = lastUpdated(),
        link = topic?.text,
        badge = createBadge(),
        cardIntent = cardIntent(),
        linkIntent = linkIntent(),
        orderedBadge = createOrderedBadge(),
        subtitle = null,
        sizingMethod = sizingMethod()
    )
