/*
 * Declares the views an app can ask the player for: a media layer, embedded playout windows with
 * or without a presentation, a full-screen navigation controller and a playout window, plus
 * registration of playout-window plugin factories.
 */
package uk.co.quarator.smpan;

import uk.co.quarator.smpan.media.PlayRequest;
import uk.co.quarator.smpan.ui.EmbeddedWindowPresentation;
import uk.co.quarator.smpan.ui.fullscreen.AndroidUINavigationController;
import uk.co.quarator.smpan.ui.launchview.EmbeddedPlayoutWindow;
import uk.co.quarator.smpan.ui.medialayer.MediaLayer;
import uk.co.quarator.smpan.ui.playoutwindow.PlayoutWindow;

/** The views the player offers: embedded and full-screen playout windows and a bare media layer. */
public interface SMPUserInterface {
    MediaLayer createMediaLayer();

    EmbeddedPlayoutWindow embeddedPlayoutWindow(PlayRequest playRequest);

    /**
     * Same as the one-argument form, with the embedded window's presentation given explicitly.
     */
    EmbeddedPlayoutWindow embeddedPlayoutWindow(PlayRequest playRequest, EmbeddedWindowPresentation embeddedWindowPresentation);

    AndroidUINavigationController fullScreenNavigationController();

    PlayoutWindow playoutWindow();

    void registerPlugin(PlayoutWindow.PluginFactory pluginFactory);
}
