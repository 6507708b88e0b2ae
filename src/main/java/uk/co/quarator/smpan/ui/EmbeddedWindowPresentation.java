/*
 * Immutable pair of a width-to-height ratio and a full-screen flag for an embedded window.
 */
package uk.co.quarator.smpan.ui;

/** How an embedded window shows: its aspect ratio, and whether its play button goes full screen. */
public final class EmbeddedWindowPresentation {
    /**
     * 16 / 9 is about 1.78, and the play button stays in the window.
     */
    public static final EmbeddedWindowPresentation EMBEDDED = new EmbeddedWindowPresentation(16f / 9f, false);

    public final float widthHeightAspectRatio;
    public final boolean playInFullScreen;

    public EmbeddedWindowPresentation(float widthHeightAspectRatio, boolean playInFullScreen) {
        this.widthHeightAspectRatio = widthHeightAspectRatio;
        this.playInFullScreen = playInFullScreen;
    }
}
