/*
 * Starts FullScreenPlayoutActivity with the full-screen-only flag true, so leaving the activity
 * makes the navigation controller stop the player.
 */
package uk.co.quarator.smpan.ui.fullscreen;

import android.content.Context;

import uk.co.quarator.smpan.ui.SMPTheme;

/** Opens the full-screen playout activity for an item that has no embedded window. */
public final class FullScreenOnlyActivityWithModeAction implements FullScreenOnlyAction {
    private final Context context;

    public FullScreenOnlyActivityWithModeAction(Context context) {
        this.context = context;
    }

    @Override
    public void goFullScreenOnly(SMPTheme smpTheme) {
        // Same new-task intent as the embedded action; only the flag differs.
        context.startActivity(FullScreenPlayoutActivity.intent(context, smpTheme, true));
    }
}
