/*
 * Wraps a media end time in milliseconds; the final field fixes each instance once built.
 */
package uk.co.quarator.smpan;

import uk.co.quarator.smpan.annotation.SMPUnpublished;

@SMPUnpublished
public final class DecoderMediaEndTime {
    public final long milliseconds;

    public DecoderMediaEndTime(long milliseconds) {
        this.milliseconds = milliseconds;
    }

    /**
     * Same result as the constructor, offered for a consistent factory style across the time
     * types.
     */
    public static DecoderMediaEndTime fromMilliseconds(long milliseconds) {
        return new DecoderMediaEndTime(milliseconds);
    }

    public long toMilliseconds() {
        return milliseconds;
    }
}
