package uk.co.quarator.smpan

import uk.co.quarator.eventbus.EventBus

internal class VolumeControlDelegate(private val eventBus: EventBus) {

    fun volumeInvoked() {
        // A new VolumeInvoked event is announced on every call.
        eventBus.announce(VolumeInvoked())
    }

    // Event announced when volume has been invoked
    class VolumeInvoked
}
