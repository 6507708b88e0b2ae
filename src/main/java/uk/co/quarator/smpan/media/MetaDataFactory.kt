/*
 * Copies fields of a PlayRequest, unchanged, into two metadata objects. One is a ComponentMetadata
 * with the decoder library name, version and play-request metadata list. The other is a
 * MediaMetadata with the content title, description, identifier, image, type, theme, playback mode
 * and stats fields.
 */
package uk.co.quarator.smpan.media

import uk.co.quarator.smpan.media.model.ComponentMetadata
import uk.co.quarator.smpan.media.model.MediaMetadata

object MetaDataFactory {

    @JvmStatic
    fun createComponentMetadataFromPlayRequest(playRequest: PlayRequest): ComponentMetadata {
        return ComponentMetadata(playRequest.decoderLibraryName,
                playRequest.decoderLibraryVersion,
                playRequest.playRequestMetadata)
    }

    fun createFromPlayRequest(playRequest: PlayRequest): MediaMetadata {
        // Arguments are positional, so their order must follow MediaMetadata's constructor
        // parameters exactly.
        return MediaMetadata(
                playRequest.episodeTitle,
                playRequest.mediaContentEpisodeSubTitle,
                playRequest.mediaContentDescription,
                playRequest.mediaContentIdentifier,
                playRequest.mediaContentEpisodePid,
                playRequest.mediaContentHoldingImageURI,
                playRequest.mediaType,
                playRequest.smpTheme,
                playRequest.playbackMode,
                playRequest.mediaAvType,
                playRequest.avStatsLabels,
                playRequest.mediaSet
        )
    }
}
