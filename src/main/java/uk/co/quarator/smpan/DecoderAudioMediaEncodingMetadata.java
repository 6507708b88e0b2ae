/*
 * Holds audio encoding metadata, which is just a bitrate; the final field and its getter return
 * the same reference, set once by the constructor.
 */
package uk.co.quarator.smpan;

import uk.co.quarator.smpan.annotation.SMPUnpublished;

@SMPUnpublished
public final class DecoderAudioMediaEncodingMetadata {

    public DecoderMediaBitrate getDecoderMediaBitrate() {
        return decoderMediaBitrate;
    }

    public final DecoderMediaBitrate decoderMediaBitrate;

    public DecoderAudioMediaEncodingMetadata(DecoderMediaBitrate decoderMediaBitrate) {
        this.decoderMediaBitrate = decoderMediaBitrate;
    }
}
