/*
 * Full-screen host for the playout window: it takes the requesting controller from a static field,
 * reports entering with the flag from its intent, attaches the window to a themed container and
 * reports leaving when destroyed.
 */
package uk.co.quarator.smpan.ui.fullscreen;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.ContextThemeWrapper;
import android.widget.FrameLayout;

import uk.co.quarator.smpan.ui.SMPTheme;

/**
 * Shows the player's playout window over the whole screen. Leaving it (back, or the exit button)
 * returns to the embedded window; a full-screen-only item stops when it is left.
 */
public final class FullScreenPlayoutActivity extends Activity {
    private static final String EXTRA_THEME = "smp_theme";
    private static final String EXTRA_ONLY = "smp_full_screen_only";

    static Intent intent(Context context, SMPTheme smpTheme, boolean fullScreenOnly) {
        // A null theme sends 0, the same value onCreate falls back to when the extra is absent.
        return new Intent(context, FullScreenPlayoutActivity.class)
                .putExtra(EXTRA_THEME, smpTheme == null ? 0 : smpTheme.styleId())
                .putExtra(EXTRA_ONLY, fullScreenOnly)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    }

    private AndroidUINavigationController navigationController;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Read once and kept, so leftFullScreen goes to the controller that opened this activity
        // even if a later switch changes the static field.
        navigationController = AndroidUINavigationController.current;
        FrameLayout container = new FrameLayout(new ContextThemeWrapper(this, getIntent().getIntExtra(EXTRA_THEME, 0)));
        setContentView(container);
        // Null when no controller has requested full screen; the activity then closes at once with
        // an empty container.
        if (navigationController == null) {
            finish();
            return;
        }
        navigationController.enteredFullScreen(this, getIntent().getBooleanExtra(EXTRA_ONLY, false));
        navigationController.smp().playoutWindow().attachToViewGroup(container);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (navigationController != null) {
            navigationController.leftFullScreen(this);
        }
    }
}
