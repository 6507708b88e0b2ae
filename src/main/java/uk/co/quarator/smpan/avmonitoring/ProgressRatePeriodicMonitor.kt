/*
 * Checks during playback that the media position advances as fast as the playback rate predicts,
 * and reports at most one error until a stop clears the latch. The player state callbacks gate the
 * work: playing() installs the progress handler, and leavingPlaying() removes it and restarts the
 * measuring window. Each window starts at the first progress event after a reset and is measured
 * progressEventsPerCheck events later. Seeks and rate changes restart the window, and stops clear
 * the error latch.
 */
package uk.co.quarator.smpan.avmonitoring

import kotlin.math.roundToInt
import uk.co.quarator.eventbus.EventBus
import uk.co.quarator.smpan.SMPObservable
import uk.co.quarator.smpan.domainEvents.SeekEvent
import uk.co.quarator.smpan.domainEvents.StopInvokedEvent
import uk.co.quarator.smpan.media.errors.ProgressRateError
import uk.co.quarator.smpan.playercontroller.media.MediaProgress
import uk.co.quarator.smpan.playercontroller.media.PlaybackRate
import uk.co.quarator.smpan.timing.Interval

class ProgressRatePeriodicMonitor(private val checkingInterval: Interval,
                                  private val progressEventInterval: Interval,
                                  private var bufferMarginPercentage: Int,
                                  eventBus: EventBus) : SMPObservable.PlayerState.Playing,
                                                        SMPObservable.PlayerState.Stopped,
                                                        SMPObservable.ProgressListener,
                                                        SMPObservable.PlaybackRateListener {

    /**
     * Counts progress events in the current window; 0 means the next event records the start
     * position.
     */
    private var progressEventCounter = 0
    private var startPosition = 0L
    private var currentPosition = 0L
    private val resetValue = 0
    private var progressCallback: ((mediaProgress: MediaProgress) -> Unit)? = null
    private var errorListener: ProgressRateErrorListener? = null
    /**
     * Latch so that only one error is sent until a StopInvokedEvent or stopped() clears it.
     */
    private var errorRaised = false
    private var playbackRate = 1.0F
    private var stopConsumer: EventBus.Consumer<StopInvokedEvent>?
    private var seekConsumer: EventBus.Consumer<SeekEvent>?

    init {
        stopConsumer = EventBus.Consumer<StopInvokedEvent> { errorRaised = false }
        seekConsumer = EventBus.Consumer<SeekEvent> { resetCounter() }

        // Seeks restart the window, so a jump in position is not measured as a rate error.
        eventBus.register(SeekEvent::class.java, seekConsumer)
        eventBus.register(StopInvokedEvent::class.java, stopConsumer)
    }

    fun addProgressRateErrorListener(listener: ProgressRateErrorListener) {
        errorListener = listener
    }

    /**
     * With resetValue at 0, the first event after a reset records the start and falls through to
     * the increment. Middle events only count. The event at progressEventsPerCheck measures and
     * resets, so the next event becomes the new start.
     */
    private fun onMediaProgress(mediaProgress: MediaProgress) {
        when (progressEventCounter) {
            resetValue -> startPosition = mediaProgress.positionInMilliseconds
            progressEventsPerCheck() -> {
                currentPosition = mediaProgress.positionInMilliseconds
                // Example: 10000 ms checks with 1000 ms events give 10 events per check; start
                // 2000, current 11500 and rate 1.0 give 95, inside 90..110 for a margin of 10.
                val percentageDifference = calculatePercentage()

                if (!errorRaised && !isWithinMargin(percentageDifference)) {
                    sendError(percentageDifference)
                }
                resetCounter()
                return
            }
        }

        progressEventCounter += 1
    }

    private fun progressEventsPerCheck(): Int {
        // The Long division drops any remainder, e.g. 10500 / 1000 gives 10.
        return (checkingInterval.toMillis() / progressEventInterval.toMillis()).toInt()
    }

    private fun calculatePercentage(): Int {
        // Divides the position gained by the progress expected at the current rate: at rate 2.0
        // over 10000 ms, 20000 ms gained scores 100.
        return (((currentPosition - startPosition) / (checkingInterval.toMillis() * playbackRate)) * 100).roundToInt()
    }

    private fun isWithinMargin(percentageOfExpectedDuration: Int): Boolean {
        // Both bounds are inclusive, so with a margin of 10 the values 90 and 110 pass and 89
        // fails.
        return (100 - bufferMarginPercentage) <= percentageOfExpectedDuration &&
                percentageOfExpectedDuration <= (100 + bufferMarginPercentage)
    }

    private fun resetCounter() {
        if (progressEventCounter != resetValue) {
            progressEventCounter = resetValue
        }
    }

    private fun sendError(percentageOfExpectedDuration: Int) {
        val errorEvent = ProgressRateError(percentageOfExpectedDuration)
        errorListener?.sendProgressRateError(errorEvent)
        errorRaised = true
    }

    override fun leavingPlaying() {
        // Without the callback, progress() ignores events outside playing.
        progressCallback = null
        resetCounter()
    }

    override fun playbackRate(rate: PlaybackRate?) {
        // A rate change restarts the window, so the start and end of a window are never measured
        // under different rates; null and unchanged rates are ignored.
        if (rate != null && playbackRate != rate.rate) {
            resetCounter()
            playbackRate = rate.rate
        }
    }

    override fun playing() {
        progressCallback = { mediaProgress -> onMediaProgress(mediaProgress) }
    }

    override fun progress(mediaProgress: MediaProgress?) {
        if (mediaProgress != null) {
            progressCallback?.invoke(mediaProgress)
        }
    }

    override fun stopped() {
        errorRaised = false
    }
}
