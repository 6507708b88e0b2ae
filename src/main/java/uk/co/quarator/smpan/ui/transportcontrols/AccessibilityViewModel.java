/*
 * Immutable pair of strings for the play/pause/stop container. TransportControls uses the label as
 * the container's content description and announces the action when content changes while the
 * container has focus. Neither value is checked for null.
 */
package uk.co.quarator.smpan.ui.transportcontrols;

import uk.co.quarator.smpan.annotation.SMPUnpublished;

@SMPUnpublished
public class AccessibilityViewModel {
    public final String accessibilityLabel;
    public final String accessibilityAction;

    public AccessibilityViewModel(String accessibilityLabel, String accessibilityAction) {
        this.accessibilityLabel = accessibilityLabel;
        this.accessibilityAction = accessibilityAction;
    }

    public String getAccessibilityAction() {
        return accessibilityAction;
    }

    public String getAccessibilityLabel() {
        return accessibilityLabel;
    }
}
