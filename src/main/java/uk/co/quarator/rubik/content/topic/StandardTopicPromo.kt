/*
 * Carries one topic promo as a value for TopicPromo; Parcelize builds the Parcel writing and
 * reading from the constructor properties.
 */
package uk.co.quarator.rubik.content.topic

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import uk.co.quarator.rubik.content.Image
import uk.co.quarator.rubik.content.MediaType
import uk.co.quarator.rubik.content.TitleBadge
import uk.co.quarator.rubik.content.Topic
import uk.co.quarator.rubik.content.link.Link

/**
 * Equality covers all nine properties, so promos that differ only in timestamp are unequal; media
 * and badge may be left out and become null.
 */
@Parcelize
public data class StandardTopicPromo(
    override val languageCode: String,
    override val text: String,
    override val subText: String?,
    override val timestamp: Long?,
    override val image: Image?,
    override val link: Link,
    override val topic: Topic?,
    override val media: MediaType? = null,
    override val badge: TitleBadge? = null
) : TopicPromo(), Parcelable
