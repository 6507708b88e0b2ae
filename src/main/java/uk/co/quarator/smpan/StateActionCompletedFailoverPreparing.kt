/*
 * Finishes preparation after a failover once the decoder is ready. It announces subtitle
 * availability, attaches the decoder to the player manager and seeks to the saved position. It
 * then either starts playback or parks the machine in StateRetryingPrepared, depending on
 * autoplay.
 */
package uk.co.quarator.smpan

import uk.co.quarator.eventbus.EventBus
import uk.co.quarator.smpan.playercontroller.PlaybackCommencedEvent
import uk.co.quarator.smpan.playercontroller.media.MediaPosition

internal class StateActionCompletedFailoverPreparing(private val playerController: PlayerController,
                                                     private val eventBus: EventBus,
                                                     private val mediaPosition: MediaPosition) {
    operator fun invoke() {
        val decoder = playerController.decoder()
        eventBus.announce(decoder?.subtitlesAvailability)
        playerController.canManagePlayer.attachPlayer(decoder)
        seekDecoderToPosition()
        if (playerController.autoplay) {
            // The order is fixed: progress is announced, the state switches to StatePlaying, the
            // decoder plays, then the commencement event reports the decoder's speed, volume and
            // progress.
            playerController.announceMediaProgress(playerController.mediaProgress)
            playerController.fsm.transitionTo(StatePlaying(playerController, eventBus))
            decoder?.play()
            eventBus.announce(decoder?.let { PlaybackCommencedEvent(it.playerAttributes.playbackSpeed, it.playerAttributes.volume, it.mediaProgress) })
        } else {
            playerController.fsm.transitionTo(StateRetryingPrepared(playerController, eventBus))
        }
    }

    private fun seekDecoderToPosition() {
        // This is an identity check, so only the shared UNKNOWN instance skips the seek; any other
        // position, including zero, is applied.
        if (mediaPosition !== MediaPosition.UNKNOWN) {
            playerController.decoder()?.seekTo(mediaPosition.toMilliseconds())
        }
    }
}
