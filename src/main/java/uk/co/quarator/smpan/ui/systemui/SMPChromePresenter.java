/*
 * The constructor subscribes to the window's show, hide and interaction events. Showing the chrome
 * also shows the subtitles spacer and starts the autohide countdown, and hiding does the reverse.
 * All timing goes through the DelayedExecutor with one Runnable, so at most one hide is pending,
 * and an ongoing interaction holds it off.
 */
package uk.co.quarator.smpan.ui.systemui;

import uk.co.quarator.smpan.timing.DelayedExecutor;
import uk.co.quarator.smpan.timing.Interval;
import uk.co.quarator.smpan.ui.AttachmentDetachmentListener;
import uk.co.quarator.smpan.ui.fullscreen.AndroidUINavigationController;
import uk.co.quarator.smpan.ui.playoutwindow.PlayoutWindowScene;
import uk.co.quarator.smpan.ui.subtitle.SubtitlesSpacerScene;

/**
 * Shows the controls ("chrome") when the window is tapped and hides them with the hide button or,
 * while autohide is on, once the interval has passed without interaction.
 */
public final class SMPChromePresenter implements SMPChrome, AttachmentDetachmentListener {
    private final SMPChromeScene chromeScene;
    private final SubtitlesSpacerScene subtitlesSpacerScene;
    private final DelayedExecutor delayedExecutor;
    private final Interval hideInterval;
    /**
     * Kept as one stored instance because each evaluation of this::hideChrome makes a new object;
     * cancel and executeAfterDelay are always given this same one.
     */
    private final Runnable autohide = this::hideChrome;
    private boolean autohideEnabled = true;
    /**
     * True between interactionStarted and interactionStopped.
     */
    private boolean interacting;

    public SMPChromePresenter(SMPChromeScene chromeScene, PlayoutWindowScene playoutWindowScene, SMPChromeObservable chromeObservable,
                              SubtitlesSpacerScene subtitlesSpacerScene, DelayedExecutor delayedExecutor, Interval hideInterval,
                              AndroidUINavigationController navigationController) {
        this.chromeScene = chromeScene;
        this.subtitlesSpacerScene = subtitlesSpacerScene;
        this.delayedExecutor = delayedExecutor;
        this.hideInterval = hideInterval;
        playoutWindowScene.addShowOverlayListener(this::showChrome);
        playoutWindowScene.addHideOverlayListener(this::hideChrome);
        playoutWindowScene.addInteractionListener(new PlayoutWindowScene.InteractionListener() {
            @Override public void interactionStarted() {
                interacting = true;
                delayedExecutor.cancel(autohide);
            }

            @Override public void interactionStopped() {
                interacting = false;
                // For example, with a 3 s interval, chrome shown at 0 s and touched from 1 s to 2
                // s hides at 5 s, not at 3 s.
                scheduleAutohide();
            }
        });
    }

    private void scheduleAutohide() {
        // Cancelling first means a later show restarts the countdown instead of adding a second
        // hide.
        delayedExecutor.cancel(autohide);
        if (autohideEnabled && !interacting) {
            delayedExecutor.executeAfterDelay(autohide, hideInterval);
        }
    }

    @Override
    public void showChrome() {
        chromeScene.showChrome();
        subtitlesSpacerScene.show();
        scheduleAutohide();
    }

    @Override
    public void hideChrome() {
        delayedExecutor.cancel(autohide);
        chromeScene.hideChrome();
        subtitlesSpacerScene.hide();
    }

    @Override
    public void enableAutohide() {
        autohideEnabled = true;
        // Schedules at once, even if the chrome is already hidden.
        scheduleAutohide();
    }

    @Override
    public void disableAutohide() {
        autohideEnabled = false;
        delayedExecutor.cancel(autohide);
    }

    @Override
    public void attached() {
        showChrome();
    }

    @Override
    public void detached() {
        // Only the pending hide is cancelled; the chrome keeps whatever visibility it had.
        delayedExecutor.cancel(autohide);
    }
}
