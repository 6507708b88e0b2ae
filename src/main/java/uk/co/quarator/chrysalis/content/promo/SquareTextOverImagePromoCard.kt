/*
 * Carries a promo card's text, link, topic, image, badges and token as a parcelable PromoCard
 * value, with no date, language or read state.
 */
package uk.co.quarator.chrysalis.content.promo

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import uk.co.quarator.rubik.content.Image
import uk.co.quarator.rubik.content.Topic
import uk.co.quarator.rubik.content.badge.Badge
import uk.co.quarator.rubik.content.link.Link
import uk.co.quarator.rubik.content.promo.PromoCard

/**
 * It extends PromoCard rather than DatedPromoCard, so Parcelize and data-class equality cover only
 * the seven properties listed here.
 */
@Parcelize
data class SquareTextOverImagePromoCard(
    override val text: String,
    override val link: Link,
    override val subText: String?,
    override val topic: Topic?,
    override val image: Image?,
    override val badges: List<Badge>,
    override val uasToken: String?
) : PromoCard(), Parcelable
