package uk.co.quarator.rubik.content.factory

import uk.co.quarator.rubik.content.Image
import uk.co.quarator.rubik.content.Media

fun createMediaSource(
    id: String = "id",
    type: Media.Source.Type = Media.Source.Type.Video,
    isLive: Boolean = false,
    canAutoPlay: Boolean = false
): Media.Source = Media.Source(id, type, isLive, canAutoPlay)

fun createMedia(
    source: Media.Source = createMediaSource(),
    image: Image? = null,
    metadata: Media.Metadata? = null
): Media = Media(source, image, metadata)
