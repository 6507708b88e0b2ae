/*
 * Seeks the decoder to a requested position and announces a SeekEvent plus updated media progress,
 * without changing state.
 */
package uk.co.quarator.smpan

import uk.co.quarator.eventbus.EventBus
import uk.co.quarator.smpan.domainEvents.SeekEvent
import uk.co.quarator.smpan.playercontroller.media.MediaPosition
import uk.co.quarator.smpan.playercontroller.media.MediaProgress

internal class StateActionSeek(private val eventBus: EventBus,
                               private val playerController: PlayerController) {
    operator fun invoke(position: MediaPosition) {
        // An UNKNOWN position does nothing: there is no seek and no event.
        if(position === MediaPosition.UNKNOWN)
            return

        var newPosition = position
        // Negative or zero targets are clamped to zero; for example, -1500 ms seeks to 0, and the
        // event reports 0.
        if (newPosition.toMilliseconds() <= 0)
            newPosition = MediaPosition.fromMilliseconds(0)

        val decoder = playerController.decoder()
        val originalProgress = playerController.mediaProgress
        val oldPosition = originalProgress.position

        decoder?.seekTo(newPosition.toMilliseconds())

        // The old position comes from progress read before the seek. The new progress keeps the
        // start, end and scrubbable flag and replaces only the position. It is announced even when
        // there is no decoder.
        eventBus.announce(SeekEvent(oldPosition, newPosition))
        val mediaProgress = MediaProgress(originalProgress.startTime,
                newPosition,
                originalProgress.endTime,
                originalProgress.isScrubbableSimulcast)
        playerController.announceMediaProgress(mediaProgress)
    }
}
