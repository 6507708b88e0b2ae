/*
 * Closed set of events that cells send to the item observer, so a when over them can be
 * exhaustive. Click, follow and subscribe carry an Action plus a payload, and click may also carry
 * the source view; the other two wrap only content or a tracker.
 */
package uk.co.quarator.rubik.plugin.cell

import android.view.View
import uk.co.quarator.rubik.content.Content
import uk.co.quarator.rubik.content.link.Link
import uk.co.quarator.rubik.content.link.Tracker
import uk.co.quarator.rubik.uiaction.Action

sealed class PluginItemEvent {
    data class ItemClickEvent(val action: Action, val payload: Link, val view: View? = null) : PluginItemEvent()
    data class FollowEvent(val action: Action, val payload: Content) : PluginItemEvent()
    data class SubscribeEvent(val action: Action, val payload: Content) : PluginItemEvent()
    data class ContentPluginItemEvent(val contentItem: Content) : PluginItemEvent()
    data class TrackEvent(val tracker: Tracker) : PluginItemEvent()
}
