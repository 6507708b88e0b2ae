/*
 * Playout-window plugin that leaves full screen when playback ends, if the navigation controller
 * reports full screen. The constructor builds one Ended listener and subscribes it straight away.
 * attachPlugin adds that same instance and detachPlugin removes it. The nested Factory takes the
 * observable and the full-screen navigation controller out of the initialisation context.
 */
package uk.co.quarator.smpan.ui;

import uk.co.quarator.smpan.SMPCommandable;
import uk.co.quarator.smpan.SMPObservable;
import uk.co.quarator.smpan.annotation.SMPUnpublished;
import uk.co.quarator.smpan.ui.fullscreen.AndroidUINavigationController;
import uk.co.quarator.smpan.ui.playoutwindow.PlayoutWindow;
import uk.co.quarator.smpan.ui.playoutwindow.PluginInitialisationContext;

@SMPUnpublished
public class ExitFullscreenWhenEndedPlugin implements PlayoutWindow.Plugin {

    public SMPObservable.PlayerState.Ended endedListener;
    public SMPObservable observable;

    public ExitFullscreenWhenEndedPlugin(SMPCommandable smp, SMPObservable observable, AndroidUINavigationController navigationController) {
        this.observable = observable;
        endedListener = new SMPObservable.PlayerState.Ended() {
            @Override
            public void ended() {
                // Checks first, so exitFullScreen is called only while the player is actually in
                // full screen.
                if (navigationController.isInFullScreen()) {
                    navigationController.exitFullScreen();
                }
            }
        };
        // Subscribed at construction, so the listener is active before attachPlugin is ever
        // called.
        observable.addEndedListener(endedListener);
    }

    @Override
    public void attachPlugin() {
        observable.addEndedListener(endedListener);
    }

    @Override
    public void detachPlugin() {
        observable.removeEndedListener(endedListener);
    }

    public static class Factory implements PlayoutWindow.PluginFactory {

        @Override
        public PlayoutWindow.Plugin initialisePlugin(PluginInitialisationContext context) {
            return new ExitFullscreenWhenEndedPlugin(context.getSmpCommandable(),
                    context.getSmpObservable(),
                    context.getSmpUserInterface().fullScreenNavigationController());
        }
    }
}
