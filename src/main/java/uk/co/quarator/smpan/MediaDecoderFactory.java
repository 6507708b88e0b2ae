/*
 * Creates a Decoder, handing it the caller's UserAgentStringBuilder for its configuration.
 */
package uk.co.quarator.smpan;

import uk.co.quarator.smpan.annotation.SMPUnpublished;
import uk.co.quarator.smpan.useragent.UserAgentStringBuilder;

@SMPUnpublished
public interface MediaDecoderFactory {
    Decoder createDecoder(UserAgentStringBuilder userAgentStringBuilder);
}
