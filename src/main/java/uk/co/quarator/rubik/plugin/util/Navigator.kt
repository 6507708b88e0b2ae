/*
 * Contract for handling item click events as navigation routes.
 */
package uk.co.quarator.rubik.plugin.util

import uk.co.quarator.rubik.plugin.cell.PluginItemEvent

interface Navigator {
    fun navigateTo(route: PluginItemEvent.ItemClickEvent)
}
