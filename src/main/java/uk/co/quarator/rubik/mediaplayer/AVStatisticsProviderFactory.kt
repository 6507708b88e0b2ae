/*
 * Creates the AV statistics provider for one play request from its vpid, optional episode id and
 * name, media type and AV type.
 */
package uk.co.quarator.rubik.mediaplayer

import uk.co.quarator.smpan.media.model.MediaMetadata
import uk.co.quarator.smpan.stats.av.AVStatisticsProvider

/** Makes the AV statistics provider that a play request reports through. */
interface AVStatisticsProviderFactory {
    fun newInstance(
        vpid: String,
        episodeId: String?,
        mediaName: String?,
        mediaType: MediaMetadata.MediaType,
        mediaAvType: MediaMetadata.MediaAvType
    ): AVStatisticsProvider
}
