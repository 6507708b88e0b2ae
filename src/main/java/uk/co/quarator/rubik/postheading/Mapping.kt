/*
 * Maps content-layer post headings, bylines and images into this package's view models.
 */
package uk.co.quarator.rubik.postheading

import uk.co.quarator.rubik.content.Byline
import uk.co.quarator.rubik.content.PostHeading
import uk.co.quarator.rubik.content.sizing.LegacyMethod

/**
 * Only a LegacyMethod sizing gives width sizing. Any other method leaves expectsWidth false and
 * the widths null. Images are cropped circular only when the byline is not external.
 */
fun uk.co.quarator.rubik.content.Image.toBylineImageViewModel(isBylineExternal: Boolean): BylineImageViewModel {
    val legacyMethod = source.sizingMethod as? LegacyMethod
    val supportedWidths = legacyMethod?.supportedWidths

    val bylineImage = Image(
            source.url,
            legacyMethod?.expectsWidth == true,
            source.aspectRatio,
            !isBylineExternal
    )

    return BylineImageViewModel(
            bylineImage,
            supportedWidths?.let(::ArrayList)
    )
}

fun PostHeading.toViewModel(isTimestampForToday: (Long) -> Boolean): PostHeadingViewModel {
    // contextualTime wins when it is present. Otherwise firstPublished is formatted with the given
    // today check.
    val time = contextualTime ?: firstPublished.toDateString(isTimestampForToday)
    return PostHeadingViewModel(time, title, subtitle, byline?.toViewModel())
}

private fun Byline.toViewModel(): BylineViewModel {
    return BylineViewModel(
            name,
            purpose,
            image?.toBylineImageViewModel(external ?: false)
    )
}
