/*
 * Decoder library version used when the real version is not known.
 */
package uk.co.quarator.smpan.avmonitoring

import uk.co.quarator.smpan.annotation.SMPUnpublished

@SMPUnpublished
class DecoderLibraryVersionUnknown : DecoderLibraryVersion("unknownDecoderLibraryVersion")
