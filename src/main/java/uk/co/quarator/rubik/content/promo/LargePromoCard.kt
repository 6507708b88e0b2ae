/*
 * Holds a large promo card as an immutable, parcelable value that adds languageCode and updated to
 * the PromoCard properties, as DatedPromoCard declares.
 */
package uk.co.quarator.rubik.content.promo

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import uk.co.quarator.rubik.content.Image
import uk.co.quarator.rubik.content.Topic
import uk.co.quarator.rubik.content.badge.Badge
import uk.co.quarator.rubik.content.link.Link

/**
 * Code reading this card must handle a null updated, subText, topic, image or uasToken; badges is
 * never null but may be empty.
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
  override val uasToken: String?
) : DatedPromoCard(), Parcelable
