/*
 * Holds the same fields as SmallHorizontalPromoCard as a Parcelable DatedPromoCard, so the two
 * differ only by type.
 */
package uk.co.quarator.chrysalis.content.promo

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import uk.co.quarator.rubik.content.Image
import uk.co.quarator.rubik.content.Topic
import uk.co.quarator.rubik.content.badge.Badge
import uk.co.quarator.rubik.content.link.Link
import uk.co.quarator.rubik.content.promo.DatedPromoCard

/**
 * Data-class equals checks the type first, so a horizontal and a vertical card with identical
 * values are never equal; uasToken defaults to null.
 */
@Parcelize
data class SmallVerticalPromoCard(
    override val languageCode: String,
    override val updated: Long?,
    override val text: String,
    override val link: Link,
    override val subText: String?,
    override val topic: Topic?,
    override val image: Image?,
    override val badges: List<Badge>,
    override val uasToken: String? = null,
    val isRead: Boolean
) : DatedPromoCard(), Parcelable
