package uk.co.quarator.chrysalis.search.model

import uk.co.quarator.chrysalis.content.promo.SmallHorizontalPromoCard
import uk.co.quarator.rubik.content.promo.DatedPromoCard
import uk.co.quarator.rubik.content.promo.PromoCard

/**
 * A search result promo as the app's small horizontal card.
 */
fun PromoCard.toChrysalisPromoCard() = SmallHorizontalPromoCard(
    languageCode = (this as? DatedPromoCard)?.languageCode.orEmpty(),
    updated = (this as? DatedPromoCard)?.updated,
    text = text,
    link = link,
    subText = subText,
    topic = topic,
    image = image,
    badges = badges,
    uasToken = uasToken,
    isRead = false
)
