/*
 * Receiver helpers for Kotlin scope calls, window and layout control, and restarting the app. None
 * of them keep state; each acts only on what it is called on or given.
 */
package uk.co.quarator.chrysalis.core

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.View
import android.view.Window
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import uk.co.quarator.chrysalis.core.referer.Referer

/**
 * Runs block on the receiver only when condition holds; returns the receiver either way.
 */
inline fun <T> T.applyWhen(condition: Boolean, block: T.() -> Unit): T = if (condition) apply(block) else this

/**
 * Runs block and reports the event as handled.
 */
inline fun consume(block: () -> Unit): Boolean {
    block()
    return true
}

/**
 * Starts from an empty Uri.Builder, so block must set every part itself; for example, setting only
 * a path yields just that path.
 */
fun buildUriString(block: Uri.Builder.() -> Unit): String = Uri.Builder().apply(block).build().toString()

/**
 * Hides the status and navigation bars; a swipe from the edge shows them for a while.
 */
fun Window.hideSystemUI() {
    WindowInsetsControllerCompat(this, decorView).run {
        systemBarsBehavior = WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
        hide(WindowInsetsCompat.Type.systemBars())
    }
    // Lets content draw into the space the bars used; showSystemUI sets this back to true.
    WindowCompat.setDecorFitsSystemWindows(this, false)
}

/**
 * Lays the activity out right to left.
 */
fun Activity.setRtlLocale() {
    // Changes only the layout direction of the decor view and the views that inherit it; locale
    // and resources stay as they were.
    window.decorView.layoutDirection = View.LAYOUT_DIRECTION_RTL
}

/**
 * Starts the app again from its launcher activity, on a fresh task.
 */
fun Context.restartApp(referer: Referer = Referer.NONE) {
    // When the package has no launch intent, the function returns without doing anything.
    val intent = packageManager.getLaunchIntentForPackage(packageName) ?: return
    // NEW_TASK with CLEAR_TASK clears the app's existing task so the launcher activity starts
    // alone; the referer's name travels as an extra under Referer.EXTRA.
    startActivity(
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
            .putExtra(Referer.EXTRA, referer.name)
    )
}
