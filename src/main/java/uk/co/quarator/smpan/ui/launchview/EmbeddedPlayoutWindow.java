/*
 * Single call that places the window into a container view the caller supplies.
 */
package uk.co.quarator.smpan.ui.launchview;

import android.view.ViewGroup;

/** A placeholder for one play request that becomes a playout window when it plays. */
public interface EmbeddedPlayoutWindow {
    void attachToViewGroup(ViewGroup playoutContainer);
}
