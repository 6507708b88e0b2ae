/*
 * Holds one square promo card's content, its language code, optional update time and read flag, as
 * a DatedPromoCard value that can be parcelled between Android components.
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
 * Parcelize writes every constructor property, so each type here must be one it can serialise;
 * data-class equality also compares isRead, so two cards that differ only in read state are
 * unequal.
 */
@Parcelize
data class SquarePromoCard(
    override val languageCode: String,
    override val updated: Long? = null,
    override val text: String,
    override val link: Link,
    override val subText: String?,
    override val topic: Topic?,
    override val image: Image?,
    override val badges: List<Badge>,
    override val uasToken: String?,
    val isRead: Boolean
) : DatedPromoCard(), Parcelable
