/*
 * Callback contract for receiving follow events from plugin items.
 */
package uk.co.quarator.rubik.plugin.util

import uk.co.quarator.rubik.plugin.cell.PluginItemEvent

interface FollowListener {
    fun onFollow(event: PluginItemEvent.FollowEvent)
}
