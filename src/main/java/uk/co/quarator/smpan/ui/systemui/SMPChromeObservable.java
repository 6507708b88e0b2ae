/*
 * Lets callers register listeners that are told when the player chrome is shown or hidden.
 */
package uk.co.quarator.smpan.ui.systemui;

import uk.co.quarator.smpan.annotation.SMPUnpublished;

@SMPUnpublished
public interface SMPChromeObservable {
    void addUIListener(ChromeEventListener l);

    static interface ChromeEventListener {
        void shown();
        void hidden();
    }

}
