/*
 * Callback interface through which plugin item track events are delivered.
 */
package uk.co.quarator.rubik.baseui.listeners

import uk.co.quarator.rubik.plugin.cell.PluginItemEvent

/**
 * Receives track events.
 */
interface TrackEventListener {

    fun onEvent(event: PluginItemEvent.TrackEvent)
}
