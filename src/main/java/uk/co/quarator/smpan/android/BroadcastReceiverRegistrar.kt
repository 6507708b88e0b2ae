/*
 * Abstracts registering a broadcast receiver for a list of intent actions and unregistering it
 * later.
 */
package uk.co.quarator.smpan.android

import android.content.BroadcastReceiver

internal interface BroadcastReceiverRegistrar {
    fun register(broadcastReceiver: BroadcastReceiver, filter: List<String>)
    fun unregister(broadcastReceiver: BroadcastReceiver)
}
