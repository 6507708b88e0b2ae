/*
 * A dropped click doesn't move the time mark, so the gap is always measured from the last click
 * passed on.
 */
package uk.co.quarator.chrysalis.core.listener

import android.os.SystemClock
import android.view.View

/**
 * Passes a click on only when the previous one passed at least intervalMs ago, so a double tap
 * acts once.
 */
class DebounceOnClickListener(
    private val intervalMs: Long = 500L,
    private val onClick: (View) -> Unit
) : View.OnClickListener {
    private var lastClick = 0L

    override fun onClick(view: View) {
        val now = SystemClock.elapsedRealtime()
        // Zero means none yet; with 500 ms, clicks at 1000, 1300 and 1600 call twice: 1300 is
        // dropped, and 1600 is 600 after 1000.
        if (lastClick != 0L && now - lastClick < intervalMs) return
        lastClick = now
        onClick.invoke(view)
    }
}
