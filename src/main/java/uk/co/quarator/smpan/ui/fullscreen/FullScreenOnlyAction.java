/*
 * Strategy the navigation controller calls for full-screen-only playback.
 */
package uk.co.quarator.smpan.ui.fullscreen;

import uk.co.quarator.smpan.ui.SMPTheme;

/** Shows an item that plays only in full screen. */
public interface FullScreenOnlyAction {
    void goFullScreenOnly(SMPTheme smpTheme);
}
