/*
 * Acts as the chrome layer of the playout window. It shows or hides the controls container and
 * then tells every registered chrome listener of the change. Listeners are kept in a HashSet, so
 * adding one twice notifies it only once, and notifications go out in no fixed order.
 */
package uk.co.quarator.smpan.ui.playoutwindow;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import java.util.HashSet;
import java.util.Set;

import uk.co.quarator.avp_droid.R;
import uk.co.quarator.smpan.annotation.SMPUnpublished;
import uk.co.quarator.smpan.ui.systemui.SMPChromeObservable;
import uk.co.quarator.smpan.ui.systemui.SMPChromeScene;

@SMPUnpublished
public class AndroidSMPChromeScene extends LinearLayout implements SMPChromeScene, SMPChromeObservable {
    public Set<ChromeEventListener> chromeListeners = new HashSet<ChromeEventListener>();

    public AndroidSMPChromeScene(Context context) {
        super(context);
    }

    public AndroidSMPChromeScene(Context context, AttributeSet attrs, int defStyle, int defStyleRes) {
        super(context, attrs, defStyle, defStyleRes);
    }

    public AndroidSMPChromeScene(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public AndroidSMPChromeScene(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void addUIListener(ChromeEventListener chromeEventListener) {
        chromeListeners.add(chromeEventListener);
    }

    @Override
    public void hideChrome() {
        // Visibility is changed before the listeners run, so they already see the new state. GONE
        // also drops the container from layout.
        setControlsVisibility(GONE);
        for(ChromeEventListener listener : chromeListeners)
        {
            listener.hidden();
        }
    }

    @Override
    public void showChrome() {
        setControlsVisibility(VISIBLE);
        for(ChromeEventListener listener : chromeListeners)
        {
            listener.shown();
        }
    }

    public final void setControlsVisibility(int visibility) {
        // Looks up the container by id on every call. If the layout lacks that id, findViewById
        // returns null and setVisibility throws NullPointerException.
        findViewById(R.id.smp_controls_container).setVisibility(visibility);
    }
}
