/*
 * Chrome view contract that adds switching automatic hiding on or off.
 */
package uk.co.quarator.smpan.ui.systemui;

import uk.co.quarator.smpan.annotation.SMPUnpublished;

@SMPUnpublished
public interface SMPChrome extends SMPChromeScene{
    void enableAutohide();
    void disableAutohide();
}
