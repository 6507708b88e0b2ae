/*
 * Replaces a TextView's accessibility delegate with one that builds the spoken description from a
 * string format at the moment TalkBack asks for it.
 */
package uk.co.quarator.chrysalis.plugin.cell.utils

import android.view.View
import android.widget.TextView
import androidx.annotation.StringRes
import androidx.core.view.AccessibilityDelegateCompat
import androidx.core.view.ViewCompat
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat

/**
 * TalkBack reads the view's text through [format] (its first argument is the text), so a pause or
 * a read-state word can be spoken with it.
 */
fun TextView.formatSpeechAccessibilityDelegate(@StringRes format: Int) {
    ViewCompat.setAccessibilityDelegate(this, object : AccessibilityDelegateCompat() {
        override fun onInitializeAccessibilityNodeInfo(host: View, info: AccessibilityNodeInfoCompat) {
            super.onInitializeAccessibilityNodeInfo(host, info)
            // The text is read each time node info is built, so later text changes are spoken;
            // example: text "Flood" with format "%1$s, visited" is spoken as "Flood, visited".
            info.contentDescription = host.context.getString(format, text)
        }
    })
}
