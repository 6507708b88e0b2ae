/*
 * Implements FollowListener by forwarding each follow event unchanged into the observer it was
 * constructed with.
 */
package uk.co.quarator.rubik.plugin.util

import io.reactivex.Observer
import uk.co.quarator.rubik.plugin.cell.PluginItemEvent

class ContentFollowListener(
    private val observer: Observer<PluginItemEvent>
) : FollowListener {

    override fun onFollow(event: PluginItemEvent.FollowEvent) {
        // Emits on the caller's thread.
        observer.onNext(event)
    }
}
