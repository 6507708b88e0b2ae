/*
 * A media session snapshot taken as a recurring heartbeat. It passes every playback, supplier,
 * transfer-format, bitrate and decoder-library value unchanged to MediaSessionSnapshot. It adds
 * only its own equality rules on top.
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

class RecurringHeartbeat @JvmOverloads constructor(vpid: MediaContentIdentifier,
                                              avType: MediaMetadata.MediaAvType,
                                              mediaType: MediaMetadata.MediaType,
                                              mediaProgress: MediaProgress,
                                              resolvedContentSupplier: ResolvedContentSupplier,
                                              resolvedTransferFormat: ResolvedTransferFormat,
                                              decoderMediaBitrate: MediaBitrate,
                                              libraryName: DecoderLibraryName,
                                              libraryVersion: DecoderLibraryVersion,
                                              bufferingEvents: Int? = null,
                                              bufferDuration: Float? = null,
                                              mediaSet: MediaContentMediaSet?)
    : MediaSessionSnapshot(vpid,
    avType,
    mediaType,
    mediaProgress,
    resolvedContentSupplier,
    resolvedTransferFormat,
    decoderMediaBitrate,
    libraryName,
    libraryVersion,
    bufferingEvents,
    bufferDuration,
    mediaSet) {

    /**
     * Only another RecurringHeartbeat can be equal, so a plain snapshot or other subclass with the
     * same values never matches; field comparison is left to MediaSessionSnapshot.equals.
     */
    override fun equals(other: Any?) = other is RecurringHeartbeat && super.equals(other)

    /**
     * The hash depends on the class alone, so every heartbeat hashes the same and stays consistent
     * with equals.
     */
    override fun hashCode(): Int = javaClass.hashCode()

}
