/*
 * Abstract base for carousel content: subclasses supply the slide items, aspect ratio,
 * page-indicator flag, optional header and optional tracked events, and provide their own
 * parcelling.
 */
package uk.co.quarator.rubik.content.carousel

import android.os.Parcelable
import uk.co.quarator.rubik.content.Content
import uk.co.quarator.rubik.content.SectionHeader
import uk.co.quarator.rubik.content.TrackedEvent

abstract class Carousel : Content, Parcelable {
    abstract val items: List<Content>

    abstract val aspectRatio: Float

    abstract val hasPageIndicator: Boolean

    abstract val header: SectionHeader?

    abstract val trackedEvents: List<TrackedEvent>?
}
