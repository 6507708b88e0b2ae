/*
 * Contract turning a plugin item click, its source id, trackers and optional title into a screen
 * launch request.
 */
package uk.co.quarator.rubik.baseui.mapper

import uk.co.quarator.rubik.content.link.Tracker
import uk.co.quarator.rubik.plugin.cell.PluginItemEvent
import uk.co.quarator.rubik.uiaction.ScreenLauncherContract

interface ScreenRequestMapper {
    fun map(
        intent: PluginItemEvent.ItemClickEvent,
        sourceId: String,
        sourceTrackers: List<Tracker>,
        title: String? = null
    ): ScreenLauncherContract.Request
}
