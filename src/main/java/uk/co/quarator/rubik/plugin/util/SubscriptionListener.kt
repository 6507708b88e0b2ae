/*
 * Callback contract for receiving subscribe events from plugin items.
 */
package uk.co.quarator.rubik.plugin.util

import uk.co.quarator.rubik.plugin.cell.PluginItemEvent

interface SubscriptionListener {
    fun onSubscribe(event: PluginItemEvent.SubscribeEvent)
}
