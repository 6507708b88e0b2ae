/*
 * Carousel variant that carries an optional Image alongside the shared carousel fields, all set
 * through the constructor and written to a Parcel by @Parcelize.
 */
package uk.co.quarator.rubik.content.carousel

import kotlinx.parcelize.Parcelize
import uk.co.quarator.rubik.content.Content
import uk.co.quarator.rubik.content.Image
import uk.co.quarator.rubik.content.SectionHeader
import uk.co.quarator.rubik.content.TrackedEvent

@Parcelize
data class ColourFromImageCarousel(
    val image: Image?,
    override val items: List<Content>,
    override val aspectRatio: Float,
    override val hasPageIndicator: Boolean,
    override val header: SectionHeader?,
    override val trackedEvents: List<TrackedEvent>?,
) : Carousel()
