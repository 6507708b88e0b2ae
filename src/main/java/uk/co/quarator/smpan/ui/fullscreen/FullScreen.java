/*
 * Listener the navigation controller notifies on entering and leaving full screen.
 */
package uk.co.quarator.smpan.ui.fullscreen;

/** Told when the player goes to and leaves full screen. */
public interface FullScreen {
    void fullScreenTransitionStart();

    void exitFullScreen();
}
