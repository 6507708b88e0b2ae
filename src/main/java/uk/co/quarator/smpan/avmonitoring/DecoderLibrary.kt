/*
 * Two open string wrappers with value-based equality, hashing and string form.
 */
package uk.co.quarator.smpan.avmonitoring

import uk.co.quarator.smpan.annotation.SMPUnpublished

/** The name of the decoder library that plays, as reported in AV monitoring. */
@SMPUnpublished
open class DecoderLibraryName(val value: String) {
    /**
     * Equality rests on the string alone, so any subclass instance with the same value equals a
     * plain one.
     */
    override fun equals(other: Any?) = other is DecoderLibraryName && other.value == value
    override fun hashCode() = value.hashCode()
    override fun toString() = value
}

/** The version of the decoder library that plays. */
@SMPUnpublished
open class DecoderLibraryVersion(val value: String) {
    override fun equals(other: Any?) = other is DecoderLibraryVersion && other.value == value
    override fun hashCode() = value.hashCode()
    override fun toString() = value
}
