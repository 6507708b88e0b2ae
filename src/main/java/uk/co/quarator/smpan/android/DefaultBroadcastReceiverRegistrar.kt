/*
 * Implements the registrar on an Android Context. It builds one IntentFilter from the given action
 * strings and registers the receiver with it. Unregistering swallows the IllegalArgumentException
 * raised for a receiver that is not currently registered, so repeated or unmatched unregister
 * calls are harmless.
 */
package uk.co.quarator.smpan.android

import android.content.BroadcastReceiver
import android.content.Context
import android.content.IntentFilter
import uk.co.quarator.smpan.annotation.SMPUnpublished

@SMPUnpublished
internal class DefaultBroadcastReceiverRegistrar(private val context: Context) :
    BroadcastReceiverRegistrar {

    override fun register(broadcastReceiver: BroadcastReceiver, filter: List<String>) {
        val intentFilter = IntentFilter().apply {
            filter.forEach { this.addAction(it) }
        }
        context.registerReceiver(broadcastReceiver, intentFilter)
    }

    override fun unregister(broadcastReceiver: BroadcastReceiver) {
        try {
            context.unregisterReceiver(broadcastReceiver)
        } catch (e: IllegalArgumentException) {
            // Receiver was not registered; ignored
        }
    }
}
