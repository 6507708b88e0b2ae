package uk.co.quarator.rubik.content

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import uk.co.quarator.rubik.content.link.Link
import uk.co.quarator.rubik.content.sizing.ImageSizingMethod
import uk.co.quarator.rubik.content.span.Text

/**
 * Image with rich text is one type of content.
 *
 * In addition to the arguments listed below, an image can also support an optional [Link].
 *
 * @param source The URL of the image (must be set). Also the [ImageSizingMethod] needs to be set.
 * Optionally an aspect ratio can be added if known in advance
 * @param metadata The extra information about the image, containing alternative text, caption,
 * copyright text and caption with style
 */
@Parcelize
data class ImageWithRichText(
    val source: Source,
    val link: Link? = null,
    val metadata: Metadata? = null
) : Content, Parcelable {

    /**
     * A separate type from Image.Source despite identical fields, so one cannot be passed where
     * the other is expected.
     */
    @Parcelize
    data class Source(
        val url: String,
        val sizingMethod: ImageSizingMethod,
        val aspectRatio: Float? = null
    ) : Parcelable

    /**
     * Only captionWithStyle defaults to null, so calls passing just the three Image.Metadata
     * fields still compile.
     */
    @Parcelize
    data class Metadata(
        val altText: String?,
        val caption: String?,
        val copyrightText: String?,
        val captionWithStyle: Text? = null
    ) : Parcelable
}
