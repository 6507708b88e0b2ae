/*
 * Declares the reports a player sends over one playback. The intent-to-play report carries the
 * content's identifiers and types. Every later report carries a media session snapshot, and play
 * success also takes free key/value metrics.
 */
package uk.co.quarator.smpan

import uk.co.quarator.smpan.media.errors.SMPError
import uk.co.quarator.smpan.media.model.MediaContentIdentifier
import uk.co.quarator.smpan.media.model.MediaContentMediaSet
import uk.co.quarator.smpan.media.model.MediaMetadata

/** Audio/video playback reporting: intent to play, play success, heartbeats, errors and stop. */
interface CommonAvReporting {
    /**
     * One extra key/value pair attached to an intent-to-play or play-success report.
     */
    class ExtendedReportingMetric(val key: String, val value: String)

    fun trackIntentToPlay(vpid: MediaContentIdentifier, mediaSet: MediaContentMediaSet?, avType: MediaMetadata.MediaAvType,
                          mediaType: MediaMetadata.MediaType, vararg extendedReportingMetrics: ExtendedReportingMetric)

    fun trackPlaySuccess(heartBeat: MediaSessionSnapshot, vararg varArgs: ExtendedReportingMetric)

    fun trackHeartbeat(heartBeat: MediaSessionSnapshot)

    fun trackError(heartBeat: MediaSessionSnapshot, smpError: SMPError)

    fun trackStop(heartbeat: MediaSessionSnapshot)
}

