/*
 * Builds a player PlayRequestBuilder for a MediaItem. createPlayRequest fetches the media selector
 * configuration on the IO scheduler and delivers results on the Android main thread. It maps each
 * configuration into buildPlayRequest, which picks one of four builder methods from the video and
 * live flags. Each builder method passes the agent name and version from SmpAgentConfig and
 * attaches a statistics provider tagged with on-demand or simulcast and audio or video.
 * buildPlayRequest then adds the holding image, the center-fit playback mode and, only in some
 * cases, the duration.
 */
package uk.co.quarator.rubik.mediaplayer

import android.content.Context
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import uk.co.quarator.mediaselector.MediaSelectorClient
import uk.co.quarator.rubik.plugin.util.ImageTransformer
import uk.co.quarator.smpan.AODDASHPlayRequestBuilder
import uk.co.quarator.smpan.AODProductName
import uk.co.quarator.smpan.AODProductVersion
import uk.co.quarator.smpan.VODPlayRequestBuilder
import uk.co.quarator.smpan.audiosimulcast.mediation.AudioSimulcastPlayRequestBuilder
import uk.co.quarator.smpan.audiosimulcast.mediation.AudioSimulcastProductName
import uk.co.quarator.smpan.audiosimulcast.mediation.AudioSimulcastProductVersion
import uk.co.quarator.smpan.media.PlayRequestBuilder
import uk.co.quarator.smpan.playeradapter.ExoPlayerV2PlayerFactory
import uk.co.quarator.smpan.media.model.MediaContentHoldingImage
import uk.co.quarator.smpan.media.model.MediaDuration
import uk.co.quarator.smpan.media.model.MediaMetadata
import uk.co.quarator.smpan.ui.playoutwindow.PlaybackMode
import uk.co.quarator.smpan.videosimulcast.mediation.ProductName
import uk.co.quarator.smpan.videosimulcast.mediation.ProductVersion
import uk.co.quarator.smpan.videosimulcast.mediation.VideoSimulcastPlayRequestBuilder

class SMPPlayRequestCreator @Inject constructor(
    private val smpAgentConfig: SmpAgentConfig,
    private val avStatisticsProviderFactory: AVStatisticsProviderFactory,
    private val mediaPlayerOption: MediaPlayerOption,
    private val context: Context,
    private val configurationProvider: RubikMediaSelectorConfigurationProvider,
    private val imageTransformer: ImageTransformer
) {

    /**
     * Each configuration that fetch emits is turned into a new builder with its own
     * MediaSelectorClient, so the media selector setup always comes from the fetched configuration
     * and not from a cached one.
     */
    fun createPlayRequest(mediaItem: MediaItem): Observable<PlayRequestBuilder> {
        // A missing poster id is passed to getImageUri as an empty string rather than null; a
        // missing duration becomes 0L below, which buildPlayRequest treats as having no duration.
        val posterImageId = mediaItem.posterImageId ?: ""
        return configurationProvider.fetch()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .map { configuration: RubikMediaSelectorConfiguration ->
                buildPlayRequest(
                    mediaItem.id,
                    mediaItem.getImageUri(posterImageId, 500),
                    MediaSelectorClient.create(configuration),
                    mediaItem.isLive,
                    mediaItem.mediaType == MediaItem.MediaType.TYPE_VIDEO,
                    mediaItem.duration ?: 0L,
                    mediaItem.episodePid,
                    mediaItem.title
                )
            }
    }

    /**
     * Builds the audio on-demand request, with statistics tagged ONDEMAND and AUDIO; the same vpid
     * names both the media and the statistics record.
     */
    fun audioOnDemandRequest(vpid: String, mediaSelectorClient: MediaSelectorClient, avStatsEpisodePid: String, avStatsMediaName: String): PlayRequestBuilder {
        val aodBuilder = AODDASHPlayRequestBuilder(context, AODProductName(smpAgentConfig.agentName),AODProductVersion(smpAgentConfig.versionNumber))
            .with(mediaSelectorClient)
        return aodBuilder.forVpid(vpid, avStatisticsProviderFactory.newInstance(vpid, avStatsEpisodePid,avStatsMediaName, MediaMetadata.MediaType.ONDEMAND, MediaMetadata.MediaAvType.AUDIO))
    }

    /**
     * Builds the audio simulcast request, with statistics tagged SIMULCAST and AUDIO.
     */
    fun audioSimulcastRequest(vpid: String, mediaSelectorClient: MediaSelectorClient, avStatsEpisodePid: String, avStatsMediaName: String): PlayRequestBuilder {
        val simulcastBuilder = AudioSimulcastPlayRequestBuilder(context, AudioSimulcastProductName(smpAgentConfig.agentName), AudioSimulcastProductVersion(smpAgentConfig.versionNumber))
            .with(mediaSelectorClient)
        return simulcastBuilder.forVpid(vpid, avStatisticsProviderFactory.newInstance(vpid, avStatsEpisodePid, avStatsMediaName, MediaMetadata.MediaType.SIMULCAST, MediaMetadata.MediaAvType.AUDIO))
    }

    /**
     * Builds the video simulcast request, with statistics tagged SIMULCAST and VIDEO; unlike the
     * other three, this builder takes the media selector client and an ExoPlayerV2PlayerFactory
     * through its constructor rather than through with().
     */
    fun videoSimulcastRequest(vpid: String, mediaSelectorClient: MediaSelectorClient, avStatsEpisodePid: String, avStatsMediaName: String): PlayRequestBuilder {
        val productName = ProductName(smpAgentConfig.agentName)
        val productVersion = ProductVersion(smpAgentConfig.versionNumber)
        return VideoSimulcastPlayRequestBuilder(context, productName, productVersion, ExoPlayerV2PlayerFactory(), mediaSelectorClient).forVpid(vpid, avStatisticsProviderFactory.newInstance(vpid, avStatsEpisodePid, avStatsMediaName, MediaMetadata.MediaType.SIMULCAST, MediaMetadata.MediaAvType.VIDEO))
    }

    /**
     * Builds the video on-demand request, with statistics tagged ONDEMAND and VIDEO; ProductName
     * and ProductVersion are fully qualified because the simulcast types of the same names are
     * imported.
     */
    fun videoOnDemandRequest(vpid: String, mediaSelectorClient: MediaSelectorClient, avStatsEpisodePid: String, avStatsMediaName: String): PlayRequestBuilder {
        val vodBuilder = VODPlayRequestBuilder(context, uk.co.quarator.smpan.ProductName(smpAgentConfig.agentName), uk.co.quarator.smpan.ProductVersion(smpAgentConfig.versionNumber))
            .with(mediaSelectorClient)
        return vodBuilder.forVpid(vpid, avStatisticsProviderFactory.newInstance(vpid, avStatsEpisodePid, avStatsMediaName, MediaMetadata.MediaType.ONDEMAND, MediaMetadata.MediaAvType.VIDEO))
    }

    fun buildPlayRequest(vpid: String, posterImageId: String, mediaSelector: MediaSelectorClient,
                         live: Boolean, video: Boolean, duration: Long, avStatsEpisodePid: String, avStatsMediaName: String): PlayRequestBuilder {

        val imageUri = imageTransformer.transform(posterImageId, 500, null)
        val mediaContentHoldingImage = MediaContentHoldingImage(imageUri)

        // Video is checked first and then live, so for example video=true with live=false goes to
        // videoOnDemandRequest, and video=false with live=true goes to audioSimulcastRequest.
        val builder: PlayRequestBuilder = when (video) {
            true -> when (live) {
                true -> videoSimulcastRequest(vpid, mediaSelector, avStatsEpisodePid, avStatsMediaName)
                false -> videoOnDemandRequest(vpid, mediaSelector,  avStatsEpisodePid, avStatsMediaName)
            }
            false -> when (live) {
                true -> audioSimulcastRequest(vpid, mediaSelector, avStatsEpisodePid, avStatsMediaName)
                false -> audioOnDemandRequest(vpid, mediaSelector, avStatsEpisodePid, avStatsMediaName)
            }
        }

        // The with calls inside apply are made on the chosen builder, and apply returns that
        // builder itself rather than whatever with returns.
        return builder.apply {
            with(mediaContentHoldingImage)
            with(PlaybackMode.PLAYBACK_MODE_CENTER_FIT)
            // A duration is set only when all three conditions hold: for example 90000 ms on an
            // on-demand item with hasDuration enabled becomes a MediaDuration, while a live item
            // or a duration of 0 never gets one.
            if ((duration > 0) && !live && mediaPlayerOption.hasDuration) {
                with(MediaDuration.fromMilliseconds(duration))
            }
        }
    }
}
