/*
 * Turns player state changes into buffering state calls, but lets buffering start only after media
 * progress has moved past the first position seen since the last reset. Preparing clears that
 * tracking along with the delegate's totals. Seeking clears the tracking before the state handles
 * the seek.
 */
package uk.co.quarator.smpan.avmonitoring.buffering

import uk.co.quarator.eventbus.EventBus
import uk.co.quarator.smpan.State
import uk.co.quarator.smpan.StateBuffering
import uk.co.quarator.smpan.StatePaused
import uk.co.quarator.smpan.StatePlaying
import uk.co.quarator.smpan.StatePreparing
import uk.co.quarator.smpan.domainEvents.MediaProgressEvent

class BufferingCounterForStop(delegate: BufferingCounterDelegate) :
        BufferingCounter(delegate),
        EventBus.Consumer<MediaProgressEvent> {

    private var firstPosition: Long? = null
    private var progressed = false

    override fun changeState(stateSMP: State) {
        when (stateSMP) {
            is StatePlaying, is StatePaused -> state.bufferingEnded()
            is StateBuffering -> if (progressed) state.bufferingStarted()
            is StatePreparing -> {
                reset()
                delegate.resetBuffering()
            }
        }
    }

    private fun reset() {
        progressed = false
        firstPosition = null
    }

    override fun invoke(event: MediaProgressEvent) {
        val pos = event.mediaProgress.positionInMilliseconds
        // The first event stores its position, and any later greater position sets progressed:
        // 1000 then 1000 leaves it false, and 1500 sets it.
        firstPosition
                .let { it ?: pos.apply { firstPosition = pos} }
                .let { if (pos > it) progressed = true }
    }

    override fun seeking() {
        reset()
        super.seeking()
    }
}
