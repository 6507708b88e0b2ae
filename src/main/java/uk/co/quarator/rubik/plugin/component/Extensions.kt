/*
 * Helpers that resolve dimensions from a holder's resources and turn a click event into a
 * navigation event.
 */
package uk.co.quarator.rubik.plugin.component

import androidx.recyclerview.widget.RecyclerView
import uk.co.quarator.rubik.plugin.cell.PluginItemEvent
import uk.co.quarator.rubik.plugin.component.event.EventDispatcher
import uk.co.quarator.rubik.plugin.component.event.toNavigateEvent
import uk.co.quarator.rubik.plugin.ui.AndroidDimensionResolver
import uk.co.quarator.rubik.plugin.ui.DimensionResolver

/**
 * Builds a new resolver on every access.
 */
val RecyclerView.ViewHolder.dimensionResolver: DimensionResolver
    get() = AndroidDimensionResolver(itemView.resources)

fun EventDispatcher.navigateTo(event: PluginItemEvent.ItemClickEvent) {
    dispatch(event.toNavigateEvent())
}
