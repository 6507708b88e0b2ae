/*
 * Callback interface with a single clicked method for a button press.
 */
package uk.co.quarator.smpan.ui;

import uk.co.quarator.smpan.annotation.SMPUnpublished;

@SMPUnpublished
public interface ButtonEvent {
    void clicked();
}
