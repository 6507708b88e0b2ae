/*
 * Wraps a media start time in milliseconds; the final field fixes each instance once built.
 */
package uk.co.quarator.smpan;

import uk.co.quarator.smpan.annotation.SMPUnpublished;

@SMPUnpublished
public final class DecoderMediaStartTime {
    public final long milliseconds;

    public DecoderMediaStartTime(long milliseconds) {
        this.milliseconds = milliseconds;
    }

    /**
     * Same result as the constructor, matching the playhead and end time factories.
     */
    public static DecoderMediaStartTime fromMilliseconds(long milliseconds) {
        return new DecoderMediaStartTime(milliseconds);
    }

    public long toMilliseconds() {
        return milliseconds;
    }

}
