/*
 * Classifies a list of promo cards by card type, so a caller can pick the carousel that fits every
 * card or pull one card type out of a mixed list.
 */
package uk.co.quarator.chrysalis.plugin.carousel.chrysalis.utils

import uk.co.quarator.chrysalis.content.promo.ImpactfulTextPromoCard
import uk.co.quarator.chrysalis.content.promo.PortraitPromoCard
import uk.co.quarator.chrysalis.content.promo.SmallVerticalPromoCard
import uk.co.quarator.chrysalis.content.promo.SquareTextOverImagePromoCard
import uk.co.quarator.rubik.content.promo.PromoCard
import uk.co.quarator.rubik.content.promo.TextOnlyPromoCard

/* A carousel is of one kind when all of its (at least one) cards are that kind's card. */

fun List<PromoCard>.isForImpactfulTextPromoCarousel() = isNotEmpty() && all { it is ImpactfulTextPromoCard }

fun List<PromoCard>.isForVerticalVideoCarousel() = isNotEmpty() && all { it is PortraitPromoCard }

fun List<PromoCard>.isForVerticalPromoCarousel() = isNotEmpty() && all { it is SmallVerticalPromoCard }

fun List<PromoCard>.isForOnwardJourneyCarousel() = isNotEmpty() && all { it is TextOnlyPromoCard }

/**
 * Keeps only SquareTextOverImagePromoCard entries, in their order; unlike the checks above, an
 * empty or unmatched list gives an empty list rather than false.
 */
fun List<PromoCard>.filterSquareTextOverImage(): List<SquareTextOverImagePromoCard> = filterIsInstance<SquareTextOverImagePromoCard>()
