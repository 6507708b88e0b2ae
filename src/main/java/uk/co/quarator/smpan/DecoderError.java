/*
 * Describes a decoder failure through a non-null message and a non-null identifier.
 */
package uk.co.quarator.smpan;

import androidx.annotation.NonNull;

import uk.co.quarator.smpan.annotation.SMPUnpublished;

@SMPUnpublished
public interface DecoderError {
    @NonNull String message();

    @NonNull String id();

}
