/*
 * Listener interface with a single detached callback.
 */
package uk.co.quarator.smpan.ui;

import uk.co.quarator.smpan.annotation.SMPUnpublished;

@SMPUnpublished
public interface DetachmentListener {
    void detached();
}
