/*
 * Prepared state: content is loaded but not playing. While active it announces progress at the
 * controller's update interval and runs a timeout through stopOnSecondTick, which stops the player
 * on its second run; resignActive cancels both runnables. Play seeks simulcast content to its end,
 * starts the decoder, announces PlayIntent, moves to StatePlaying and then announces
 * PlaybackCommencedEvent built from the decoder's speed, volume and progress. Failover creates a
 * new decoder and moves to StateRetrying, while decoder errors are only announced.
 */
package uk.co.quarator.smpan

import uk.co.quarator.eventbus.EventBus
import uk.co.quarator.smpan.domainEvents.PlayIntent
import uk.co.quarator.smpan.domainEvents.PlaybackErrorHasOccurred
import uk.co.quarator.smpan.media.errors.SMPError
import uk.co.quarator.smpan.media.model.MediaMetadata
import uk.co.quarator.smpan.playercontroller.PlaybackCommencedEvent
import uk.co.quarator.smpan.playercontroller.PlaybackError
import uk.co.quarator.smpan.playercontroller.media.MediaPosition
import uk.co.quarator.smpan.playercontroller.media.MediaProgress

class StatePrepared(private val playerController: PlayerController,
                    private val eventBus: EventBus) : State(), EventBus.ProducerFor<StatePrepared> {

    /**
     * Both runnables are held as fields so that the instances passed to startRunning in
     * becomeActive can be given to stopRunnable in resignActive.
     */
    private val updateProgressRunnable: Runnable = Runnable { StatePrepared.updateProgress(this) }
    private val stopAfterAWhileAction = Runnable { StatePrepared.stopOnSecondTick(this) }
    /**
     * Captured once, at construction, from the controller.
     */
    private val pauseTimeoutInterval = playerController.pauseTimeout
    private var secondTick = false

    override val mediaProgress: MediaProgress get() {
        return playerController.mediaProgress
    }

    fun getFSM(): FSM {
        return playerController.fsm
    }

    override fun playEvent() {
        seekToSimulcastEnd()
        // The simulcast seek runs before play, so the decoder starts from the end position rather
        // than the prepared one.
        playerController.decoder()?.play()
        eventBus.announce(PlayIntent())
        playerController.fsm.transitionTo(StatePlaying(playerController, eventBus))
        // The decoder is read again after the transition, and its speed, volume and progress at
        // that moment fill the commenced event.
        eventBus.announce(playerController.decoder()?.let { PlaybackCommencedEvent(it.getPlayerAttributes().playbackSpeed, it.getPlayerAttributes().volume, it.getMediaProgress()) })
    }

    override fun pauseEvent() {
        //ignore
    }

    override fun stopEvent() {
        StateActionStop(playerController, eventBus).invoke()
    }

    override fun bufferingEvent() {
        //ignore
    }

    override fun decoderEndedEvent() {
        //ignore;
    }

    override fun decoderReadyEvent() {
        //ignore
    }

    override fun prepareToPlayNewContentAtPosition(mediaPosition: MediaPosition) {
        StateActionLoadingAnotherPieceOfContent(playerController, eventBus, mediaPosition).invoke()
    }

    override fun seekToEvent(position: MediaPosition) {
        StateActionSeek(eventBus, playerController).invoke(position)
    }

    override fun becomeActive() {
        playerController.periodicExecutor.startRunning(updateProgressRunnable, playerController.updateInterval)
        playerController.periodicExecutor.startRunning(stopAfterAWhileAction, pauseTimeoutInterval)
    }

    private fun seekToSimulcastEnd() {
        // Only simulcast media is moved; for other types play starts wherever the decoder was
        // prepared.
        if (playerController.getMediaType() === MediaMetadata.MediaType.SIMULCAST) {
            val mediaProgress = playerController.mediaProgress
            // Seeks to endTimeInMilliseconds of the controller's current progress; for example, a
            // window ending at 3,600,000 ms jumps to that point.
            playerController.decoder()?.seekTo(mediaProgress.endTimeInMilliseconds)
        }
    }

    override fun resignActive() {
        playerController.periodicExecutor.stopRunnable(updateProgressRunnable)
        playerController.periodicExecutor.stopRunnable(stopAfterAWhileAction)
    }

    override fun errorEvent(error: SMPError) {
        StateActionError(playerController, eventBus, error).invoke()
    }

    override fun failoverTo(position: MediaPosition) {
        playerController.createDecoder()
        playerController.fsm.transitionTo(StateRetrying(playerController, eventBus, position))
    }

    override fun registerProducer() {
        eventBus.registerProducer(StatePrepared::class.java, this)
    }

    override fun deregisterProducer() {
        eventBus.unregisterProducer(StatePrepared::class.java)
    }

    override fun invoke(consumer: EventBus.Consumer<StatePrepared>) {
        consumer.invoke(this)
    }

    override fun setPlaybackRate(rate: Rate) {
        playerController.decoder()?.let {
            rate.applyTo(it)
        }
    }

    override fun decoderError(playbackError: PlaybackError) {
        eventBus.announce(PlaybackErrorHasOccurred(playbackError, mediaProgress.position))
    }

    companion object {
        private fun updateProgress(statePrepared: StatePrepared) {
            statePrepared.announceMediaProgress()
        }

        private fun stopOnSecondTick(statePrepared: StatePrepared) {
            // The first run only sets the flag and the next run calls stop, so a prepared state
            // left idle is stopped one further interval after the first run.
            if (statePrepared.secondTick) {
                statePrepared.playerController.stop()
            } else
                statePrepared.secondTick = true
        }
    }

    private fun announceMediaProgress() {
        playerController.announceMediaProgress(mediaProgress)
    }
}
