/*
 * Interface for querying and observing accessibility state. isAccessibilityOn takes a listener
 * rather than returning a boolean.
 */
package uk.co.quarator.smpan.ui.accessibility;

import uk.co.quarator.smpan.annotation.SMPUnpublished;

@SMPUnpublished
public interface Accessibility {
    void isAccessibilityOn(AccessibilityListener l);
    void addListener(AccessibilityListener l);
    void removeListener(AccessibilityListener l);

    /**
     * Callbacks for accessibility being on or off; the same interface serves both one-off queries
     * and subscriptions.
     */
    interface AccessibilityListener {
        void accessibilityTurnedOn();
        void accessibilityTurnedOff();
    }
}
