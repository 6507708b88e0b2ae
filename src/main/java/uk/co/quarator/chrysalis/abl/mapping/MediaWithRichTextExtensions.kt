/*
 * Builds MediaWithRichText from schema media, mirroring the Media mappers but keeping styled
 * captions. These mappers need the name toNewEntity because their receivers already have toEntity
 * overloads, and Kotlin cannot overload by return type alone.
 */
package uk.co.quarator.chrysalis.abl.mapping

import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.MediaMetadata
import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.MediaSource
import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.contentitems.Media
import uk.co.quarator.rubik.content.MediaWithRichText

fun MediaSource.Type.toNewEntity(): MediaWithRichText.Source.Type = when (this) {
    MediaSource.Type.VIDEO -> MediaWithRichText.Source.Type.Video
    MediaSource.Type.AUDIO -> MediaWithRichText.Source.Type.Audio
}

fun MediaSource.toNewEntity(): MediaWithRichText.Source = MediaWithRichText.Source(
    id,
    type.toNewEntity(),
    isLive,
    canAutoPlay,
    duration,
    aspectRatio,
    episodePid
)

/**
 * The styled caption is converted only when present; the plain caption is still copied alongside
 * it.
 */
fun MediaMetadata.toNewEntity(): MediaWithRichText.Metadata = MediaWithRichText.Metadata(
    title,
    summary,
    caption,
    timestamp,
    guidanceMessage,
    associatedContentUrl,
    allowAdvertising,
    captionWithStyle?.toEntity()
)

/**
 * The image goes through toImageWithRichText, so the image's caption style survives as well.
 */
fun Media.toNewEntity(): MediaWithRichText = MediaWithRichText(
    source.toNewEntity(),
    image?.toImageWithRichText(),
    metadata?.toNewEntity()
)
