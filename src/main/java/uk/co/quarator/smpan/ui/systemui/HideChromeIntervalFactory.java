/*
 * Chooses how long the chrome waits before hiding, depending on whether the player is in full
 * screen when getInterval is called.
 */
package uk.co.quarator.smpan.ui.systemui;

import uk.co.quarator.smpan.annotation.SMPUnpublished;
import uk.co.quarator.smpan.timing.Interval;
import uk.co.quarator.smpan.ui.fullscreen.AndroidUINavigationController;

@SMPUnpublished
public final class HideChromeIntervalFactory {
    public AndroidUINavigationController navigationController;
    public int fullScreenIntervalMillis;
    public int normalIntervalMillis;

    public HideChromeIntervalFactory(AndroidUINavigationController navigationController, int fullScreenIntervalMillis, int normalIntervalMillis) {
        this.navigationController = navigationController;
        this.fullScreenIntervalMillis = fullScreenIntervalMillis;
        this.normalIntervalMillis = normalIntervalMillis;
    }

    /**
     * Example: with 3000 for full screen and 5000 for normal, a call made in full screen returns a
     * 3000 ms interval; the full-screen state is read on each call, not cached.
     */
    public Interval getInterval(){
        return navigationController.isInFullScreen() ? Interval.fromMillis(fullScreenIntervalMillis) : Interval.fromMillis(normalIntervalMillis);
    }

}
