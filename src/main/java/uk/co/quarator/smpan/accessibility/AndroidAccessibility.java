package uk.co.quarator.smpan.accessibility;

import android.content.Context;
import android.view.accessibility.AccessibilityManager;

import java.util.HashMap;
import java.util.Map;

import uk.co.quarator.smpan.annotation.SMPUnpublished;
import uk.co.quarator.smpan.ui.accessibility.Accessibility;

/**
 * Reports on Android Accessibility Features installed on the device.
 * <p>
 * This is generally tells has the user (perhaps) enabled functionality that refers to and interacts
 * with the display of the AVP to make them understand what is going on.  A screen reader/closed
 * captioning are examples of accessibility functionality.
 */
@SMPUnpublished
public class AndroidAccessibility implements Accessibility {
    public final AccessibilityManager accessibilityManager;
    /**
     * One forwarder per listener, kept so that removeListener can pass the same object the system
     * manager was given.
     */
    public Map<AccessibilityListener, AccessibilityStateForwarder> listenerMap = new HashMap<>();

    public AndroidAccessibility(Context context) {
        accessibilityManager = (AccessibilityManager) context.getSystemService(Context.ACCESSIBILITY_SERVICE);
    }

    @Override
    public void isAccessibilityOn(AccessibilityListener accessibilityListener) {
        if (accessibilityManager.isEnabled()) {
            accessibilityListener.accessibilityTurnedOn();
        } else {
            accessibilityListener.accessibilityTurnedOff();
        }
    }

    @Override
    public void addListener(AccessibilityListener accessibilityListener) {
        // Adding the same listener again replaces its stored forwarder in the map.
        AccessibilityStateForwarder forwarder = new AccessibilityStateForwarder(accessibilityListener);
        listenerMap.put(accessibilityListener, forwarder);
        accessibilityManager.addAccessibilityStateChangeListener(forwarder);
    }

    @Override
    public void removeListener(AccessibilityListener listener) {
        AccessibilityStateForwarder forwarder = listenerMap.get(listener);

        // Removing a listener that was never added does nothing.
        if (forwarder != null) {
            accessibilityManager.removeAccessibilityStateChangeListener(forwarder);
            listenerMap.remove(listener);
        }
    }

    /**
     * Adapts the platform's boolean state callback to the two-method AccessibilityListener.
     */
    public static class AccessibilityStateForwarder implements AccessibilityManager.AccessibilityStateChangeListener {
        public final AccessibilityListener listener;

        public AccessibilityStateForwarder(AccessibilityListener listener) {
            this.listener = listener;
        }

        @Override
        public void onAccessibilityStateChanged(boolean enabled) {
            if (enabled) {
                listener.accessibilityTurnedOn();
            } else {
                listener.accessibilityTurnedOff();
            }
        }
    }
}
