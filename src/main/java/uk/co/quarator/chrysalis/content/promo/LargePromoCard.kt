/*
 * Immutable promo card data that fills in DatedPromoCard's members and adds a read flag; Parcelize
 * generates its Parcelable code from the constructor properties.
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
 * isRead is part of equals, hashCode and copy, so the same card read and unread compares unequal;
 * argument order differs from ImpactfulTextPromoCard.
 */
@Parcelize
data class LargePromoCard(
        override val languageCode: String,
        override val updated: Long?,
        override val text: String,
        override val link: Link,
        override val subText: String?,
        override val topic: Topic?,
        override val image: Image?,
        override val badges: List<Badge>,
        override val uasToken: String?,
        val isRead: Boolean
) : DatedPromoCard(), Parcelable
