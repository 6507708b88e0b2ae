/*
 * Sink for component events; from wraps an RxJava Observer.
 */
package uk.co.quarator.rubik.plugin.component.event

import io.reactivex.Observer

interface EventDispatcher {
    fun dispatch(event: ComponentEvent)

    companion object {
        fun from(observer: Observer<ComponentEvent>): EventDispatcher = object : EventDispatcher {
            override fun dispatch(event: ComponentEvent) {
                // Each dispatch is one onNext; no completion or error is ever signalled.
                observer.onNext(event)
            }
        }
    }
}
