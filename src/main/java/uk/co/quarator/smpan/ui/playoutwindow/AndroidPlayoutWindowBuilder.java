/*
 * Inflates the playout window layout for a given root view, gives it an accessibility node info
 * initializer chosen by the running SDK version, and then adds it to the root. The initializer is
 * set before the view joins the hierarchy.
 */
package uk.co.quarator.smpan.ui.playoutwindow;

import android.content.Context;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import uk.co.quarator.avp_droid.R;
import uk.co.quarator.smpan.annotation.SMPUnpublished;
import uk.co.quarator.smpan.ui.transportcontrols.AccessibilityNodeInfoInitializerFactory;

@SMPUnpublished
public class AndroidPlayoutWindowBuilder implements PlayoutWindowComposer.ViewFactory<LegacyPlayoutWindowInterface> {

    public AccessibilityNodeInfoInitializerFactory initializerFactory;

    /**
     * Falls back to a new AccessibilityNodeInfoInitializerFactory when no factory is supplied.
     */
    public AndroidPlayoutWindowBuilder() {
        this(new AccessibilityNodeInfoInitializerFactory());
    }

    public AndroidPlayoutWindowBuilder(AccessibilityNodeInfoInitializerFactory initializerFactory) {
        this.initializerFactory = initializerFactory;
    }

    @Override
    public LegacyPlayoutWindowInterface createView(ViewGroup rootView) {
        Context context = rootView.getContext();
        // Passing the root with attachToRoot false lets the parent supply layout parameters while
        // returning the inflated view itself rather than the root. The cast requires the layout's
        // top element to be an AndroidPlayoutWindow; otherwise it throws ClassCastException.
        AndroidPlayoutWindow androidPlayoutWindow = (AndroidPlayoutWindow) LayoutInflater.from(context).inflate(R.layout.smp_playout_window, rootView, false);
        androidPlayoutWindow.setAccessibilityNodeInfoInitializer(initializerFactory.createNodeInfoInitializer(Build.VERSION.SDK_INT));
        rootView.addView(androidPlayoutWindow);
        return androidPlayoutWindow;
    }
}
