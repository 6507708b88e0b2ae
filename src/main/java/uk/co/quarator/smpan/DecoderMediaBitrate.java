/*
 * Wraps a bitrate in bits per second as a mutable int, compared by that value and printed as the
 * bare number.
 */
package uk.co.quarator.smpan;

import uk.co.quarator.smpan.annotation.SMPUnpublished;

@SMPUnpublished
public class DecoderMediaBitrate {
    public int bitsPerSecond;

    public DecoderMediaBitrate(int bitsPerSecond) {
        this.bitsPerSecond = bitsPerSecond;
    }

    @Override
    public boolean equals(Object obj) {
        return this.bitsPerSecond == ((DecoderMediaBitrate)obj).bitsPerSecond;
    }

    public int toBitsPerSecond() {
        return bitsPerSecond;
    }

    @Override
    public String toString() {
        // Concatenating with an empty string gives just the digits, e.g. 128000 becomes "128000".
        return bitsPerSecond + "";
    }
}
