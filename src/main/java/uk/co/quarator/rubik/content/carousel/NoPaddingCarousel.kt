/*
 * Holds a Carousel variant that adds nothing beyond the shared carousel properties.
 */
package uk.co.quarator.rubik.content.carousel

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import uk.co.quarator.rubik.content.Content
import uk.co.quarator.rubik.content.SectionHeader
import uk.co.quarator.rubik.content.TrackedEvent

/**
 * Equality, hashCode and copy come from these five constructor properties, which Parcelize also
 * writes.
 */
@Parcelize
data class NoPaddingCarousel(
    override val items: List<Content>,
    override val aspectRatio: Float,
    override val hasPageIndicator: Boolean,
    override val header: SectionHeader?,
    override val trackedEvents: List<TrackedEvent>?,
) : Carousel(), Parcelable
