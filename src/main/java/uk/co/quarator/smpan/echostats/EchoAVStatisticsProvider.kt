/*
 * Forwards one play request's player events to Echo through a wrapper around the given client.
 * Each tracking call first updates the stored position from the progress it receives, then sends
 * the matching event at that position. newSessionStarted must run first to set the player's name,
 * version, media and delegate. Echo pulls the playhead through the delegate, which returns the
 * stored position.
 */
package uk.co.quarator.smpan.echostats

import java.util.HashMap
import uk.co.quarator.echo.Media
import uk.co.quarator.echo.interfaces.Echo
import uk.co.quarator.echo.interfaces.PlayerDelegate
import uk.co.quarator.smpan.media.model.MediaContentEpisodePid
import uk.co.quarator.smpan.media.model.MediaContentIdentifier
import uk.co.quarator.smpan.media.model.MediaMetadata
import uk.co.quarator.smpan.playercontroller.media.MediaPosition
import uk.co.quarator.smpan.playercontroller.media.MediaProgress
import uk.co.quarator.smpan.stats.av.AVStatisticsProvider
import uk.co.quarator.smpan.stats.av.AppGeneratedAVStatsLabels

/**
 * Sends one play request's AV statistics to Echo for the given media. Echo reads the playhead
 * through the player delegate, which reports the last position the player gave.
 */
class EchoAVStatisticsProvider(echo: Echo, private val media: Media) : AVStatisticsProvider {
    private val echoWrapper: EchoWrapper = DefaultEchoWrapper(echo)
    /**
     * Milliseconds, starting at 0 and changed only by the tracking and progress calls.
     */
    private var position = 0L

    private val playerDelegate = object : PlayerDelegate {
        override fun getPosition(): Long = position
        // The timestamp is the wall time when Echo reads it, not the time the position was stored.
        override fun getTimestamp(): Long = System.currentTimeMillis()
    }

    private fun update(mediaProgress: MediaProgress?) {
        // Null progress leaves position and length unchanged; trackPlayRequested(null) before any
        // progress reports position 0.
        mediaProgress ?: return
        position = mediaProgress.positionInMilliseconds
        // The length is forwarded only when positive, so an end time of 0 keeps whatever length
        // was set before.
        if (mediaProgress.endTimeInMilliseconds > 0) echoWrapper.setMediaLength(mediaProgress.endTimeInMilliseconds)
    }

    override fun newSessionStarted(playerName: String, playerVersion: String, mediaContentIdentifier: MediaContentIdentifier?,
                                   mediaContentEpisodePid: MediaContentEpisodePid?, mediaAvType: MediaMetadata.MediaAvType?,
                                   mediaType: MediaMetadata.MediaType?, appGeneratedAVStatsLabels: AppGeneratedAVStatsLabels?) {
        echoWrapper.setPlayerName(playerName)
        echoWrapper.setPlayerVersion(playerVersion)
        echoWrapper.setMedia(media)
        echoWrapper.setPlayerDelegate(playerDelegate)
        // Labels are added only when the app supplied some.
        appGeneratedAVStatsLabels?.let { echoWrapper.addLabels(it.hashMap()) }
    }

    override fun trackPlayRequested(mediaProgress: MediaProgress?) {
        update(mediaProgress)
        // Each event is sent with a fresh empty property map.
        echoWrapper.avPlayInitiatedEvent(position, HashMap())
    }

    override fun trackPaused(mediaProgress: MediaProgress) {
        update(mediaProgress)
        echoWrapper.avPauseEvent(position, HashMap())
    }

    override fun trackResumed(mediaProgress: MediaProgress) {
        update(mediaProgress)
        echoWrapper.avPlayEvent(position, HashMap())
    }

    override fun trackBuffering(mediaProgress: MediaProgress) {
        update(mediaProgress)
        echoWrapper.avBufferEvent(position, HashMap())
    }

    override fun trackScrub(fromTime: MediaPosition, toTime: MediaPosition, customParams: Map<String, String>) {
        // A scrub stores the target position without consulting progress; fromTime is not used.
        // The custom parameters are copied into a HashMap, the type the wrapper accepts.
        position = toTime.toMilliseconds()
        echoWrapper.avSeekEvent(position, HashMap(customParams))
    }

    override fun trackEnd(mediaProgress: MediaProgress, customParams: Map<String, String>) {
        update(mediaProgress)
        echoWrapper.avEndEvent(position, HashMap(customParams))
    }

    override fun trackError(mediaProgress: MediaProgress, errorId: String?) {
        update(mediaProgress)
        // An error only sets an attribute and sends no event; a null id sets nothing.
        errorId?.let { echoWrapper.setPlayerError(it) }
    }

    override fun updateProgress(mediaProgress: MediaProgress?) = update(mediaProgress)

    override fun setPlayerIsSubtitledAttribute(subtitled: Boolean?) {
        subtitled?.let { echoWrapper.setSubtitleStatus(it) }
    }

    override fun setPlayerAutoMode(autoplay: Boolean?) {
        autoplay?.let { echoWrapper.setPlayerAutoPlay(it) }
    }

    override fun setPlayerPlaybackSpeed(rate: Float) = echoWrapper.setPlayerPlaybackSpeed(rate)

    /**
     * Scales volume to an integer percentage, truncated: 0.755 becomes 75.
     */
    override fun setVolumeAttribute(volume: Float) = echoWrapper.setVolume((volume * 100).toInt())
}
