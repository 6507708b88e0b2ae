/*
 * An empty view that only takes up space: show makes it VISIBLE, and hide makes it GONE, which
 * removes that space from the layout.
 */
package uk.co.quarator.smpan.ui.subtitle;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public final class SubtitlesSpacer extends View implements SubtitlesSpacerScene {
    public SubtitlesSpacer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override public void show() { setVisibility(VISIBLE); }

    @Override public void hide() { setVisibility(GONE); }
}
