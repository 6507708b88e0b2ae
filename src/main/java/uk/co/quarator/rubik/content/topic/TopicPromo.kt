package uk.co.quarator.rubik.content.topic

import android.os.Parcelable
import uk.co.quarator.rubik.content.Content
import uk.co.quarator.rubik.content.Image
import uk.co.quarator.rubik.content.MediaType
import uk.co.quarator.rubik.content.TitleBadge
import uk.co.quarator.rubik.content.Topic
import uk.co.quarator.rubik.content.link.Link

/**
 * A promo shown in a topic cell; timestamp is epoch ms, if known.
 */
abstract class TopicPromo : Content, Parcelable {
    abstract val languageCode: String?
    abstract val text: String
    abstract val subText: String?
    abstract val timestamp: Long?
    abstract val image: Image?
    abstract val link: Link
    abstract val topic: Topic?
    abstract val media: MediaType?
    abstract val badge: TitleBadge?
}
