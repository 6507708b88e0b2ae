package uk.co.quarator.smpan.ui.systemui;

import android.app.Activity;
import android.view.View;

import uk.co.quarator.smpan.annotation.SMPUnpublished;

/**
 * Hides and shows the system UI by setting system UI visibility flags on the anchor view.
 */
@SMPUnpublished
public class SystemUiHiderHoneycomb extends SystemUiHiderBase {
    public int showFlags;

    public int hideFlags;

    public int visibilityMask;

    public boolean visible = true;

    /**
     * Only bits inside visibilityMask mean hidden. Any other change counts as shown and re-applies
     * showFlags, which also restores the layout flags.
     */
    public View.OnSystemUiVisibilityChangeListener visibilityChangeListener = new View.OnSystemUiVisibilityChangeListener() {
        @Override
        public void onSystemUiVisibilityChange(int vis) {
            if ((vis & visibilityMask) != 0) {
                mOnVisibilityChangeListener.onVisibilityChange(false);
                visible = false;
            } else {
                mAnchorView.setSystemUiVisibility(showFlags);
                mOnVisibilityChangeListener.onVisibilityChange(true);
                visible = true;
            }
        }
    };

    public SystemUiHiderHoneycomb(Activity activity, View anchorView, int flags) {
        super(activity, anchorView, flags);

        showFlags = 0;
        hideFlags = View.SYSTEM_UI_FLAG_LOW_PROFILE;
        // Low profile is always in the mask, so dimmed bars read as hidden.
        visibilityMask = View.SYSTEM_UI_FLAG_LOW_PROFILE;

        // Lay out behind the status bar, and hide it when hiding the system UI.
        if ((mFlags & 2) != 0) {
            showFlags |= View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;
            hideFlags |= View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN |
                    View.SYSTEM_UI_FLAG_FULLSCREEN;
        }

        // Lay out behind the navigation bar, and hide it when hiding the system UI.
        if ((mFlags & 6) != 0) {
            // 6 covers both the 2 bit and the 4 bit. A flag value with the 2 bit set therefore
            // also hides navigation.
            showFlags |= View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION;
            hideFlags |= View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION |
                    View.SYSTEM_UI_FLAG_HIDE_NAVIGATION;
            // When navigation reappears this bit clears, and the listener then reports the UI as
            // shown.
            visibilityMask |= View.SYSTEM_UI_FLAG_HIDE_NAVIGATION;
        }
    }

    @Override
    public void setup() {
        // Until setup runs, visible stays true and no change reaches the listener.
        mAnchorView.setOnSystemUiVisibilityChangeListener(visibilityChangeListener);
    }

    @Override
    public boolean isVisible() {
        return visible;
    }

    @Override
    public void hide() {
        mAnchorView.setSystemUiVisibility(hideFlags);
    }

    @Override
    public void show() {
        mAnchorView.setSystemUiVisibility(showFlags);
    }
}
