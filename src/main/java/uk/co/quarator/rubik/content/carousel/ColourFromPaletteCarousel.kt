/*
 * Carousel variant whose colour choice is a Palette value, drawn from a closed set of three
 * singletons, alongside the shared carousel fields.
 */
package uk.co.quarator.rubik.content.carousel

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import uk.co.quarator.rubik.content.Content
import uk.co.quarator.rubik.content.SectionHeader
import uk.co.quarator.rubik.content.TrackedEvent

@Parcelize
data class ColourFromPaletteCarousel(
    val palette: Palette,
    override val items: List<Content>,
    override val aspectRatio: Float,
    override val hasPageIndicator: Boolean,
    override val header: SectionHeader?,
    override val trackedEvents: List<TrackedEvent>?,
) : Carousel() {
    /**
     * Being sealed lets a when over Palette be exhaustive across Default, Recommendations and
     * TopStories; each is a parcelled object, so unparcelling returns that same singleton.
     */
    @Parcelize
    sealed class Palette : Parcelable {
        @Parcelize
        object Default : Palette()

        @Parcelize
        object Recommendations : Palette()

        @Parcelize
        object TopStories : Palette()
    }
}
