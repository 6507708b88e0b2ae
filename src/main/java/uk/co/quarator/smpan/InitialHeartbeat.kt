/*
 * Marks a MediaSessionSnapshot as the first heartbeat of a session, adding nothing but its own
 * type to the snapshot fields passed to the parent. Equality combines the type check with the
 * parent's comparison, so from its own side an InitialHeartbeat never equals a snapshot of another
 * class.
 */
package uk.co.quarator.smpan

import kotlin.jvm.JvmOverloads
import uk.co.quarator.smpan.avmonitoring.DecoderLibraryName
import uk.co.quarator.smpan.avmonitoring.DecoderLibraryVersion
import uk.co.quarator.smpan.media.model.MediaContentIdentifier
import uk.co.quarator.smpan.media.model.MediaContentMediaSet
import uk.co.quarator.smpan.media.model.MediaMetadata
import uk.co.quarator.smpan.media.model.ResolvedContentSupplier
import uk.co.quarator.smpan.media.model.ResolvedTransferFormat
import uk.co.quarator.smpan.playercontroller.media.MediaBitrate
import uk.co.quarator.smpan.playercontroller.media.MediaProgress

class InitialHeartbeat @JvmOverloads constructor(vpid: MediaContentIdentifier?,
                                                        avType: MediaMetadata.MediaAvType?,
                                                        mediaType: MediaMetadata.MediaType?,
                                                        mediaProgress: MediaProgress?,
                                                        resolvedContentSupplier: ResolvedContentSupplier?,
                                                        resolvedTransferFormat: ResolvedTransferFormat?,
                                                        decoderMediaBitrate: MediaBitrate?,
                                                        libraryName: DecoderLibraryName,
                                                        libraryVersion: DecoderLibraryVersion,
                                                        bufferingEvents: Int? = null,
                                                        bufferDuration: Float? = null,
                                                        mediaSet: MediaContentMediaSet?)
    : MediaSessionSnapshot(vpid, avType, mediaType, mediaProgress, resolvedContentSupplier, resolvedTransferFormat, decoderMediaBitrate, libraryName, libraryVersion, bufferingEvents, bufferDuration, mediaSet) {


    override fun equals(other: Any?): Boolean {
        return other is InitialHeartbeat && super.equals(other)
    }

    /**
     * Every instance returns the same value, so equal objects always share a hash code whatever
     * their fields hold.
     */
    override fun hashCode(): Int {
        return InitialHeartbeat::class.java.hashCode()
    }
}
