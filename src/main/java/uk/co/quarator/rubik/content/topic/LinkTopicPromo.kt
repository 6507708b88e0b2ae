/*
 * Holds a link topic promo as an immutable parcelable value with only the TopicPromo properties,
 * where languageCode may be null.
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
 * Media and badge default to null; equals, hashCode and copy cover all nine constructor
 * properties.
 */
@Parcelize
data class LinkTopicPromo(
    override val languageCode: String?,
    override val text: String,
    override val subText: String?,
    override val timestamp: Long?,
    override val image: Image?,
    override val link: Link,
    override val topic: Topic?,
    override val media: MediaType? = null,
    override val badge: TitleBadge? = null
) : TopicPromo(), Parcelable
