/*
 * Implements Navigator by pushing each item click event into the wrapped observer, so navigation
 * becomes an event stream.
 */
package uk.co.quarator.rubik.plugin.util

import io.reactivex.Observer
import uk.co.quarator.rubik.plugin.cell.PluginItemEvent

class ContentNavigator(
    private val observer: Observer<PluginItemEvent>
) : Navigator {

    override fun navigateTo(route: PluginItemEvent.ItemClickEvent) {
        observer.onNext(route)
    }
}
