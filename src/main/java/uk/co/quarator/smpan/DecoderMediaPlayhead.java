/*
 * Wraps the current playhead position in milliseconds; the final field fixes each instance once
 * built.
 */
package uk.co.quarator.smpan;

import uk.co.quarator.smpan.annotation.SMPUnpublished;

@SMPUnpublished
public final class DecoderMediaPlayhead {
    public final long milliseconds;

    public DecoderMediaPlayhead(long milliseconds) {
        this.milliseconds = milliseconds;
    }

    /**
     * Same result as the constructor, matching the start and end time factories.
     */
    public static DecoderMediaPlayhead fromMilliseconds(long milliseconds) {
        return new DecoderMediaPlayhead(milliseconds);
    }

    public final long toMilliseconds() {
        return milliseconds;
    }
}
