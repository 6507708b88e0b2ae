/*
 * Produces Decoder instances; implementations must never return null from createDecoder.
 */
package uk.co.quarator.smpan;

import org.jetbrains.annotations.NotNull;

import uk.co.quarator.smpan.annotation.SMPUnpublished;

@SMPUnpublished
public interface DecoderFactory {
    @NotNull
    Decoder createDecoder();
}
