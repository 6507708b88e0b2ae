/*
 * Forwards a lifecycle owner's onStop to Echo.appBackgrounded; nothing is sent on start, so only
 * the move to the background is reported.
 */
package uk.co.quarator.analytics.echo

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import uk.co.quarator.echo.interfaces.Echo

/** Tells Echo when the app goes to the background. */
class BackgroundForegroundObserver(private val echo: Echo) : DefaultLifecycleObserver {
    override fun onStop(owner: LifecycleOwner) {
        echo.appBackgrounded()
    }
}
