/*
 * Maps schema media sources and media metadata into business form. The source's type is translated
 * one to one and its duration is turned into a Kotlin Duration. The metadata copies its plain
 * fields and passes the timestamp to the timestamp mapper and the styled caption to the text
 * mapper.
 */
package uk.co.quarator.nswapps.ablmodel.mappings.schema2business

import kotlin.time.Duration.Companion.milliseconds
import uk.co.quarator.nswapps.ablmodel.dataobjects.businesslayer.support.MediaMetadata
import uk.co.quarator.nswapps.ablmodel.dataobjects.businesslayer.support.MediaSource
import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.MediaMetadata as SchemaMediaMetadata
import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.MediaSource as SchemaMediaSource

/**
 * mapMediaSource cannot throw. For example, a duration of 90000 becomes 90 seconds, and a null
 * duration stays null.
 */
class MediaMapper(val mappingContext: MappingContext) {
    /**
     * Durations arrive in milliseconds.
     */
    fun mapMediaSource(source: SchemaMediaSource) = MediaSource(
        id = source.id,
        type = when (source.type) {
            // The when yields a value, so every schema type must be listed; a new schema type
            // stops compilation until a case is added here.
            SchemaMediaSource.Type.VIDEO -> MediaSource.Type.VIDEO
            SchemaMediaSource.Type.AUDIO -> MediaSource.Type.AUDIO
        },
        isLive = source.isLive,
        canAutoPlay = source.canAutoPlay,
        duration = source.duration?.milliseconds,
        aspectRatio = source.aspectRatio,
        episodePid = source.episodePid
    )

    /**
     * Only the styled caption can throw MappingException. A null timestamp or caption stays null.
     */
    @Throws(MappingException::class)
    fun mapMediaMetadata(metadata: SchemaMediaMetadata) = MediaMetadata(
        title = metadata.title,
        summary = metadata.summary,
        caption = metadata.caption,
        timestamp = mappingContext.timestampMapper().mapOptional(metadata.timestamp),
        guidanceMessage = metadata.guidanceMessage,
        associatedContentUrl = metadata.associatedContentUrl,
        allowAdvertising = metadata.allowAdvertising,
        captionWithStyle = TextMapper(mappingContext).mapOptional(metadata.captionWithStyle)
    )

    /**
     * Null gives null; present metadata fails exactly as mapMediaMetadata does.
     */
    @Throws(MappingException::class)
    fun mapMediaMetadataOptional(metadata: SchemaMediaMetadata?) = metadata?.let(::mapMediaMetadata)
}
