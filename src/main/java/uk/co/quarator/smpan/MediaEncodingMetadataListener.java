/*
 * Callback with separate notifications for updated audio and for updated video encoding metadata.
 */
package uk.co.quarator.smpan;

import uk.co.quarator.smpan.annotation.SMPUnpublished;

@SMPUnpublished
public interface MediaEncodingMetadataListener {
    void audioMediaEncodingMetadataUpdated(DecoderAudioMediaEncodingMetadata data);
    void videoMediaEncodingMetadataUpdated(DecoderVideoMediaEncodingMetadata data);
}
