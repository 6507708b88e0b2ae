/*
 * Finishes a normal preparation once the decoder is ready. It announces subtitles, attaches the
 * decoder, seeks to the requested position, then plays or waits. It differs from
 * StateActionCompletedFailoverPreparing only in the non-autoplay target, which is StatePrepared
 * here.
 */
package uk.co.quarator.smpan

import uk.co.quarator.eventbus.EventBus
import uk.co.quarator.smpan.playercontroller.PlaybackCommencedEvent
import uk.co.quarator.smpan.playercontroller.media.MediaPosition

internal class StateActionCompletedPreparing(private val playerController: PlayerController,
                                             private val eventBus: EventBus,
                                             private val mediaPosition: MediaPosition) {
    operator fun invoke() {
        val decoder = playerController.decoder()
        eventBus.announce(decoder?.subtitlesAvailability)
        playerController.canManagePlayer.attachPlayer(decoder)
        seekDecoderToPosition()
        if (playerController.autoplay) {
            playerController.announceMediaProgress(playerController.mediaProgress)
            playerController.fsm.transitionTo(StatePlaying(playerController, eventBus))
            decoder?.play()
            // The commencement event is built only when a decoder exists; with none, null is what
            // gets passed to announce.
            eventBus.announce(decoder?.let { PlaybackCommencedEvent(it.playerAttributes.playbackSpeed, it.playerAttributes.volume, it.mediaProgress) })
        } else {
            playerController.fsm.transitionTo(StatePrepared(playerController, eventBus))
        }
    }

    private fun seekDecoderToPosition() {
        // The UNKNOWN position is compared by identity, so a known position of zero still seeks.
        if (mediaPosition !== MediaPosition.UNKNOWN) {
            playerController.decoder()?.seekTo(mediaPosition.toMilliseconds())
        }
    }
}
