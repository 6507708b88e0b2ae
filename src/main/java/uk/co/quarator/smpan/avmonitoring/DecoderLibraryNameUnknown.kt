/*
 * Decoder library name used when the real name is not known.
 */
package uk.co.quarator.smpan.avmonitoring

import uk.co.quarator.smpan.annotation.SMPUnpublished

@SMPUnpublished
class DecoderLibraryNameUnknown : DecoderLibraryName("unknownDecoderName")
