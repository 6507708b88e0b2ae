/*
 * Represents the session state at the moment playback succeeds, as a MediaSessionSnapshot built
 * from the identifier, media types, progress, resolved supplier and transfer format, bitrate,
 * decoder library details and an optional media set.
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
 * The two constructor positions between libraryVersion and mediaSet are always passed as null, so
 * a PlaySuccess never carries values there, and mediaSet may itself be null.
 */
class PlaySuccess(vpid: MediaContentIdentifier, avType: MediaMetadata.MediaAvType, mediaType: MediaMetadata.MediaType,
                  mediaProgress: MediaProgress, resolvedContentSupplier: ResolvedContentSupplier,
                  resolvedTransferFormat: ResolvedTransferFormat, mediaBitrate: MediaBitrate,
                  libraryName: DecoderLibraryName, libraryVersion: DecoderLibraryVersion, mediaSet: MediaContentMediaSet?)
    : MediaSessionSnapshot(vpid, avType, mediaType, mediaProgress, resolvedContentSupplier, resolvedTransferFormat, mediaBitrate,
        libraryName, libraryVersion, null, null, mediaSet)
