/*
 * Builds each carousel variant with defaults for every field, so a bare call yields an empty
 * carousel: no items, aspect ratio 0f, no page indicator, no header and null tracked events. The
 * functions share these five common parameters and differ only in the variant-specific first
 * argument, so adding a shared carousel field means updating all four in the same order.
 */
package uk.co.quarator.rubik.content.factory

import uk.co.quarator.rubik.content.Content
import uk.co.quarator.rubik.content.Image
import uk.co.quarator.rubik.content.SectionHeader
import uk.co.quarator.rubik.content.TrackedEvent
import uk.co.quarator.rubik.content.carousel.ColourFromImageCarousel
import uk.co.quarator.rubik.content.carousel.ColourFromPaletteCarousel
import uk.co.quarator.rubik.content.carousel.ColourFromPaletteCarousel.Palette
import uk.co.quarator.rubik.content.carousel.NoPaddingCarousel
import uk.co.quarator.rubik.content.carousel.ScaledMotionCarousel

/**
 * The image comes first and defaults to null, so the only difference from the plain variants is an
 * optional image argument.
 */
fun createColourFromImageCarousel(
    image: Image? = null,
    items: List<Content> = emptyList(),
    aspectRatio: Float = 0f,
    hasPageIndicator: Boolean = false,
    header: SectionHeader? = null,
    trackedEvents: List<TrackedEvent>? = null
): ColourFromImageCarousel = ColourFromImageCarousel(image, items, aspectRatio, hasPageIndicator, header, trackedEvents)

/**
 * The palette defaults to Palette.TopStories, so a carousel built without one always carries that
 * palette rather than null.
 */
fun createColourFromPaletteCarousel(
    palette: Palette = Palette.TopStories,
    items: List<Content> = emptyList(),
    aspectRatio: Float = 0f,
    hasPageIndicator: Boolean = false,
    header: SectionHeader? = null,
    trackedEvents: List<TrackedEvent>? = null
): ColourFromPaletteCarousel =
    ColourFromPaletteCarousel(palette, items, aspectRatio, hasPageIndicator, header, trackedEvents)

/**
 * This variant and the scaled-motion one below take only the shared fields and pass them through
 * unchanged.
 */
fun createNoPaddingCarousel(
    items: List<Content> = emptyList(),
    aspectRatio: Float = 0f,
    hasPageIndicator: Boolean = false,
    header: SectionHeader? = null,
    trackedEvents: List<TrackedEvent>? = null
): NoPaddingCarousel = NoPaddingCarousel(items, aspectRatio, hasPageIndicator, header, trackedEvents)


fun createScaledMotionCarousel(
    items: List<Content> = emptyList(),
    aspectRatio: Float = 0f,
    hasPageIndicator: Boolean = false,
    header: SectionHeader? = null,
    trackedEvents: List<TrackedEvent>? = null
): ScaledMotionCarousel = ScaledMotionCarousel(items, aspectRatio, hasPageIndicator, header, trackedEvents)
