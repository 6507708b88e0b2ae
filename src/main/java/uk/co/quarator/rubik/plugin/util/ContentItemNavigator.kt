/*
 * Forwards content item events straight to a supplied observer, adding no filtering or threading.
 */
package uk.co.quarator.rubik.plugin.util

import io.reactivex.Observer
import uk.co.quarator.rubik.plugin.cell.PluginItemEvent

class ContentItemNavigator(private val observer: Observer<PluginItemEvent>) {

    fun sendEvent(route: PluginItemEvent.ContentPluginItemEvent) {
        observer.onNext(route)
    }
}
