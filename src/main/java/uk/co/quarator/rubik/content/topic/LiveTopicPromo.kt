/*
 * Carries one topic promo as a value that fills in TopicPromo's properties and can be passed
 * through an Android Parcel.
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
 * Its fields match StandardTopicPromo's exactly, so only the class type tells the two apart; media
 * and badge default to null when left out.
 */
@Parcelize
public data class LiveTopicPromo(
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
