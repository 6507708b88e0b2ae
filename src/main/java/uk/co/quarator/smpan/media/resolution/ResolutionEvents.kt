/*
 * Event types announced on the event bus during a load. LoadInvokedEvent comes before resolution,
 * followed by MediaResolvedEvent or MediaResolverErrorEvent. On a playback error,
 * CDNFailoverAttemptStartedEvent is followed by CDNFailoverHasOccurredEvent or
 * AvailableCDNsExhaustedEvent. They are plain carriers with no behaviour of their own.
 */
package uk.co.quarator.smpan.media.resolution

import uk.co.quarator.smpan.ResolvedContentConnection
import uk.co.quarator.smpan.media.errors.SMPError
import uk.co.quarator.smpan.media.model.MediaContentEpisodePid
import uk.co.quarator.smpan.media.model.MediaContentIdentifier
import uk.co.quarator.smpan.media.model.MediaMetadata
import uk.co.quarator.smpan.playercontroller.media.MediaPosition
import uk.co.quarator.smpan.stats.av.AppGeneratedAVStatsLabels

/** Announced when a play request starts loading, before its identifier is resolved. */
class LoadInvokedEvent(
    val mediaContentIdentifier: MediaContentIdentifier,
    val mediaContentEpisodePid: MediaContentEpisodePid?,
    val mediaAvType: MediaMetadata.MediaAvType,
    val mediaType: MediaMetadata.MediaType,
    val appGeneratedAVStatsLabels: AppGeneratedAVStatsLabels?,
    private val autoplay: Boolean,
    private val position: MediaPosition
) {
    /**
     * Autoplay and the start position are private fields exposed through these accessors; the
     * position is where playback is to begin, as given in the play request.
     */
    fun isAutoplay(): Boolean = autoplay
    fun playbackMediaPosition(): MediaPosition = position
}

/** The identifier was resolved; activeConnection is the connection playback starts from. */
class MediaResolvedEvent(val activeConnection: ResolvedContentConnection)

/** The identifier could not be resolved. */
class MediaResolverErrorEvent(val smpError: SMPError)

/** Playback failed and a failover to the next connection began. */
class CDNFailoverAttemptStartedEvent

/** Failover succeeded; activeConnection now plays. */
class CDNFailoverHasOccurredEvent(val activeConnection: ResolvedContentConnection)

/** Failover found no connection left. */
class AvailableCDNsExhaustedEvent(val smpError: SMPError)
