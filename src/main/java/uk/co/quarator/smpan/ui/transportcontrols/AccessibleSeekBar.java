/*
 * A seek bar that registers itself as its own platform change listener and forwards each callback
 * to one OnAccessibleSeekBarChangeListener, which also gets two jump callbacks. Its accessibility
 * delegate turns scroll-forward and scroll-backward actions into those jumps and drops selection
 * events. Its content description comes from a pluggable provider. Long-valued setters for max and
 * progress narrow to int before they reach the platform bar.
 */
package uk.co.quarator.smpan.ui.transportcontrols;

import android.content.Context;
import android.graphics.Rect;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityNodeInfo;
import android.widget.ProgressBar;
import android.widget.SeekBar;

import androidx.appcompat.widget.AppCompatSeekBar;

import uk.co.quarator.smpan.annotation.SMPUnpublished;

@SMPUnpublished
public final class AccessibleSeekBar extends AppCompatSeekBar implements SeekBar.OnSeekBarChangeListener {

    /**
     * Null until setOnSeekBarChangeListener runs. The forwarding callbacks call it without a null
     * check, so it must be set before the bar reports any change.
     */
    public OnAccessibleSeekBarChangeListener listener;

    public TransportControlsScene.SeekBarContentDescriptionProviding contentDescriptionProvider;

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        listener.onProgressChanged(seekBar, progress, fromUser);
    }

    public AccessibleSeekBar(Context context) {
        this(context, null);
    }

    public AccessibleSeekBar(Context context, AttributeSet attrs) {
        this(context, attrs, androidx.appcompat.R.attr.seekBarStyle);
    }

    public AccessibleSeekBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Kept in a field as well as installed, so getAccessibilityDelegate returns this same
        // instance.
        accessibilityDelegate = new AccessibilityDelegate() {
            @Override
            public boolean performAccessibilityAction(View host, int action, Bundle args) {
                // Returning true consumes the action, so the bar's default step change of progress
                // never happens and the listener decides how far to jump.
                if (action == AccessibilityNodeInfo.ACTION_SCROLL_FORWARD) {
                    getListener().onJumpForward();
                    return true;
                }
                if (action == AccessibilityNodeInfo.ACTION_SCROLL_BACKWARD) {
                    getListener().onJumpBackward();
                    return true;
                }

                return super.performAccessibilityAction(host, action, args);
            }

            @Override
            public void sendAccessibilityEvent(View host, int eventType) {
                // Selection events are swallowed; every other event type goes through unchanged.
                if (eventType == AccessibilityEvent.TYPE_VIEW_SELECTED) {
                    return;
                }

                super.sendAccessibilityEvent(host, eventType);
            }
        };
        setAccessibilityDelegate(accessibilityDelegate);
    }

    public AccessibilityDelegate accessibilityDelegate;

    @Override
    public final AccessibilityDelegate getAccessibilityDelegate() {
        return accessibilityDelegate;
    }

    @Override
    public CharSequence getContentDescription() {
        // Falls back to an empty string, never null, when no provider is set.
        if (contentDescriptionProvider != null) {
            return contentDescriptionProvider.getSeekBarContentDescription();
        }
        return "";
    }

    public final OnAccessibleSeekBarChangeListener getListener() {
        return listener;
    }

    public Rect getThumbBounds() {
        return getThumb().getBounds();
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
        listener.onStartTrackingTouch(seekBar);
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        listener.onStopTrackingTouch(seekBar);
    }

    public void setContentDescriptionProvider(TransportControlsScene.SeekBarContentDescriptionProviding contentDescriptionProvider) {
        this.contentDescriptionProvider = contentDescriptionProvider;
    }

    /**
     * The cast keeps only the low 32 bits. A value of 3,600,000 passes through unchanged, but
     * anything above 2,147,483,647 (about 24.8 days in milliseconds) wraps.
     */
    public void setMax(long max) {
        setMax((int) max);
        invalidate();
    }

    /**
     * Installs this bar as the platform listener, so every platform callback passes through the
     * forwarding methods above to the given listener.
     */
    public void setOnSeekBarChangeListener(OnAccessibleSeekBarChangeListener seekBarChangeListener) {
        listener = seekBarChangeListener;
        super.setOnSeekBarChangeListener(this);
    }

    /**
     * super.setProgress already makes the platform call onProgressChanged with fromUser false when
     * the value changes. When fromUser is true, the listener gets a second call flagged true.
     */
    public final void setProgressInternal(final long progress, final boolean fromUser) {
        int seekBarSafeProgress = (int) progress;
        super.setProgress(seekBarSafeProgress);
        invalidate();
        if (fromUser && listener != null) {
            listener.onProgressChanged(AccessibleSeekBar.this, seekBarSafeProgress, true);
        }
    }

    public void setProgress(long progress) {
        setProgressInternal(progress, false);
    }

    public ProgressBar getPlayedProgressBar() {
        return this;
    }

}
