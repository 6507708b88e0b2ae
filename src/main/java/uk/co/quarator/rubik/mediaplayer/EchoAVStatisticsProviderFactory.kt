/*
 * Builds an Echo-backed statistics provider for one piece of media by turning player metadata into
 * an Echo Media record. Audio maps to audio and every other type to video. Simulcast maps to live
 * consumption and all other media types to on-demand. Simulcast items are identified by service
 * id, and other items by clip id when an episode id exists. The vpid always becomes the version
 * id.
 */
package uk.co.quarator.rubik.mediaplayer

import uk.co.quarator.echo.Media
import uk.co.quarator.echo.enumerations.MediaAvType
import uk.co.quarator.echo.enumerations.MediaConsumptionMode
import uk.co.quarator.echo.interfaces.Echo
import uk.co.quarator.smpan.echostats.EchoAVStatisticsProvider
import uk.co.quarator.smpan.media.model.MediaMetadata
import uk.co.quarator.smpan.stats.av.AVStatisticsProvider

class EchoAVStatisticsProviderFactory(private val echo: Echo) : AVStatisticsProviderFactory {
    override fun newInstance(
        vpid: String,
        episodeId: String?,
        mediaName: String?,
        mediaType: MediaMetadata.MediaType,
        mediaAvType: MediaMetadata.MediaAvType
    ): AVStatisticsProvider {
        val media = Media(toMediaAvType(mediaAvType), toConsumptionMode(mediaType))

        // For simulcast the vpid fills both serviceId and versionId. For other types a null
        // episodeId leaves clipId unset.
        if (mediaType == MediaMetadata.MediaType.SIMULCAST) {
            media.serviceId = vpid
        } else {
            if (episodeId != null) {
                media.clipId = episodeId // ClipId is episode id
            }
        }

        // A null name leaves the Media name at whatever the Media constructor set.
        mediaName?.let {
            media.name = it
        }

        media.versionId = vpid

        return EchoAVStatisticsProvider(echo, media)
    }

    private fun toMediaAvType(mediaAvType: MediaMetadata.MediaAvType) : MediaAvType {
        return when(mediaAvType) {
            MediaMetadata.MediaAvType.AUDIO -> MediaAvType.AUDIO
            else -> MediaAvType.VIDEO
        }
    }

    private fun toConsumptionMode(mediaType: MediaMetadata.MediaType) : MediaConsumptionMode {
        return if (mediaType == MediaMetadata.MediaType.SIMULCAST) MediaConsumptionMode.LIVE else MediaConsumptionMode.ON_DEMAND
    }
}
