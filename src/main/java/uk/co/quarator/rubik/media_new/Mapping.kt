package uk.co.quarator.rubik.media_new

import uk.co.quarator.rubik.content.MediaWithRichText
import uk.co.quarator.rubik.mediaplayer.MediaItem
import uk.co.quarator.rubik.plugin.cell.richtextdecorator.toViewModel as toRichTextViewModel

/** The item's image is the player's poster; without a title the item plays untitled. */
fun MediaWithRichText.toViewModel() = MediaCellViewModel(
    id = source.id,
    title = metadata?.title.orEmpty(),
    caption = metadata?.caption,
    mediaType = if (source.type is MediaWithRichText.Source.Type.Video) MediaItem.MediaType.TYPE_VIDEO else MediaItem.MediaType.TYPE_AUDIO,
    isLive = source.isLive,
    duration = source.duration,
    episodePid = source.episodePid.orEmpty(),
    posterImageId = image?.source?.url,
    guidanceMessage = metadata?.guidanceMessage,
    associatedContentUrl = metadata?.associatedContentUrl,
    allowAdvertising = metadata?.allowAdvertising ?: false,
    sizingMethod = image?.source?.sizingMethod,
    richTextViewModel = metadata?.captionWithStyle?.toRichTextViewModel()
)
