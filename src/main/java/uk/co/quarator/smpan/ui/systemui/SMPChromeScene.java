/*
 * Minimal view contract for showing and hiding the player chrome.
 */
package uk.co.quarator.smpan.ui.systemui;

import uk.co.quarator.smpan.annotation.SMPUnpublished;

@SMPUnpublished
public interface SMPChromeScene {
    void showChrome();
    void hideChrome();
}
