/*
 * Helpers the screen tests use to look at and touch views. report and onScreen give screen
 * positions, snapshot draws the window to a PNG, and idName names a view's id. touch sends a down
 * and an up through the root view at the centre of the view's visible part. To show the touch
 * landed, it wraps the view's own touch listener for the length of the gesture and puts it back
 * afterwards.
 */
package uk.co.quarator.news.app

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Rect
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import java.io.File
import org.robolectric.shadows.ShadowLooper

/**
 * Looks at a screen as a phone of 360 by 740 dp shows it (a test that says `@Config(qualifiers = PHONE)` and
 * `@GraphicsMode(NATIVE)`): where each view lies, a picture of it, and touches that land where a finger would.
 */
const val PHONE = "w360dp-h740dp-port"

/** The views shown on the screen, each with its place on the screen, id, size and text; problems marked with `!`. */
fun View.report(): String = StringBuilder().also { out ->
    val screen = Rect(0, 0, rootView.width, rootView.height)
    // A view that is not VISIBLE is skipped together with all of its children.
    fun walk(view: View, depth: Int) {
        if (view.visibility != View.VISIBLE) return
        val place = view.onScreen()
        // Text is cut to 40 characters, and empty text adds nothing.
        val text = (view as? TextView)?.text?.takeIf { it.isNotEmpty() }?.let { " \"${it.take(40)}\"" } ?: ""
        // Size is checked before position, so a view that is both 0 px and off the screen shows
        // only !0px.
        val flag = when {
            view.width == 0 || view.height == 0 -> " !0px"
            // intersect is called on a copy so screen stays whole for the next view.
            !Rect(screen).intersect(place) -> " !off"
            else -> ""
        }
        out.appendLine("${"  ".repeat(depth)}${view.javaClass.simpleName} ${view.idName()} $place$text$flag")
        (view as? android.view.ViewGroup)?.let { group -> (0 until group.childCount).forEach { walk(group.getChildAt(it), depth + 1) } }
    }
    walk(this, 0)
}.toString()

/** The view's place on the screen. */
fun View.onScreen(): Rect = IntArray(2).also { getLocationOnScreen(it) }.let { (x, y) -> Rect(x, y, x + width, y + height) }

/** Draws the activity's window into target/screens/[name].png, for a person to look at. */
fun Activity.snapshot(name: String): File {
    val root = window.decorView
    // The window must already be laid out, because createBitmap throws on a 0 px width or height.
    val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
    root.draw(Canvas(bitmap))
    // The path is relative to the working directory the tests run in.
    return File("target/screens/$name.png").also { file ->
        file.parentFile!!.mkdirs()
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }
}

/**
 * Touches the screen at the middle of the view's shown part (its parents clip it), as a finger does: its window hands
 * the touch to whatever lies on top there. Fails if the view is 0 px, off the screen, or if the touch reaches some other
 * view first.
 */
fun View.touch() {
    val visible = Rect()
    // getGlobalVisibleRect returns false when no part of the view is visible, which covers 0 px,
    // off-screen and fully clipped views.
    check(getGlobalVisibleRect(visible)) { "${describe()} is 0 px or off the screen at ${onScreen()}" }
    val x = visible.exactCenterX()
    val y = visible.exactCenterY()
    var reached = false
    // View has no getter for its touch listener, so the private fields are read by reflection.
    // info is null for a view that never got any listener.
    val info = View::class.java.getDeclaredField("mListenerInfo").apply { isAccessible = true }.get(this)
    val own = info?.javaClass?.getDeclaredField("mOnTouchListener")?.apply { isAccessible = true }?.get(info) as View.OnTouchListener?
    setOnTouchListener { view, event -> reached = true; own?.onTouch(view, event) ?: false }
    val time = SystemClock.uptimeMillis()
    listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP).forEach { action ->
        MotionEvent.obtain(time, time, action, x, y, 0).also { rootView.dispatchTouchEvent(it) }.recycle()
    }
    // Puts back the view's own listener, or null if it had none.
    setOnTouchListener(own)
    check(reached) { "a touch at ($x, $y) did not reach ${describe()}" }
    // Runs what the touch posted to the main looper, such as the click, before the caller looks at
    // the result.
    ShadowLooper.idleMainLooper()
}

private fun View.describe() = "${javaClass.simpleName} ${idName()}"

/** The name of the view's id, if it has one. */
fun View.idName(): String = runCatching { resources.getResourceEntryName(id) }.getOrDefault("")
