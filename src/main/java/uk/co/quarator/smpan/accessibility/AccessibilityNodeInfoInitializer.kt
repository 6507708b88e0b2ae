/*
 * Declares one hook that fills in an accessibility node description using state taken from an
 * AccessibilityViewModel.
 */
package uk.co.quarator.smpan.accessibility

import androidx.core.view.accessibility.AccessibilityNodeInfoCompat
import uk.co.quarator.smpan.ui.transportcontrols.AccessibilityViewModel

internal interface AccessibilityNodeInfoInitializer {
    fun initializeNodeInfo(
        info: AccessibilityNodeInfoCompat,
        accessibilityViewModel: AccessibilityViewModel
    )
}
