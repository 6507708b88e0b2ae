/*
 * Registers a broadcast receiver for phone-state changes at construction and pauses the player
 * when the state is ringing or off-hook.
 */
package uk.co.quarator.smpan.telephony

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.telephony.TelephonyManager
import uk.co.quarator.smpan.SMP
import uk.co.quarator.smpan.android.BroadcastReceiverRegistrar

/** Pauses the player when the phone rings or a call starts. */
internal class TelephonyManagement(private val smp: SMP, broadcastReceiverRegistrar: BroadcastReceiverRegistrar) {
    private val receiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            val state = intent.getStringExtra(TelephonyManager.EXTRA_STATE)
            // An idle or missing state does nothing; nothing here resumes playback when the call
            // ends.
            if (state == TelephonyManager.EXTRA_STATE_RINGING || state == TelephonyManager.EXTRA_STATE_OFFHOOK) {
                smp.pause()
            }
        }
    }

    init {
        broadcastReceiverRegistrar.register(receiver, listOf(TelephonyManager.ACTION_PHONE_STATE_CHANGED))
    }
}
