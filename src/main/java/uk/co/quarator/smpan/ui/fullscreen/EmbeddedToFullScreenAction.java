/*
 * Strategy the navigation controller calls to show an embedded item full screen.
 */
package uk.co.quarator.smpan.ui.fullscreen;

import uk.co.quarator.smpan.ui.SMPTheme;

/** Takes the playing item from its embedded window to full screen. */
public interface EmbeddedToFullScreenAction {
    void goFullScreen(SMPTheme smpTheme);
}
