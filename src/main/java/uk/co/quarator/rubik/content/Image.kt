package uk.co.quarator.rubik.content

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import uk.co.quarator.rubik.content.link.Link
import uk.co.quarator.rubik.content.sizing.ImageSizingMethod

/**
 * Image is one type of content.
 *
 * In addition to the arguments listed below, an image can also support an optional [Link].
 *
 * @param source The URL of the image (must be set). Also the [ImageSizingMethod] needs to be set.
 * Optionally an aspect ratio can be added if known in advance
 * @param metadata The extra information about the image, containing alternate text, caption and
 * copyright text
 */
@Parcelize
data class Image(
    val source: Source,
    val link: Link? = null,
    val metadata: Metadata? = null
) : Content, Parcelable {

    /**
     * url and sizingMethod have no defaults, so every source must supply both; aspectRatio stays
     * null unless known in advance.
     */
    @Parcelize
    data class Source(
        val url: String,
        val sizingMethod: ImageSizingMethod,
        val aspectRatio: Float? = null
    ) : Parcelable

    /**
     * All three fields are nullable yet have no defaults, so callers must pass each one, even as
     * null.
     */
    @Parcelize
    data class Metadata(
        val altText: String?,
        val caption: String?,
        val copyrightText: String?
    ) : Parcelable
}
