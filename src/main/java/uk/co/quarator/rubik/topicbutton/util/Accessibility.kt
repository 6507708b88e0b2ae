/*
 * Gives a view an accessibility delegate that attaches a caller-supplied label to its click
 * action, replacing any delegate the view already had.
 */
package uk.co.quarator.rubik.topicbutton.util

import android.view.View
import androidx.core.view.AccessibilityDelegateCompat
import androidx.core.view.ViewCompat
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat

internal fun View.setAccessibilityDelegateForClickAction(label: CharSequence) {
    ViewCompat.setAccessibilityDelegate(this, object : AccessibilityDelegateCompat() {
        override fun onInitializeAccessibilityNodeInfo(
            v: View,
            info: AccessibilityNodeInfoCompat
        ) {
            // Keeps the default node info, so the labelled click action is added on top of it.
            super.onInitializeAccessibilityNodeInfo(v, info)
            info.addAction(
                AccessibilityNodeInfoCompat.AccessibilityActionCompat(
                    AccessibilityNodeInfoCompat.ACTION_CLICK,
                    label
                )
            )
        }
    })
}
