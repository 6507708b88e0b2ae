/*
 * Contract the AV senders report one play request's playback to: a session start, then play,
 * pause, resume, buffering, scrub, end and error events with progress, plus setters for player
 * attributes.
 */
package uk.co.quarator.smpan.stats.av

import uk.co.quarator.smpan.media.model.MediaContentEpisodePid
import uk.co.quarator.smpan.media.model.MediaContentIdentifier
import uk.co.quarator.smpan.media.model.MediaMetadata
import uk.co.quarator.smpan.playercontroller.media.MediaPosition
import uk.co.quarator.smpan.playercontroller.media.MediaProgress

/** Receives audio/video consumption statistics of one play request. */
interface AVStatisticsProvider {
    fun newSessionStarted(playerName: String, playerVersion: String, mediaContentIdentifier: MediaContentIdentifier?,
                          mediaContentEpisodePid: MediaContentEpisodePid?, mediaAvType: MediaMetadata.MediaAvType?,
                          mediaType: MediaMetadata.MediaType?, appGeneratedAVStatsLabels: AppGeneratedAVStatsLabels?)
    /**
     * Progress may be null here and in updateProgress; the other track methods always receive one.
     */
    fun trackPlayRequested(mediaProgress: MediaProgress?)
    fun trackPaused(mediaProgress: MediaProgress)
    fun trackResumed(mediaProgress: MediaProgress)
    fun trackBuffering(mediaProgress: MediaProgress)
    /**
     * A scrub gives both of its ends as positions rather than as full progress.
     */
    fun trackScrub(fromTime: MediaPosition, toTime: MediaPosition, customParams: Map<String, String>)
    fun trackEnd(mediaProgress: MediaProgress, customParams: Map<String, String>)
    /**
     * errorId defaults to null, so Kotlin callers may leave it out; Java callers must pass it.
     */
    fun trackError(mediaProgress: MediaProgress, errorId: String? = null)
    fun updateProgress(mediaProgress: MediaProgress?)
    fun setPlayerIsSubtitledAttribute(subtitled: Boolean?)
    fun setPlayerAutoMode(autoplay: Boolean?)
    fun setPlayerPlaybackSpeed(rate: Float)
    fun setVolumeAttribute(volume: Float)
}
