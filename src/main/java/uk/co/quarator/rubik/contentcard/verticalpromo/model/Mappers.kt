/*
 * Converts promo content cards into VerticalPromoViewModel, the model the vertical promo view
 * holder renders. Small vertical and small carousel cards map the same way, field for field. Ids,
 * images, badges, intents, timestamps and sizing come from shared extension helpers. resolveType
 * picks the presentation type from the card's badges.
 */
package uk.co.quarator.rubik.contentcard.verticalpromo.model

import uk.co.quarator.rubik.content.promo.PromoCard
import uk.co.quarator.rubik.content.promo.SmallCarouselPromoCard
import uk.co.quarator.rubik.content.promo.SmallVerticalPromoCard
import uk.co.quarator.rubik.contentcard.cardIntent
import uk.co.quarator.rubik.contentcard.createBadge
import uk.co.quarator.rubik.contentcard.createImage
import uk.co.quarator.rubik.contentcard.createOrderedBadge
import uk.co.quarator.rubik.contentcard.isAudioLayout
import uk.co.quarator.rubik.contentcard.isVideoLayout
import uk.co.quarator.rubik.contentcard.lastUpdated
import uk.co.quarator.rubik.contentcard.linkIntent
import uk.co.quarator.rubik.contentcard.sizingMethod
import uk.co.quarator.rubik.contentcard.uniqueId

/**
 * Checks run in order, so badges that pass both the audio and the video test give AUDIO; badges
 * that pass neither give BOLD.
 */
fun PromoCard.resolveType(): Type {
    return when {
        badges.isAudioLayout() -> Type.AUDIO
        badges.isVideoLayout() -> Type.VIDEO
        else -> Type.BOLD
    }
}

/**
 * link is null when the card has no topic; subtitle is never set here, so it keeps its null
 * default.
 */
fun SmallVerticalPromoCard.toVerticalPromoViewModel() =
    VerticalPromoViewModel(
        id = this.uniqueId(),
        type = this.resolveType(),
        title = this.text,
        image = this.createImage(),
        lastUpdated = this.lastUpdated(),
        link = this.topic?.text,
        badge = this.createBadge(),
        cardIntent = this.cardIntent(),
        linkIntent = this.linkIntent(),
        orderedBadge = this.createOrderedBadge(),
        sizingMethod = this.sizingMethod()
    )

/**
 * Same mapping as the small vertical card, so both card types render the same way.
 */
fun SmallCarouselPromoCard.toVerticalPromoViewModel() =
    VerticalPromoViewModel(
        id = this.uniqueId(),
        type = this.resolveType(),
        title = this.text,
        image = this.createImage(),
        lastUpdated = this.lastUpdated(),
        link = this.topic?.text,
        badge = this.createBadge(),
        cardIntent = this.cardIntent(),
        linkIntent = this.linkIntent(),
        orderedBadge = this.createOrderedBadge(),
        sizingMethod = this.sizingMethod()
    )
