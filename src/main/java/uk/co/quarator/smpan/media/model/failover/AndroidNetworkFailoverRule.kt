/*
 * Implements FailoverRule on top of the platform connectivity service. A failover attempt runs
 * immediately when the active network is connected. Otherwise a connectivity-change broadcast
 * receiver waits for a connected network, unregisters itself and then runs the attempt. Each
 * waiting call registers its own receiver, so several pending failovers each fire once when
 * connectivity returns.
 */
package uk.co.quarator.smpan.media.model.failover

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.ConnectivityManager
import uk.co.quarator.smpan.FailoverRule
import uk.co.quarator.smpan.media.model.MediaContentIdentifier
import uk.co.quarator.smpan.media.model.MediaContentVpid

/** Fails over at once while the device has a network; otherwise as soon as it has one again. */
class AndroidNetworkFailoverRule(private val context: Context) : FailoverRule {

    @Suppress("DEPRECATION")
    private fun connected() = (context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager).activeNetworkInfo?.isConnected == true

    @Suppress("DEPRECATION")
    override fun checkFailoverConditions(attemptFailover: FailoverRule.AttemptFailoverCallback) {
        if (connected()) return attemptFailover.failoverNow()
        context.registerReceiver(object : BroadcastReceiver() {
            override fun onReceive(receiverContext: Context, intent: Intent) {
                if (!connected()) return
                // Unregisters before attempting, so each check leads to at most one attempt.
                context.unregisterReceiver(this)
                attemptFailover.failoverNow()
            }
        }, IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION))
    }

    companion object {
        /** Gives a media-selector identifier this rule; other identifiers fail over by their own means. */
        @JvmStatic
        fun injectIntoMediaContentIdentifier(mediaContentIdentifier: MediaContentIdentifier, context: Context) {
            (mediaContentIdentifier as? MediaContentVpid)?.setFailoverRule(AndroidNetworkFailoverRule(context))
        }
    }
}
