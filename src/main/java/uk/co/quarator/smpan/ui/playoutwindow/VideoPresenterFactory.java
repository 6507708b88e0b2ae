/*
 * Builds and wires every presenter for the legacy playout window. Each presenter gets its own
 * child scene from the window plus the commandable and observable sides of the player. The chrome
 * presenter is made before the error, accessibility and plugin setup, because all three take it.
 * The plugin registry turns the window, under several interfaces, and the chrome presenter into
 * one listener. Finally, each presenter is registered with the window for attach and detach
 * events.
 */
package uk.co.quarator.smpan.ui.playoutwindow;

import java.util.Collection;
import java.util.TimeZone;

import holdingimage.HoldingImagePresenter;

import uk.co.quarator.smpan.CanManageAudioVolume;
import uk.co.quarator.smpan.SMPCommandable;
import uk.co.quarator.smpan.SMPObservable;
import uk.co.quarator.smpan.annotation.SMPUnpublished;
import uk.co.quarator.smpan.playercontroller.CanManageSurfaces;
import uk.co.quarator.smpan.timing.DelayedExecutor;
import uk.co.quarator.smpan.transportcontrols.VolumeControlScene;
import uk.co.quarator.smpan.ui.AttachmentDetachmentListener;
import uk.co.quarator.smpan.ui.PluginRegistry;
import uk.co.quarator.smpan.ui.accessibility.Accessibility;
import uk.co.quarator.smpan.ui.accessibility.AccessibilityPresenter;
import uk.co.quarator.smpan.ui.config.UiConfigOptionsFactory;
import uk.co.quarator.smpan.ui.fullscreen.AndroidUINavigationController;
import uk.co.quarator.smpan.ui.medialayer.MediaLayer;
import uk.co.quarator.smpan.ui.placeholder.ArtworkFetcher;
import uk.co.quarator.smpan.ui.subtitle.SubtitlesPresenter;
import uk.co.quarator.smpan.ui.systemui.HideChromeIntervalFactory;
import uk.co.quarator.smpan.ui.systemui.SMPChromePresenter;
import uk.co.quarator.smpan.ui.topbar.TopBarPresenter;
import uk.co.quarator.smpan.ui.transportcontrols.TransportControlsPresenter;

@SMPUnpublished
public class VideoPresenterFactory implements PlayoutWindowComposer.PresenterFactory<LegacyPlayoutWindowInterface> {


    /**
     * Used only by the chrome presenter.
     */
    public final DelayedExecutor delayedExecutor;
    /**
     * Passed only to the transport controls presenter.
     */
    public final TimeZone timeZone;
    /**
     * Together with the navigation controller, these two values feed HideChromeIntervalFactory,
     * whose interval is handed to the chrome presenter.
     */
    public final int hideChromeDelay;
    public final int hideChromeInterval;

    public VideoPresenterFactory(DelayedExecutor delayedExecutor, TimeZone timeZone, int hideChromeDelay, int hideChromeInterval) {
        this.delayedExecutor = delayedExecutor;
        this.timeZone = timeZone;
        this.hideChromeDelay = hideChromeDelay;
        this.hideChromeInterval = hideChromeInterval;
    }

    @Override
    public Collection<AttachmentDetachmentListener> createPresenters(LegacyPlayoutWindowInterface playoutWindow, SMPCommandable commandable, SMPObservable observable, CanManageAudioVolume audioVolume, CanManageSurfaces surfaces, PluginRegistry pluginRegistry, AndroidUINavigationController uiNavigationController, ArtworkFetcher artworkFetcher, UiConfigOptionsFactory uiConfigOptionsFactory, VolumeControlScene volumeControlScene, Accessibility accessibility, MediaLayer mediaLayer) {

        TransportControlsPresenter transportControlsPresenter = new TransportControlsPresenter(playoutWindow.transportControlsScene(), commandable, observable, volumeControlScene, audioVolume, uiNavigationController, uiConfigOptionsFactory, timeZone);
        TopBarPresenter topbarPresenter = new TopBarPresenter(observable, playoutWindow.topbarScene(), uiConfigOptionsFactory);
        SubtitlesPresenter subtitlesPresenter = new SubtitlesPresenter(commandable, observable, playoutWindow.subtitlesControlScene());
        // PlayoutWindowPresenter subscribes to the observable inside its constructor, so creating
        // it here already starts updating the window.
        PlayoutWindowPresenter playoutWindowPresenter = new PlayoutWindowPresenter(playoutWindow, commandable, observable, surfaces);
        // The window is passed twice here under two of its interfaces, alongside the subtitle
        // spacer scene; the hide interval is computed once, at creation.
        SMPChromePresenter chromePresenter = new SMPChromePresenter(
                playoutWindow.smpChromeScene(),
                playoutWindow,
                playoutWindow,
                playoutWindow.subtitleSpacerScene(),
                delayedExecutor,
                new HideChromeIntervalFactory(uiNavigationController, hideChromeDelay, hideChromeInterval).getInterval(),
                uiNavigationController
        );
        // Both the error message scene and the holding image scene come from the same window, and
        // HoldingImagePresenter below receives that same holding image scene.
        ErrorMessagePresenter errorMessagePresenter = new ErrorMessagePresenter(commandable, observable, playoutWindow.errorMessageScene(), artworkFetcher, chromePresenter, playoutWindow, playoutWindow.holdingImageScene());
        AccessibilityPresenter accessibilityPresenter = new AccessibilityPresenter(commandable, observable, accessibility, chromePresenter, playoutWindow, playoutWindow.transportControlsScene());
        DisplaySleepManager displaySleepManager = new DisplaySleepManager(observable, playoutWindow);
        HoldingImagePresenter holdingImagePresenter = new HoldingImagePresenter(observable, playoutWindow.holdingImageScene());

        // initialiseAll yields one AttachmentDetachmentListener, which is registered alongside the
        // presenters below.
        AttachmentDetachmentListener pluginPresenter = pluginRegistry.initialiseAll(playoutWindow, playoutWindow, chromePresenter, playoutWindow);

        // All ten listeners created above are registered with the window; PlayoutWindowPresenter
        // relies on these calls to add and remove its observable listeners.
        playoutWindow.addWindowAttachmentStateListeners(holdingImagePresenter);
        playoutWindow.addWindowAttachmentStateListeners(topbarPresenter);
        playoutWindow.addWindowAttachmentStateListeners(transportControlsPresenter);
        playoutWindow.addWindowAttachmentStateListeners(subtitlesPresenter);
        playoutWindow.addWindowAttachmentStateListeners(playoutWindowPresenter);
        playoutWindow.addWindowAttachmentStateListeners(chromePresenter);
        playoutWindow.addWindowAttachmentStateListeners(accessibilityPresenter);
        playoutWindow.addWindowAttachmentStateListeners(pluginPresenter);
        playoutWindow.addWindowAttachmentStateListeners(displaySleepManager);
        playoutWindow.addWindowAttachmentStateListeners(errorMessagePresenter);
        return null;
    }

}
