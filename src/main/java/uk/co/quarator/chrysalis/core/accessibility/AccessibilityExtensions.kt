/*
 * Adds View extensions that mark a view as a heading, announce it as a button, or label its click
 * action for screen readers. The button and click helpers each install a new AndroidX
 * accessibility delegate, which replaces any delegate already set on the view. So calling
 * setAccessibilityButtonRole and then addClickAccessibilityDelegate keeps only the click label.
 */
package uk.co.quarator.chrysalis.core.accessibility

import android.view.View
import android.widget.Button
import androidx.annotation.StringRes
import androidx.core.view.AccessibilityDelegateCompat
import androidx.core.view.ViewCompat
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat

fun View.setAccessibilityDelegate(accessibilityDelegateCompat: AccessibilityDelegateCompat){
    ViewCompat.setAccessibilityDelegate(this, accessibilityDelegateCompat)
}

fun View.setAccessibilityHeading(){
    ViewCompat.setAccessibilityHeading(this, true)
}

fun View.setAccessibilityButtonRole(){
    val accessibilityDelegateCompat = object : AccessibilityDelegateCompat() {
        override fun onInitializeAccessibilityNodeInfo(host: View, info: AccessibilityNodeInfoCompat) {
            // The role description becomes the simple class name, "Button", which screen readers
            // announce instead of the view's default role.
            info.roleDescription = Button::class.simpleName
            super.onInitializeAccessibilityNodeInfo(host, info)
        }
    }
    setAccessibilityDelegate(accessibilityDelegateCompat)
}

fun View.addClickAccessibilityDelegate(@StringRes stringRes: Int){
    // The resource is resolved once, with the view's context, when this is called, so the label
    // does not follow later locale changes.
    addClickAccessibilityDelegate(context.getString(stringRes))
}

fun View.addClickAccessibilityDelegate(description: String){
    val accessibilityDelegateCompat = object : AccessibilityDelegateCompat() {
        override fun onInitializeAccessibilityNodeInfo(host: View, info: AccessibilityNodeInfoCompat) {
            // super runs first so the default node info is filled in before the labelled
            // ACTION_CLICK is added on top of it.
            super.onInitializeAccessibilityNodeInfo(host, info)
            info.addAction(
                AccessibilityNodeInfoCompat.AccessibilityActionCompat(
                    AccessibilityNodeInfoCompat.ACTION_CLICK,
                    description
                )
            )
        }
    }
    setAccessibilityDelegate(accessibilityDelegateCompat)
}
