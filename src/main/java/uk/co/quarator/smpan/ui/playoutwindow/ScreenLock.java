/*
 * Pair of calls that switch automatic screen locking off and back on.
 */
package uk.co.quarator.smpan.ui.playoutwindow;

import uk.co.quarator.smpan.annotation.SMPUnpublished;

@SMPUnpublished
public interface ScreenLock {
    public void disableAutomaticScreenLock();
    public void enableAutomaticScreenLock();
}
