package uk.co.quarator.rubik.content.promo

/**
 * A promo card that carries its language and the time it was last updated (epoch ms), if known.
 */
abstract class DatedPromoCard : PromoCard() {
    abstract val languageCode: String
    abstract val updated: Long?
}
