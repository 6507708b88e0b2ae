/*
 * Listener interface that adds an attached callback to the inherited detached one.
 */
package uk.co.quarator.smpan.ui;

import uk.co.quarator.smpan.annotation.SMPUnpublished;

@SMPUnpublished
public interface AttachmentDetachmentListener extends DetachmentListener {
    void attached();
}
