/*
 * Builds a playout-window plugin that keeps Android system bars in step with the player chrome and
 * the error state. When the chrome is shown, the top view layer clears its system UI flags. When
 * the chrome hides in full screen, the bars are hidden with HIDE_SYSTEM_NAVIGATION. In the other
 * direction, system visibility changes reported by the platform show or hide the chrome. An
 * errorShowing flag, shared by these listeners, is set on error and cleared on loading; while it
 * is set, the bars stay visible and no syncing happens.
 */
package uk.co.quarator.smpan.ui.systemui;

import android.view.View;
import android.view.ViewGroup;

import uk.co.quarator.smpan.SMPCommandable;
import uk.co.quarator.smpan.SMPObservable;
import uk.co.quarator.smpan.SMPUserInterface;
import uk.co.quarator.smpan.annotation.SMPKeep;
import uk.co.quarator.smpan.annotation.SMPUnpublished;
import uk.co.quarator.smpan.media.errors.SMPError;
import uk.co.quarator.smpan.ui.playoutwindow.PlayoutWindow;
import uk.co.quarator.smpan.ui.playoutwindow.PluginInitialisationContext;

@SMPUnpublished
@SMPKeep
public final class SystemUIControlPluginFactory implements PlayoutWindow.PluginFactory {


    public static class SystemUIControlPlugin implements PlayoutWindow.Plugin {

        public final SMPCommandable commandable;
        public final SMPObservable observable;
        public final SMPUserInterface userInterface;
        public final ViewGroup container;

        /**
         * True from an error until the next loading event; the chrome hidden callback and the
         * visibility listener both return early while it is set.
         */
        public boolean errorShowing = false;

        public SMPObservable.PlayerState.Error errorState;
        public SMPObservable.PlayerState.Loading loadingState;

        public SystemUIControlPlugin(final SMPCommandable commandable,
                                      final SMPObservable observable,
                                      SMPUserInterface userInterface,
                                      ViewGroup container,
                                      final SMPChrome chrome,
                                      SMPChromeObservable chromeObservable) {
            this.commandable = commandable;
            this.observable = observable;
            this.userInterface = userInterface;
            this.container = container;

            chromeObservable.addUIListener(new SMPChromeObservable.ChromeEventListener() {

                @Override
                public void shown() {
                    // Zero clears every flag, so the status and navigation bars appear whenever
                    // the chrome does.
                    container.setSystemUiVisibility(0);
                }

                @Override
                public void hidden() {
                    if(errorShowing) return;

                    // Outside full screen the bars stay visible even when the chrome hides; only
                    // full screen hides them.
                    if(userInterface.fullScreenNavigationController().isInFullScreen()){
                        container.setSystemUiVisibility(HIDE_SYSTEM_NAVIGATION);
                    }
                    else{
                        container.setSystemUiVisibility(0);
                    }
                }
            });

            // These calls create errorState and loadingState; attachPlugin and detachPlugin pass
            // those fields to the observable, so the fields must be set first.
            observeErrorState();

            observeLoadingState();

            container.setOnSystemUiVisibilityChangeListener(new View.OnSystemUiVisibilityChangeListener() {
                @Override
                public void onSystemUiVisibilityChange(int visibility) {
                    if(errorShowing) {
                        return;
                    }
                    // Follows the platform's own view of the bars, so bars that become visible by
                    // other means bring the chrome back too.
                    if (isVisibleFlag(visibility)) {
                        chrome.showChrome();
                    } else {
                        chrome.hideChrome();
                    }
                }
            });
        }

        /**
         * Registers again the listeners created in the constructor, so a detach followed by attach
         * resumes error and loading tracking.
         */
        @Override
        public void attachPlugin() {
            observable.addLoadingListener(loadingState);
            observable.addErrorStateListener(errorState);
        }

        @Override
        public void detachPlugin() {
            observable.removeLoadingListener(loadingState);
            observable.removeErrorStateListener(errorState);
        }

        public final void observeErrorState() {
            errorState = new SMPObservable.PlayerState.Error() {
                @Override
                public void error(SMPError e) {
                    errorShowing = true;
                    // Forces the bars visible while the error is shown; the early returns
                    // elsewhere keep them that way.
                    container.setSystemUiVisibility(0);
                }

                @Override
                public void leavingError() {}
            };
            observable.addErrorStateListener(errorState);
        }

        public final void observeLoadingState() {
            loadingState = new SMPObservable.PlayerState.Loading() {
                @Override
                public void loading() {
                    // Loading ends the error phase, which turns bar syncing back on.
                    errorShowing = false;
                }
                @Override public void leavingLoading() {}
            };
            observable.addLoadingListener(loadingState);
        }

        /**
         * Only exactly 0 counts as visible; for example, a value with only
         * SYSTEM_UI_FLAG_FULLSCREEN set is treated as hidden and hides the chrome.
         */
        public final boolean isVisibleFlag(int visibility) {return visibility == 0;}



    }


    /**
     * Keeps the layout stable and hides both the status and navigation bars; it is applied only
     * when the chrome hides in full screen.
     */
    public static final int HIDE_SYSTEM_NAVIGATION = View.SYSTEM_UI_FLAG_LAYOUT_STABLE
            | View.SYSTEM_UI_FLAG_FULLSCREEN
            | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION;

    public SystemUIControlPlugin systemUIControlPlugin;

    @Override
    public final PlayoutWindow.Plugin initialisePlugin(PluginInitialisationContext context) {
        // Uses the top view layer as the container whose system UI flags are changed, and keeps
        // the most recently built plugin in systemUIControlPlugin.
        systemUIControlPlugin = new SystemUIControlPlugin(context.getSmpCommandable(),
                context.getSmpObservable(),
                context.getSmpUserInterface(),
                context.getViewLayers().top(),
                context.getSmpChrome(),
                context.getSystemUIControl());
        return systemUIControlPlugin;
    }

}
