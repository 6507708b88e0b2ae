/*
 * Holds one most-read promo card as an immutable, parcelable value, filling the fields
 * DatedPromoCard declares and adding an isRead flag.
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
 * uasToken defaults to null, but since isRead comes after it, a caller that leaves out uasToken
 * must pass isRead by name.
 */
@Parcelize
data class MostReadPromoCard(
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
