/*
 * Undoes hideSystemUI and gives toolbars the standard back arrow, using AppCompat's own drawable
 * and accessibility description.
 */
package uk.co.quarator.chrysalis.core

import android.view.Window
import androidx.appcompat.widget.Toolbar
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat

/**
 * Shows the status and navigation bars again after hideSystemUI.
 */
fun Window.showSystemUI() {
    // Runs hideSystemUI's steps in reverse: the window fits the system windows again, then the
    // bars reappear.
    WindowCompat.setDecorFitsSystemWindows(this, true)
    WindowInsetsControllerCompat(this, decorView).show(WindowInsetsCompat.Type.systemBars())
}

/**
 * Gives the toolbar an up arrow that runs onBack.
 */
fun Toolbar.setBackNavigation(onBack: () -> Unit) {
    setNavigationIcon(androidx.appcompat.R.drawable.abc_ic_ab_back_material)
    setNavigationContentDescription(androidx.appcompat.R.string.abc_action_bar_up_description)
    setNavigationOnClickListener { onBack() }
}
