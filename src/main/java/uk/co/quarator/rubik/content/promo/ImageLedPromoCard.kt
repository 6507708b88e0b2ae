/*
 * Holds an image-led promo card as an immutable, parcelable value with the same seven PromoCard
 * properties as the gallery card.
 */
package uk.co.quarator.rubik.content.promo

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import uk.co.quarator.rubik.content.Image
import uk.co.quarator.rubik.content.Topic
import uk.co.quarator.rubik.content.badge.Badge
import uk.co.quarator.rubik.content.link.Link

/**
 * Parcelize writes each constructor property to the parcel, so Link, Topic, Image and Badge must
 * themselves be parcelable.
 */
@Parcelize
data class ImageLedPromoCard(
  override val text: String,
  override val link: Link,
  override val subText: String?,
  override val topic: Topic?,
  override val image: Image?,
  override val badges: List<Badge>,
  override val uasToken: String?
) : PromoCard(), Parcelable
