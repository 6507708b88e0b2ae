/*
 * Builds an Echo-backed AV statistics provider for a piece of media by turning the player's
 * metadata into an Echo Media record. The audio or video kind maps one to one. Simulcast media is
 * treated as live and keyed by service id, and on-demand media is keyed by version id. The episode
 * id and name are passed through unchanged, and the provider receives the injected Echo client
 * with that record.
 */
package uk.co.quarator.chrysalis.core.stats

import uk.co.quarator.echo.Media
import uk.co.quarator.echo.enumerations.MediaAvType
import uk.co.quarator.echo.enumerations.MediaConsumptionMode
import uk.co.quarator.echo.interfaces.Echo
import uk.co.quarator.rubik.mediaplayer.AVStatisticsProviderFactory
import uk.co.quarator.smpan.echostats.EchoAVStatisticsProvider
import uk.co.quarator.smpan.media.model.MediaMetadata
import uk.co.quarator.smpan.stats.av.AVStatisticsProvider

class EchoAVStatisticsProviderFactory(
    private val echoClient: Echo
) : AVStatisticsProviderFactory {

    override fun newInstance(
        vpid: String,
        episodeId: String?,
        mediaName: String?,
        mediaType: MediaMetadata.MediaType,
        mediaAvType: MediaMetadata.MediaAvType
    ): AVStatisticsProvider {

        // This when is used as an expression, so it must cover every MediaAvType value; adding a
        // new value means adding a mapping here.
        val avType = when (mediaAvType) {
            MediaMetadata.MediaAvType.AUDIO -> MediaAvType.AUDIO
            MediaMetadata.MediaAvType.VIDEO -> MediaAvType.VIDEO
        }

        val isSimulcast = mediaType is MediaMetadata.MediaType.Simulcast

        val consumptionMode = if (isSimulcast) MediaConsumptionMode.LIVE else MediaConsumptionMode.ON_DEMAND
        val media = Media(avType, consumptionMode)

        // The vpid goes into a different Echo field depending on mode; a media type that is
        // neither Simulcast nor OnDemand sets no id, yet it is still reported as ON_DEMAND above.
        if (isSimulcast) {
            media.setServiceId(vpid)
        } else if (mediaType is MediaMetadata.MediaType.OnDemand) {
            media.setVersionId(vpid)
        }

        media.setEpisodeId(episodeId)
        media.setName(mediaName)

        return EchoAVStatisticsProvider(echoClient, media)
    }
}
