/*
 * Two constants, fit and crop; no other mode exists.
 */
package uk.co.quarator.smpan.ui.playoutwindow;

/** How video fills the playout window: whole picture letterboxed, or cropped to fill. */
public enum PlaybackMode {
    PLAYBACK_MODE_CENTER_FIT,
    PLAYBACK_MODE_CENTER_CROP
}
