/*
 * Builds image parts from the inside out: a Source and Metadata, then an Image that holds both,
 * with every argument optional.
 */
package uk.co.quarator.rubik.content.factory

import uk.co.quarator.rubik.content.Image
import uk.co.quarator.rubik.content.link.Link
import uk.co.quarator.rubik.content.sizing.ImageSizingMethod
import uk.co.quarator.rubik.content.sizing.NoWidthMethod

fun createImageMetadata(
    altText: String? = null,
    caption: String? = null,
    copyrightText: String? = null
): Image.Metadata = Image.Metadata(altText, caption, copyrightText)

/**
 * The default Source has the URL "imageUrl", NoWidthMethod sizing and no aspect ratio.
 */
fun createImageSource(
    url: String = "imageUrl",
    sizingMethod: ImageSizingMethod = NoWidthMethod,
    aspectRatio: Float? = null
): Image.Source = Image.Source(url, sizingMethod, aspectRatio)

/**
 * The default source calls createImageSource on each call, so every bare Image gets its own Source
 * instance.
 */
fun createImage(
    source: Image.Source = createImageSource(),
    link: Link? = null,
    metadata: Image.Metadata? = null
): Image = Image(source, link, metadata)
