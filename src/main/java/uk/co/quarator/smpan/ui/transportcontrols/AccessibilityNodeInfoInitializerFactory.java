/*
 * Picks the accessibility node-info initializer from an API version number. Version 21 or higher
 * gets the variant with an action. Anything lower, including zero or negative values, gets the one
 * without.
 */
package uk.co.quarator.smpan.ui.transportcontrols;

import uk.co.quarator.smpan.accessibility.AccessibilityNodeInfoInitializer;
import uk.co.quarator.smpan.annotation.SMPUnpublished;

@SMPUnpublished
public class AccessibilityNodeInfoInitializerFactory {
    public AccessibilityNodeInfoInitializer createNodeInfoInitializer(int apiVersion) {
        if (apiVersion >= 21) {
            return new AccessibilityNodeInfoInitializerWithAction();
        } else {
            return new AccessibilityNodeInfoInitializerWithoutAction();
        }
    }
}
