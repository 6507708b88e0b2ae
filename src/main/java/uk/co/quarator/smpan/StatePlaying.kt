/*
 * Playing state: on activation it applies the state machine's target playback rate to the current
 * decoder and starts a periodic runnable that, at the controller's update interval, reads progress
 * from the controller, stores it in a nested producer and announces it. The nested producer is
 * registered for MediaProgressEvent when the state is constructed and unregistered in
 * deregisterProducer along with the state itself. Pause, stop, seek, buffering, end, error,
 * failover and new content each go to a StateAction class, while a decoder error switches autoplay
 * on and moves to StateRetrying at the current position.
 */
package uk.co.quarator.smpan

import uk.co.quarator.eventbus.EventBus
import uk.co.quarator.smpan.domainEvents.MediaProgressEvent
import uk.co.quarator.smpan.domainEvents.PlaybackErrorHasOccurred
import uk.co.quarator.smpan.media.errors.SMPError
import uk.co.quarator.smpan.playercontroller.PlaybackError
import uk.co.quarator.smpan.playercontroller.media.MediaPosition
import uk.co.quarator.smpan.playercontroller.media.MediaProgress

class StatePlaying(private val playerController: PlayerController,
                   private val eventBus: EventBus) : State(), EventBus.ProducerFor<StatePlaying> {

    /**
     * Kept as one instance so that the object given to startRunning can be passed to stopRunnable
     * in resignActive.
     */
    private val updateProgressRunnable: Runnable = Runnable { updateProgress(this) }

    fun getFSM(): FSM {
        return playerController.fsm
    }

    private val progressEventProducer : MediaProgressEventProducer

    init {
        progressEventProducer = MediaProgressEventProducer()
        eventBus.registerProducer(MediaProgressEvent::class.java, progressEventProducer)
    }
    override fun playEvent() {
        //ignore as already playing
    }

    override fun pauseEvent() {
        // The position is read at the moment the pause arrives and is handed to the pause action.
        StateActionPause(playerController, eventBus, mediaProgress.position).invoke()
    }

    override fun stopEvent() {
        StateActionStop(playerController, eventBus).invoke()
    }

    override fun prepareToPlayNewContentAtPosition(mediaPosition: MediaPosition) {
        StateActionLoadingAnotherPieceOfContent(playerController, eventBus, mediaPosition).invoke()
    }

    override fun decoderEndedEvent() {
        StateActionEnded(playerController, eventBus).invoke()
    }

    override fun bufferingEvent() {
        StateActionBuffering(playerController, eventBus).invoke()
    }

    override val mediaProgress: MediaProgress get() {
        return playerController.mediaProgress
    }

    override fun becomeActive() {
        applyTargetPlaybackRate()
        playerController.periodicExecutor.startRunning(updateProgressRunnable, playerController.updateInterval)
    }

    private fun applyTargetPlaybackRate() {
        playerController.decoder()?.let {
            // With no decoder, nothing is applied.
            getFSM().targetPlaybackRate.applyTo(it)
        }
    }

    override fun resignActive() {
        playerController.periodicExecutor.stopRunnable(updateProgressRunnable)
    }

    override fun decoderReadyEvent() {

    }

    override fun seekToEvent(position: MediaPosition) {
        StateActionSeek(eventBus, playerController).invoke(position)
    }

    override fun failoverTo(mediaPosition: MediaPosition) {
        StateActionFailover(playerController, eventBus, mediaPosition).invoke()
    }

    override fun errorEvent(error: SMPError) {
        StateActionError(playerController, eventBus, error).invoke()
    }

    override fun registerProducer() {
        eventBus.registerProducer(StatePlaying::class.java, this)

    }

    override fun deregisterProducer() {
        eventBus.unregisterProducer(StatePlaying::class.java)
        eventBus.unregisterProducer(MediaProgressEvent::class.java)
    }

    override fun invoke(consumer: EventBus.Consumer<StatePlaying>) = consumer.invoke(this)

    fun announceMediaProgress() {
        val mediaProgress = this.mediaProgress
        // The producer is updated before the announcement, so a consumer that subscribes later
        // receives this same progress through invoke.
        progressEventProducer.setProgress(mediaProgress)
        playerController.announceMediaProgress(mediaProgress)
    }

    override fun setPlaybackRate(rate: Rate) {
        playerController.decoder()?.let  {
            rate.applyTo(it)
        }
    }

    override fun decoderError(playbackError: PlaybackError) {
        // Autoplay is switched on before the move to StateRetrying; the position is read from the
        // controller both for the new state and for the announced error.
        playerController.setAutoplay(true)
        getFSM().transitionTo(StateRetrying(playerController, eventBus, mediaProgress.position))
        eventBus.announce(PlaybackErrorHasOccurred(playbackError, mediaProgress.position))
    }

    companion object {
        fun updateProgress(statePlaying: StatePlaying) {
            statePlaying.announceMediaProgress()
        }
    }

    class MediaProgressEventProducer : EventBus.ProducerFor<MediaProgressEvent> {

        private var progress: MediaProgress = MediaProgress.MediaProgressUnknown();

        override fun invoke(consumer: EventBus.Consumer<MediaProgressEvent>) {
            // MediaProgressUnknown is the initial value, so a consumer invoked before the first
            // periodic update gets no callback at all rather than an unknown progress.
            if(progress !is MediaProgress.MediaProgressUnknown)
                consumer.invoke(MediaProgressEvent(progress))
        }

        fun setProgress(progress: MediaProgress) {
            this.progress = progress
        }
    }
}
