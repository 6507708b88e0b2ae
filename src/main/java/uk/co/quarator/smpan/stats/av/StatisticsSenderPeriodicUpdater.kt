/*
 * Sends the latest media progress to the AV statistics provider on a repeating interval. A
 * MediaProgressConsumer stores each progress event, and a start request from readyToStart either
 * begins sending at once or waits for the first progress, so updates never start before any
 * progress is known. Each tick runs UpdateRunnable, which reports whatever progress was last
 * stored; stopSendingUpdates halts the runnable held in runnable.
 */
package uk.co.quarator.smpan.stats.av

import uk.co.quarator.eventbus.EventBus
import uk.co.quarator.smpan.annotation.SMPKeep
import uk.co.quarator.smpan.domainEvents.MediaProgressEvent
import uk.co.quarator.smpan.playercontroller.media.MediaProgress
import uk.co.quarator.smpan.timing.Interval
import uk.co.quarator.smpan.timing.PeriodicExecutor

@SMPKeep
class StatisticsSenderPeriodicUpdater(private val avStatisticsProvider: AVStatisticsProvider,
                                      private val interval: Interval,
                                      private val periodicExecutor: PeriodicExecutor,
                                      eventBus: EventBus) {

    /**
     * Kept so stopSendingUpdates can hand the same runnable back to the executor.
     */
    private var runnable: UpdateRunnable? = null
    private var mediaProgress: MediaProgress? = null
    private var running: Boolean = false
    /**
     * Set when a start was requested before any progress existed; cleared once sending starts.
     */
    private var readyToStart: Boolean = false
    private val updateConsumer: MediaProgressConsumer

    init {
        updateConsumer = MediaProgressConsumer(this)
        eventBus.register(MediaProgressEvent::class.java, updateConsumer)
    }

    class UpdateRunnable(private val periodicUpdater: StatisticsSenderPeriodicUpdater) : Runnable {
        override fun run() {
            periodicUpdater.sendUpdateToAvStatistics()
        }
    }

    inner class MediaProgressConsumer(private val periodicUpdater: StatisticsSenderPeriodicUpdater) : EventBus.Consumer<MediaProgressEvent> {
        override fun invoke(mediaProgressEvent: MediaProgressEvent) {
            periodicUpdater.updateProgress(mediaProgressEvent.mediaProgress)
            // A deferred start fires on the first progress event after readyToStart; because
            // startSendingUpdates clears the flag, later events only update progress.
            if (periodicUpdater.readyToStart) {
                startSendingUpdates()
            }
        }
    }

    private fun sendUpdateToAvStatistics() {
        avStatisticsProvider.updateProgress(mediaProgress)
    }

    private fun updateProgress(mediaProgress: MediaProgress) {
        this.mediaProgress = mediaProgress
    }

    fun readyToStart() {
        if (mediaProgress != null) {
            startSendingUpdates()
        } else {
            readyToStart = true
        }
    }

    fun startSendingUpdates() {
        val updateRunnable = UpdateRunnable(this@StatisticsSenderPeriodicUpdater)
        runnable = updateRunnable
        periodicExecutor.startRunning(updateRunnable, interval)
        // Clearing here stops further progress events from starting sending again.
        readyToStart = false
        running = true
    }

    fun stopSendingUpdates() {
        // Stopping only reaches the executor when sending was started, so calling this twice is
        // harmless.
        if (running) {
            periodicExecutor.stopRunnable(runnable)
        }
        running = false
    }
}
