/*
 * Holds a gallery promo card as an immutable, parcelable value that supplies each property
 * PromoCard declares.
 */
package uk.co.quarator.rubik.content.promo

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import uk.co.quarator.rubik.content.Image
import uk.co.quarator.rubik.content.Topic
import uk.co.quarator.rubik.content.badge.Badge
import uk.co.quarator.rubik.content.link.Link

/**
 * Data-class equality also checks the type, so this card never equals an ImageLedPromoCard that
 * holds the same seven values.
 */
@Parcelize
data class GalleryPromoCard(
  override val text: String,
  override val link: Link,
  override val subText: String?,
  override val topic: Topic?,
  override val image: Image?,
  override val badges: List<Badge>,
  override val uasToken: String?
) : PromoCard(), Parcelable
