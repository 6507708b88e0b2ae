/*
 * Tracks full-screen state and drives the switch: a switch method stores this controller in a
 * static field, sets the flags and starts the activity through an action, and the activity reports
 * back through enteredFullScreen and leftFullScreen. Listeners hear fullScreenTransitionStart on
 * an embedded switch and exitFullScreen on leaving, and leaving a full-screen-only item stops the
 * player.
 */
package uk.co.quarator.smpan.ui.fullscreen;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

import uk.co.quarator.smpan.SMP;
import uk.co.quarator.smpan.ui.SMPTheme;

/**
 * Moves the player between its embedded windows and full screen, and tells its FullScreen
 * listeners of each move.
 */
public final class AndroidUINavigationController {
    /** The controller whose full-screen activity is being opened. */
    static AndroidUINavigationController current;

    private final EmbeddedToFullScreenAction embeddedToFullScreenAction;
    private final FullScreenOnlyAction fullScreenOnlyAction;
    private final List<FullScreen> listeners = new ArrayList<>();
    private SMP smp;
    private Activity fullScreenActivity;
    private boolean inFullScreen;
    private boolean inFullScreenOnly;

    public AndroidUINavigationController(EmbeddedToFullScreenAction embeddedToFullScreenAction, FullScreenOnlyAction fullScreenOnlyAction) {
        this.embeddedToFullScreenAction = embeddedToFullScreenAction;
        this.fullScreenOnlyAction = fullScreenOnlyAction;
    }

    public void setSmp(SMP smp) {
        this.smp = smp;
    }

    SMP smp() {
        return smp;
    }

    public void addFullScreenListener(FullScreen listener) {
        listeners.add(listener);
    }

    public void removeFullScreenListener(FullScreen listener) {
        listeners.remove(listener);
    }

    public boolean isInFullScreen() {
        return inFullScreen;
    }

    public boolean isInFullScreenOnly() {
        return inFullScreenOnly;
    }

    public void switchToFullScreen(SMPTheme smpTheme) {
        current = this;
        // Listeners are told before the flag changes and the activity starts;
        // switchToFullScreenOnly tells them nothing. Both loops iterate over a copy, so listeners
        // may remove themselves.
        for (FullScreen listener : new ArrayList<>(listeners)) listener.fullScreenTransitionStart();
        inFullScreen = true;
        embeddedToFullScreenAction.goFullScreen(smpTheme);
    }

    public void switchToFullScreenOnly(SMPTheme smpTheme) {
        current = this;
        inFullScreen = true;
        inFullScreenOnly = true;
        fullScreenOnlyAction.goFullScreenOnly(smpTheme);
    }

    public void exitFullScreen() {
        if (fullScreenActivity != null) {
            fullScreenActivity.finish();
        }
        // With no activity yet, leftFullScreen(null) still matches the null field and resets the
        // state if a switch was requested; a finished activity's later onDestroy is then ignored
        // because the field is null.
        leftFullScreen(fullScreenActivity);
    }

    void enteredFullScreen(Activity activity, boolean fullScreenOnly) {
        fullScreenActivity = activity;
        inFullScreen = true;
        inFullScreenOnly = fullScreenOnly;
    }

    void leftFullScreen(Activity activity) {
        // Ignores a stale activity and repeat calls, so listeners and stop() run once per stay in
        // full screen.
        if (activity != fullScreenActivity || !inFullScreen) return;
        boolean wasOnly = inFullScreenOnly;
        fullScreenActivity = null;
        inFullScreen = false;
        inFullScreenOnly = false;
        for (FullScreen listener : new ArrayList<>(listeners)) listener.exitFullScreen();
        if (wasOnly && smp != null) {
            smp.stop();
        }
    }
}
