/*
 * Holds the decoder library name, the decoder library version and the play-request metadata list
 * in read-only properties. MetaDataFactory fills it from a PlayRequest.
 */
package uk.co.quarator.smpan.media.model

import uk.co.quarator.smpan.annotation.SMPUnpublished
import uk.co.quarator.smpan.avmonitoring.DecoderLibraryName
import uk.co.quarator.smpan.avmonitoring.DecoderLibraryVersion
import uk.co.quarator.smpan.avmonitoring.PlayRequestMetadatum

@SMPUnpublished
class ComponentMetadata(val decoderLibraryName: DecoderLibraryName, val decoderLibraryVersion: DecoderLibraryVersion, val playRequestMetadata: List<PlayRequestMetadatum>)
