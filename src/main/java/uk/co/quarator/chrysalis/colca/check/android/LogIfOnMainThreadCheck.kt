/*
 * Reports main-thread calls to Timber without throwing.
 */
package uk.co.quarator.chrysalis.colca.check.android

import android.os.Looper
import timber.log.Timber
import uk.co.quarator.chrysalis.colca.core.check.ThreadCheck

/**
 * Logs an error when a source does I/O on the main thread, and lets it go on.
 */
class LogIfOnMainThreadCheck : ThreadCheck {
    override fun checkThread() {
        // Looper.myLooper() is null on a thread without a looper, which never equals the main
        // looper, so such threads pass silently.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            Timber.e(IllegalStateException("I/O on the main thread"))
        }
    }
}
