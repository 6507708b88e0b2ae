/*
 * Paused state: while active it announces progress at the controller's update interval and runs a
 * timeout action that stops the player on its second run, so a long pause ends playback. Events
 * map to StateAction classes: play resumes, stop stops, decoder end ends, errors go to the error
 * action, seek seeks and new content loads another piece. becomeActive starts both periodic
 * runnables and resignActive must stop both, or they keep firing after the state is left. Failover
 * builds a new decoder and moves to StateRetryingPaused at the given position.
 */
package uk.co.quarator.smpan

import uk.co.quarator.eventbus.EventBus
import uk.co.quarator.smpan.annotation.SMPKeep
import uk.co.quarator.smpan.domainEvents.PlaybackErrorHasOccurred
import uk.co.quarator.smpan.media.errors.SMPError
import uk.co.quarator.smpan.playercontroller.PlaybackError
import uk.co.quarator.smpan.playercontroller.media.MediaPosition
import uk.co.quarator.smpan.playercontroller.media.MediaProgress

@SMPKeep
class StatePaused(private val playerController: PlayerController,
                  private val eventBus: EventBus,
                  private val mediaPosition: MediaPosition) : State(), EventBus.ProducerFor<StatePaused> {

    /**
     * Set by the first run of the timeout action; the run after that stops the player.
     */
    private var secondTick = false
    private val updateProgressRunnable = Runnable { announceMediaProgress() }
    /**
     * With a pause timeout T, the first run only sets secondTick and the next run calls stop, so
     * the stop comes one further interval T after the first run.
     */
    private val stopAfterAWhileAction = Runnable {
        if (secondTick) {
            playerController.stop()
        } else
            secondTick = true
    }
    /**
     * Read once at construction, so a timeout changed on the controller later does not affect this
     * instance.
     */
    private val pauseTimeoutInterval = playerController.getPauseTimeout()

    fun getFSM(): FSM {
        return playerController.fsm
    }

    override fun playEvent() {
        StateActionPauseToPlay(playerController, eventBus).invoke()
    }

    override fun pauseEvent() {
        //Action not possible within this state
    }

    override fun stopEvent() {
        StateActionStop(playerController, eventBus).invoke()
    }


    override fun prepareToPlayNewContentAtPosition(mediaPosition: MediaPosition) {
        StateActionLoadingAnotherPieceOfContent(playerController, eventBus, mediaPosition).invoke()
    }

    override fun resignActive() {
        playerController.periodicExecutor.stopRunnable(updateProgressRunnable)
        playerController.periodicExecutor.stopRunnable(stopAfterAWhileAction)
    }

    override fun bufferingEvent() {
        //ignore
    }

    override fun decoderEndedEvent() {
        StateActionEnded(playerController, eventBus).invoke()
    }

    override fun decoderReadyEvent() {
        //ignore
    }

    override fun errorEvent(error: SMPError) {
        StateActionError(playerController, eventBus, error).invoke()
    }

    override fun seekToEvent(position: MediaPosition) {
        StateActionSeek(eventBus, playerController).invoke(position)
    }

    override fun becomeActive() {
        playerController.periodicExecutor.startRunning(updateProgressRunnable, playerController.updateInterval)
        playerController.periodicExecutor.startRunning(stopAfterAWhileAction, pauseTimeoutInterval)
    }

    private fun announceMediaProgress() {
        playerController.announceMediaProgress(mediaProgress)
    }

    override val mediaProgress: MediaProgress get() {
        return playerController.mediaProgress
    }

    override fun registerProducer() {
        eventBus.registerProducer(StatePaused::class.java, this)
    }

    override fun deregisterProducer() {
        eventBus.unregisterProducer(StatePaused::class.java)
    }

    override fun invoke(consumer: EventBus.Consumer<StatePaused>) {
        consumer.invoke(this)
    }

    override fun failoverTo(position: MediaPosition) {
        playerController.createDecoder()
        playerController.fsm.transitionTo(StateRetryingPaused(playerController, eventBus, position))
    }

    override fun decoderError(playbackError: PlaybackError) {
        // A decoder error here only announces the error at the current position; no retry
        // transition happens, unlike in StatePlaying.
        eventBus.announce(PlaybackErrorHasOccurred(playbackError, mediaProgress.position))
    }

    override fun setPlaybackRate(rate: Rate) {
        playerController.decoder()?.let {
            rate.applyTo(it)
        }
    }
}
