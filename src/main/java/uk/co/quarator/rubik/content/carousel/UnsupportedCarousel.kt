/*
 * Defines a parcelable carousel variant that holds only the shared carousel fields and adds no
 * properties of its own.
 */
package uk.co.quarator.rubik.content.carousel

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import uk.co.quarator.rubik.content.Content
import uk.co.quarator.rubik.content.SectionHeader
import uk.co.quarator.rubik.content.TrackedEvent

@Parcelize
data class UnsupportedCarousel(
    override val items: List<Content>,
    override val aspectRatio: Float,
    override val hasPageIndicator: Boolean,
    override val header: SectionHeader?,
    override val trackedEvents: List<TrackedEvent>?
) : Carousel()
