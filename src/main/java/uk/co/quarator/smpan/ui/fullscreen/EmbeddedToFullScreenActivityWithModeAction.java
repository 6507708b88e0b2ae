/*
 * Starts FullScreenPlayoutActivity with the full-screen-only flag false, so leaving it returns to
 * the embedded window instead of stopping.
 */
package uk.co.quarator.smpan.ui.fullscreen;

import android.content.Context;

import uk.co.quarator.smpan.ui.SMPTheme;

/** Opens the full-screen playout activity over the embedded window. */
public final class EmbeddedToFullScreenActivityWithModeAction implements EmbeddedToFullScreenAction {
    private final Context context;

    public EmbeddedToFullScreenActivityWithModeAction(Context context) {
        this.context = context;
    }

    @Override
    public void goFullScreen(SMPTheme smpTheme) {
        // The intent carries FLAG_ACTIVITY_NEW_TASK, which lets a non-activity context start it.
        context.startActivity(FullScreenPlayoutActivity.intent(context, smpTheme, false));
    }
}
