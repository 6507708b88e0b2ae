/*
 * Maps schema media into the older rubik Media type. The source, type enum and metadata are copied
 * field by field, and the whole-media mapper combines them, sending the optional image through the
 * image mapper.
 */
package uk.co.quarator.chrysalis.abl.mapping

import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.MediaMetadata
import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.MediaSource
import uk.co.quarator.rubik.content.Media
import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.contentitems.Media as MediaEntity

/**
 * This when has no else branch, so it compiles only while these two cases cover every constant of
 * the enum.
 */
fun MediaSource.Type.toEntity(): Media.Source.Type = when (this) {
    MediaSource.Type.VIDEO -> Media.Source.Type.Video
    MediaSource.Type.AUDIO -> Media.Source.Type.Audio
}

fun MediaSource.toEntity(): Media.Source = Media.Source(
    id,
    type.toEntity(),
    isLive,
    canAutoPlay,
    duration,
    aspectRatio,
    episodePid
)

fun MediaMetadata.toEntity(): Media.Metadata = Media.Metadata(
    title,
    summary,
    caption,
    timestamp,
    guidanceMessage,
    associatedContentUrl,
    allowAdvertising
)

/**
 * The replacement chains the toNewEntity mappers, which also carry styled captions for both the
 * metadata and the image.
 */
@Deprecated(
    message = "Use new Media with rich text",
    replaceWith = ReplaceWith("MediaWithRichText(source.toNewEntity(), image?.toNewEntity(), metadata?.toNewEntity())", imports = ["uk.co.quarator.rubik.content.MediaWithRichText"])
)
fun MediaEntity.toEntity(): Media = Media(
    source.toEntity(),
    image?.toEntity(),
    metadata?.toEntity()
)
