/*
 * Implements SubscriptionListener by forwarding each subscribe event unchanged to the observer,
 * with no filtering or transformation.
 */
package uk.co.quarator.rubik.plugin.util

import io.reactivex.Observer
import uk.co.quarator.rubik.plugin.cell.PluginItemEvent

class ContentSubscriptionListener(
    private val observer: Observer<PluginItemEvent>
) : SubscriptionListener {

    override fun onSubscribe(event: PluginItemEvent.SubscribeEvent) {
        observer.onNext(event)
    }
}
