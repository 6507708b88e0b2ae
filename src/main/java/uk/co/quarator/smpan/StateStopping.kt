/*
 * Tears down playback in a single step when activated. If a decoder exists, its final progress is
 * converted and kept, the player is detached and the decoder is released. In either case the FSM
 * then moves straight to StateUnprepared. This state registers no producer and ignores every
 * event, because it is left during its own becomeActive.
 */
package uk.co.quarator.smpan

import uk.co.quarator.eventbus.EventBus
import uk.co.quarator.smpan.media.errors.SMPError
import uk.co.quarator.smpan.playercontroller.media.MediaEndTime
import uk.co.quarator.smpan.playercontroller.media.MediaPosition
import uk.co.quarator.smpan.playercontroller.media.MediaProgress
import uk.co.quarator.smpan.playercontroller.media.MediaStartTime
import uk.co.quarator.smpan.playercontroller.media.decoderMediaProgressToMediaProgress

internal class StateStopping(private val playerController: PlayerController,
                             private val eventBus: EventBus) : State() {
    /**
     * This default stays when no decoder existed: zero start and end and an unknown position.
     */
    override var mediaProgress: MediaProgress =
            MediaProgress(MediaStartTime.fromMilliseconds(0),
                    MediaPosition.UNKNOWN,
                    MediaEndTime.fromMilliseconds(0),
                    false)
        private set

    override fun becomeActive() {
        playerController.decoder()?.apply {
            // The label is needed because inside apply the plain mediaProgress resolves to the
            // decoder's own progress, which is the value being converted.
            this@StateStopping.mediaProgress = decoderMediaProgressToMediaProgress(mediaProgress)
            // Progress is captured first, so it is read before the player is detached and the
            // decoder released.
            playerController.canManagePlayer.detachPlayer()
            playerController.releaseDecoder()
        }
        playerController.fsm.transitionTo(StateUnprepared(playerController, eventBus))
    }

    override fun resignActive() {
    }

    fun getFSM(): FSM = playerController.fsm

    override fun registerProducer() {}
    override fun deregisterProducer() {}
    override fun decoderReadyEvent() {}
    override fun decoderEndedEvent() {}
    override fun playEvent() {}
    override fun pauseEvent() {}
    override fun bufferingEvent() {}
    override fun stopEvent() {}
    override fun errorEvent(smpError: SMPError) {}
    override fun prepareToPlayNewContentAtPosition(mediaPosition: MediaPosition) {}
}
