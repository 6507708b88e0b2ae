/*
 * Fills in the accessibility node of a transport control by adding a click action labelled with
 * the view model's accessibilityAction, so accessibility services present that text for the click.
 */
package uk.co.quarator.smpan.ui.transportcontrols

import android.view.accessibility.AccessibilityNodeInfo
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat
import uk.co.quarator.smpan.accessibility.AccessibilityNodeInfoInitializer

internal class AccessibilityNodeInfoInitializerWithAction : AccessibilityNodeInfoInitializer {
    override fun initializeNodeInfo(info: AccessibilityNodeInfoCompat, accessibilityViewModel: AccessibilityViewModel) {
        info.addAction(AccessibilityNodeInfoCompat.AccessibilityActionCompat(AccessibilityNodeInfo.ACTION_CLICK, accessibilityViewModel.accessibilityAction))
    }
}
