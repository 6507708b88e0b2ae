package uk.co.quarator.chrysalis.follows_migration

import kotlin.jvm.JvmInline
import uk.co.quarator.uas.follows.UASFollow

/**
 * Equivalent of [uk.co.quarator.uas.follows.UASFollow] that represents a topic resource identifier.
 */
@JvmInline
value class TopicFollow(val resourceId: String) {

    /**
     * Always a followed topic; the two trailing fields are always null.
     */
    fun toUasFollow(): UASFollow = UASFollow(
        resourceId,
        "topic",
        "followed",
        null,
        null,
    )
}
