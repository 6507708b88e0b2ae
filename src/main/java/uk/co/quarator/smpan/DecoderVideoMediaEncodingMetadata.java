/*
 * Holds video encoding metadata: a bitrate and a width-to-height ratio, both final and set once by
 * the constructor.
 */
package uk.co.quarator.smpan;

import uk.co.quarator.smpan.annotation.SMPUnpublished;

@SMPUnpublished
public final class DecoderVideoMediaEncodingMetadata {

    public DecoderMediaBitrate getDecoderMediaBitrate() {
        return decoderMediaBitrate;
    }

    public float getWidthHeightRatio() {
        return widthHeightRatio;
    }

    public final DecoderMediaBitrate decoderMediaBitrate;
    /**
     * Stored as given, with no range check, so zero or negative values pass through unchanged.
     */
    public final float widthHeightRatio;

    public DecoderVideoMediaEncodingMetadata(DecoderMediaBitrate decoderMediaBitrate, float widthHeightRatio) {
        this.decoderMediaBitrate = decoderMediaBitrate;
        this.widthHeightRatio = widthHeightRatio;
    }
}
