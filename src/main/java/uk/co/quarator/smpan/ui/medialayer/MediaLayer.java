/*
 * A single call puts the video picture into the given view group.
 */
package uk.co.quarator.smpan.ui.medialayer;

import android.view.ViewGroup;

/** Only the video picture, without controls, in a view group of the app's choosing. */
public interface MediaLayer {
    void attachToViewGroup(ViewGroup viewGroup);
}
