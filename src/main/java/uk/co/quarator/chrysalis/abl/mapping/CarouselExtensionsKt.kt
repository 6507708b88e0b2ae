/*
 * Turns a schema Carousel into one of the content carousel types, chosen by the runtime type of
 * its presentation. Every builder maps items, tracked events and the optional header the same way
 * and copies the aspect ratio and page-indicator flag. They differ only in the extra value each
 * target needs: a source image, a palette or a row count. Those values are read from the
 * presentation through small helpers that supply defaults. A palette presentation with an
 * unrecognised name falls back to a no-padding carousel.
 */
package uk.co.quarator.chrysalis.abl.mapping

import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.TrackedEvent
import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.contentitems.Carousel
import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.contentitems.ContentItem
import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.presentations.ColourFromImageCarouselPresentation
import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.presentations.ColourFromPaletteCarouselPresentation
import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.presentations.GridCarouselPresentation
import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.presentations.NoPaddingCarouselPresentation
import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.presentations.ScaledMotionCarouselPresentation
import uk.co.quarator.rubik.content.carousel.ColourFromImageCarousel
import uk.co.quarator.rubik.content.carousel.ColourFromPaletteCarousel
import uk.co.quarator.rubik.content.carousel.GridCarousel
import uk.co.quarator.rubik.content.carousel.NoPaddingCarousel
import uk.co.quarator.rubik.content.carousel.ScaledMotionCarousel
import uk.co.quarator.rubik.content.carousel.UnsupportedCarousel

fun Carousel.toNoPaddingCarousel(): NoPaddingCarousel {
    return NoPaddingCarousel(
        items = this.items.map(ContentItem::toEntity),
        aspectRatio = this.aspectRatio,
        hasPageIndicator = this.hasPageIndicator,
        header = this.header?.toEntity(),
        trackedEvents = this.trackedEvents.map(TrackedEvent::toEntity))
}

fun Carousel.toColourFromImageCarousel(): ColourFromImageCarousel {
    return ColourFromImageCarousel(
        image = (this.presentation as? ColourFromImageCarouselPresentation)?.sourceImage?.toEntity(),
        items = this.items.map(ContentItem::toEntity),
        aspectRatio = this.aspectRatio,
        hasPageIndicator = this.hasPageIndicator,
        header = this.header?.toEntity(),
        trackedEvents = this.trackedEvents.map(TrackedEvent::toEntity))
}

fun Carousel.toColourPaletteCarousel(): uk.co.quarator.rubik.content.carousel.Carousel {
    val items = this.items.map(ContentItem::toEntity)
    val trackedEvents = this.trackedEvents.map(TrackedEvent::toEntity)
    val header = this.header?.toEntity()
    // The return type is the general Carousel because either of two types can come back. For
    // example, paletteName "top-stories" gives TopStories and a ColourFromPaletteCarousel, while
    // null or "news" gives Default and a NoPaddingCarousel.
    return when (this.paletteOf()) {
        // No named palette: shown as a plain carousel without padding
        ColourFromPaletteCarousel.Palette.Default -> NoPaddingCarousel(
            items = items,
            aspectRatio = this.aspectRatio,
            hasPageIndicator = this.hasPageIndicator,
            header = header,
            trackedEvents = trackedEvents)
        else -> ColourFromPaletteCarousel(
            palette = this.paletteOf(),
            items = items,
            aspectRatio = this.aspectRatio,
            hasPageIndicator = this.hasPageIndicator,
            header = header,
            trackedEvents = trackedEvents)
    }
}

fun Carousel.toScaledMotionCarousel(): ScaledMotionCarousel {
    return ScaledMotionCarousel(
        items = this.items.map(ContentItem::toEntity),
        aspectRatio = this.aspectRatio,
        hasPageIndicator = this.hasPageIndicator,
        header = this.header?.toEntity(),
        trackedEvents = this.trackedEvents.map(TrackedEvent::toEntity))
}

fun Carousel.toGridCarouselPresentation(): GridCarousel {
    val items = this.items.map(ContentItem::toEntity)
    val trackedEvents = this.trackedEvents.map(TrackedEvent::toEntity)
    // The row count is never below 2. A missing value or a non-grid presentation gives 2.
    val numberOfRows = (this.presentation as? GridCarouselPresentation)?.numberOfRows.rowsOrDefault()
    val header = this.header?.toEntity()

    return GridCarousel(
        items = items,
        aspectRatio = this.aspectRatio,
        hasPageIndicator = this.hasPageIndicator,
        header = header,
        trackedEvents = trackedEvents,
        numberOfRows = numberOfRows)
}

fun Carousel.toUnsupportedCarousel(): UnsupportedCarousel {
    return UnsupportedCarousel(
        items = this.items.map(ContentItem::toEntity),
        aspectRatio = this.aspectRatio,
        hasPageIndicator = this.hasPageIndicator,
        header = this.header?.toEntity(),
        trackedEvents = this.trackedEvents.map(TrackedEvent::toEntity))
}

/**
 * Each presentation type has its own branch. Any other type, including a null presentation,
 * becomes an UnsupportedCarousel, which still keeps the items.
 */
fun Carousel.toEntity(): uk.co.quarator.rubik.content.carousel.Carousel {
    return when (this.presentation) {
        is NoPaddingCarouselPresentation -> this.toNoPaddingCarousel()
        is ColourFromImageCarouselPresentation -> this.toColourFromImageCarousel()
        is ColourFromPaletteCarouselPresentation -> this.toColourPaletteCarousel()
        is ScaledMotionCarouselPresentation -> this.toScaledMotionCarousel()
        is GridCarouselPresentation -> this.toGridCarouselPresentation()
        else -> this.toUnsupportedCarousel()
    }
}

/**
 * The names must match exactly, including case. Null and any other string give Default.
 */
fun String?.toCarouselPalette(): ColourFromPaletteCarousel.Palette {
    return when (this) {
        "top-stories" -> ColourFromPaletteCarousel.Palette.TopStories
        "recommendations" -> ColourFromPaletteCarousel.Palette.Recommendations
        else -> ColourFromPaletteCarousel.Palette.Default
    }
}

/**
 * Null becomes 2 and smaller values are raised to 2. For example, null gives 2, 1 gives 2 and 4
 * gives 4.
 */
fun Int?.rowsOrDefault() = Math.max(this ?: 2, 2)

/**
 * A presentation that is not a palette presentation yields a null name, and therefore Default.
 */
fun Carousel.paletteOf(): ColourFromPaletteCarousel.Palette {
    return (this.presentation as? ColourFromPaletteCarouselPresentation)?.paletteName.toCarouselPalette()
}
