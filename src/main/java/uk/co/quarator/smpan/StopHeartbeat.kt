/*
 * Carries the playback-session figures reported when playback stops, as a named kind of session
 * snapshot with no state or behaviour of its own. All of its values come from the constructor and
 * are handed straight to the parent snapshot, so whatever builds a stop report decides their
 * contents.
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

/**
 * The parent takes mediaSet last, after bufferingEvents and bufferDuration, so the forwarding
 * order below differs from this parameter list and must be kept if either signature changes.
 */
class StopHeartbeat(vpid: MediaContentIdentifier,
                    avType: MediaMetadata.MediaAvType,
                    mediaType: MediaMetadata.MediaType,
                    mediaProgress: MediaProgress,
                    resolvedContentSupplier: ResolvedContentSupplier?,
                    resolvedTransferFormat: ResolvedTransferFormat?,
                    mediaBitrate: MediaBitrate,
                    libraryName: DecoderLibraryName,
                    libraryVersion: DecoderLibraryVersion,
                    mediaSet: MediaContentMediaSet?,
                    bufferingEvents: Int,
                    bufferDuration: Float)
    : MediaSessionSnapshot(vpid,
        avType,
        mediaType,
        mediaProgress,
        resolvedContentSupplier,
        resolvedTransferFormat,
        mediaBitrate,
        libraryName,
        libraryVersion,
        bufferingEvents,
        bufferDuration,
        mediaSet)
