/*
 * Marks an accessibility node as clickable by adding the plain click action with no custom label;
 * the view model argument is required by the shared interface but is not read.
 */
package uk.co.quarator.smpan.ui.transportcontrols

import android.view.accessibility.AccessibilityNodeInfo
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat
import uk.co.quarator.smpan.accessibility.AccessibilityNodeInfoInitializer

internal class AccessibilityNodeInfoInitializerWithoutAction : AccessibilityNodeInfoInitializer {
    override fun initializeNodeInfo(info: AccessibilityNodeInfoCompat,
                                    accessibilityViewModel: AccessibilityViewModel) {
        info.addAction(AccessibilityNodeInfo.ACTION_CLICK)
    }
}
