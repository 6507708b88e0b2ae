/*
 * Callback through which loading failures are reported as DecoderError values.
 */
package uk.co.quarator.smpan;

import uk.co.quarator.smpan.annotation.SMPUnpublished;

@SMPUnpublished
public interface LoadingErrorListener {
    void error(DecoderError error);
}
