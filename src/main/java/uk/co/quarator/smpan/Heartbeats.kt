/*
 * Defines the snapshots sent to AV reporting and the sender that asks the heartbeat builder for
 * them. Error snapshots pass null for the buffering count and duration; ended snapshots carry
 * both. Each kind compares equal only to its own kind. The sender builds every heartbeat at call
 * time and skips a recurring beat when the builder has none to give.
 */
package uk.co.quarator.smpan

import uk.co.quarator.smpan.avmonitoring.DecoderLibraryName
import uk.co.quarator.smpan.avmonitoring.DecoderLibraryVersion
import uk.co.quarator.smpan.media.model.MediaContentIdentifier
import uk.co.quarator.smpan.media.model.MediaContentMediaSet
import uk.co.quarator.smpan.media.model.MediaMetadata
import uk.co.quarator.smpan.media.model.ResolvedContentSupplier
import uk.co.quarator.smpan.media.model.ResolvedTransferFormat
import uk.co.quarator.smpan.playercontroller.media.MediaBitrate
import uk.co.quarator.smpan.playercontroller.media.MediaProgress

/** Every heartbeat the builder makes is a snapshot of the media session. */
typealias Heartbeat = MediaSessionSnapshot

/** Snapshot sent with an error report. */
class ErrorHeartbeat(vpid: MediaContentIdentifier?, avType: MediaMetadata.MediaAvType?, mediaType: MediaMetadata.MediaType?,
                     mediaProgress: MediaProgress?, resolvedContentSupplier: ResolvedContentSupplier?,
                     resolvedTransferFormat: ResolvedTransferFormat?, mediaBitrate: MediaBitrate?,
                     libraryName: DecoderLibraryName, libraryVersion: DecoderLibraryVersion, mediaSet: MediaContentMediaSet?)
    : MediaSessionSnapshot(vpid, avType, mediaType, mediaProgress, resolvedContentSupplier, resolvedTransferFormat,
        mediaBitrate, libraryName, libraryVersion, null, null, mediaSet) {
    /**
     * Equality also requires the same class, so an ErrorHeartbeat never equals a plain snapshot or
     * an EndedHeartbeat, even with identical fields.
     */
    override fun equals(other: Any?) = other is ErrorHeartbeat && super.equals(other)
    /**
     * Every ErrorHeartbeat hashes alike, so hashCode stays consistent with equals however the base
     * compares fields; all instances share one hash bucket.
     */
    override fun hashCode(): Int = javaClass.hashCode()
}

/** Snapshot sent once when playback ends or stops. */
class EndedHeartbeat(vpid: MediaContentIdentifier?, avType: MediaMetadata.MediaAvType?, mediaType: MediaMetadata.MediaType?,
                     mediaProgress: MediaProgress?, resolvedContentSupplier: ResolvedContentSupplier?,
                     resolvedTransferFormat: ResolvedTransferFormat?, mediaBitrate: MediaBitrate?,
                     libraryName: DecoderLibraryName, libraryVersion: DecoderLibraryVersion,
                     bufferingEvents: Int?, bufferDuration: Float?, mediaSet: MediaContentMediaSet?)
    : MediaSessionSnapshot(vpid, avType, mediaType, mediaProgress, resolvedContentSupplier, resolvedTransferFormat,
        mediaBitrate, libraryName, libraryVersion, bufferingEvents, bufferDuration, mediaSet) {
    /**
     * The same class check applies here: an EndedHeartbeat equals only another EndedHeartbeat
     * whose base fields match.
     */
    override fun equals(other: Any?) = other is EndedHeartbeat && super.equals(other)
    /**
     * Every EndedHeartbeat shares one hash, which keeps hashCode consistent with equals.
     */
    override fun hashCode(): Int = javaClass.hashCode()
}

/** Sends the heartbeats the heartbeat state machine asks for. */
internal class HeartBeatSender(private val commonAvReporting: CommonAvReporting,
                               private val heartbeatBuilder: HeartbeatBuilder) {
    /**
     * Always sends, unlike sendHeartbeat.
     */
    fun sendInitialHeartbeat() = commonAvReporting.trackHeartbeat(heartbeatBuilder.makeInitialHeartbeat())

    fun sendHeartbeat() {
        // When the builder returns null, nothing is sent for this tick.
        heartbeatBuilder.makeRecurringHeartbeat()?.let { commonAvReporting.trackHeartbeat(it) }
    }

    /**
     * The ended snapshot goes out through trackHeartbeat, not trackStop.
     */
    fun sendEndedHeartbeat() = commonAvReporting.trackHeartbeat(heartbeatBuilder.makeEndedHeartbeat())
}
