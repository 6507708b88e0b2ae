/*
 * Resumes from pause, switches to StatePlaying and starts the decoder. It then announces
 * PlaybackResumedEvent with the current progress and sets autoplay, so later preparations play
 * automatically.
 */
package uk.co.quarator.smpan

import uk.co.quarator.eventbus.EventBus
import uk.co.quarator.smpan.media.model.MediaMetadata
import uk.co.quarator.smpan.playercontroller.PlaybackResumedEvent

internal class StateActionPauseToPlay(private val playerController: PlayerController,
                                      private val eventBus: EventBus) {
    operator fun invoke() {
        val decoder = playerController.decoder()
        // For a simulcast without live rewind, the paused position is discarded and playback
        // resumes at the progress end time; other media resume where they paused.
        if (playerController.mediaType === MediaMetadata.MediaType.SIMULCAST
                && !playerController.configuration.isLiveRewindEnabled()) {
            val mediaProgress = playerController.mediaProgress
            decoder?.seekTo(mediaProgress.endTimeInMilliseconds)
        }

        playerController.fsm.transitionTo(StatePlaying(playerController, eventBus))
        decoder?.play()
        eventBus.announce(PlaybackResumedEvent(playerController.mediaProgress))
        playerController.autoplay = true
    }
}
