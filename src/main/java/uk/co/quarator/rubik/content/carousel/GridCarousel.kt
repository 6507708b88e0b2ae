/*
 * Carries the data for one Carousel variant, adding a row count to the shared carousel properties.
 */
package uk.co.quarator.rubik.content.carousel

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import uk.co.quarator.rubik.content.Content
import uk.co.quarator.rubik.content.SectionHeader
import uk.co.quarator.rubik.content.TrackedEvent

/**
 * Parcelize writes every constructor property, numberOfRows included, so all fields survive
 * parceling.
 */
@Parcelize
data class GridCarousel(
    override val items: List<Content>,
    override val aspectRatio: Float,
    override val hasPageIndicator: Boolean,
    override val header: SectionHeader?,
    override val trackedEvents: List<TrackedEvent>?,
    val numberOfRows: Int,
) : Carousel(), Parcelable
