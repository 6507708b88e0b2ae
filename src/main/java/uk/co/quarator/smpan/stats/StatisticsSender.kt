/*
 * Connects statistics providers to the event bus by building sender objects that each take a
 * provider and the bus. User-interaction senders are built once in the constructor and kept for
 * the object's life; AV senders are grouped per provider in AvSenders, which update() tears down
 * and rebuilds. The periodic progress updater in each group runs on the given executor at the
 * given interval, and two further senders in the same group start and stop it.
 */
package uk.co.quarator.smpan.stats

import uk.co.quarator.eventbus.EventBus
import uk.co.quarator.smpan.stats.av.AVStatisticsProvider
import uk.co.quarator.smpan.stats.av.NewSessionStarted
import uk.co.quarator.smpan.stats.av.ProgressUpdate
import uk.co.quarator.smpan.stats.av.StartPeriodicUpdatorWhenPlaybackCommenced
import uk.co.quarator.smpan.stats.av.StatisticsSenderPeriodicUpdater
import uk.co.quarator.smpan.stats.av.StopSendingUpdates
import uk.co.quarator.smpan.stats.av.TrackEnd
import uk.co.quarator.smpan.stats.av.TrackError
import uk.co.quarator.smpan.stats.av.TrackPaused
import uk.co.quarator.smpan.stats.av.TrackPlaybackSpeed
import uk.co.quarator.smpan.stats.av.TrackResumed
import uk.co.quarator.smpan.stats.av.TrackScrub
import uk.co.quarator.smpan.stats.av.TrackStoppedOrLoadingSomethingElse
import uk.co.quarator.smpan.stats.av.TrackVolume
import uk.co.quarator.smpan.stats.ui.AvailableCDNsExhaustedStat
import uk.co.quarator.smpan.stats.ui.InitialLoadErrorStat
import uk.co.quarator.smpan.stats.ui.MediaPlayCTAStat
import uk.co.quarator.smpan.stats.ui.MediaSelectorErrorStat
import uk.co.quarator.smpan.stats.ui.PausePressedStat
import uk.co.quarator.smpan.stats.ui.PlayPressedStat
import uk.co.quarator.smpan.stats.ui.SeekStat
import uk.co.quarator.smpan.stats.ui.SubtitleOffStatSender
import uk.co.quarator.smpan.stats.ui.SubtitleOnStatSender
import uk.co.quarator.smpan.stats.ui.UserInteractionStatisticsProvider
import uk.co.quarator.smpan.timing.Interval
import uk.co.quarator.smpan.timing.PeriodicExecutor
import unnamed.TrackSubtitleState

/**
 * Wires the player's events to the statistics senders. The user-interaction senders live as long
 * as this object; the AV senders belong to one play request and are replaced by update().
 * The bus holds consumers weakly, so this object keeps them.
 */
class StatisticsSender(userInteractionStatisticsProvider: UserInteractionStatisticsProvider,
                       private val interval: Interval,
                       private val periodicExecutor: PeriodicExecutor,
                       private val eventBus: EventBus) {
    /**
     * Held in a field only to keep these senders reachable as long as this object lives; update()
     * never replaces it.
     */
    private val uiSenders: List<Any> = listOf(
        PlayPressedStat(userInteractionStatisticsProvider, eventBus),
        PausePressedStat(userInteractionStatisticsProvider, eventBus),
        SeekStat(userInteractionStatisticsProvider, eventBus),
        SubtitleOnStatSender(userInteractionStatisticsProvider, eventBus),
        SubtitleOffStatSender(userInteractionStatisticsProvider, eventBus),
        MediaPlayCTAStat(userInteractionStatisticsProvider, eventBus),
        MediaSelectorErrorStat(userInteractionStatisticsProvider, eventBus),
        AvailableCDNsExhaustedStat(userInteractionStatisticsProvider, eventBus),
        InitialLoadErrorStat(userInteractionStatisticsProvider, eventBus))

    /**
     * Null before the first update() and after update(null); otherwise the group for the current
     * provider.
     */
    private var avSenders: AvSenders? = null

    /** Sends the AV statistics of the next play request to this provider (none for null). */
    fun update(avStatisticsProvider: AVStatisticsProvider?) {
        // The old group is unregistered before the new one is built, so no event reaches both
        // providers; calling update twice with the same provider still builds a fresh group.
        avSenders?.unregister()
        avSenders = avStatisticsProvider?.let { AvSenders(it) }
    }

    /**
     * Inner class so every sender shares the outer eventBus, interval and periodicExecutor; fields
     * are built in declaration order, so trackPaused exists before pausedProgress wraps it, and
     * periodicUpdater before the start and stop senders that drive it.
     */
    private inner class AvSenders(provider: AVStatisticsProvider) {
        private val newSessionStarted = NewSessionStarted(provider, eventBus)
        private val trackEnd = TrackEnd(provider, eventBus)
        private val trackError = TrackError(provider, eventBus)
        private val trackPaused = TrackPaused(provider, eventBus)
        /**
         * Wraps trackPaused rather than the provider, and is taken off the bus as a
         * MediaProgressEvent consumer rather than through an unregister method of its own.
         */
        private val pausedProgress = ProgressUpdate(trackPaused, eventBus)
        private val trackResumed = TrackResumed(provider, eventBus)
        private val trackScrub = TrackScrub(provider, eventBus)
        private val trackVolume = TrackVolume(provider, eventBus)
        private val trackPlaybackSpeed = TrackPlaybackSpeed(provider, eventBus)
        private val trackStopped = TrackStoppedOrLoadingSomethingElse(provider, eventBus)
        private val trackSubtitleState = TrackSubtitleState(provider, eventBus)
        private val periodicUpdater = StatisticsSenderPeriodicUpdater(provider, interval, periodicExecutor, eventBus)
        private val startUpdates = StartPeriodicUpdatorWhenPlaybackCommenced(periodicUpdater, eventBus)
        private val stopUpdates = StopSendingUpdates(periodicUpdater, eventBus)

        fun unregister() {
            newSessionStarted.unregister(eventBus)
            trackEnd.unregister(eventBus)
            trackError.unregister(eventBus)
            trackPaused.unregister(eventBus)
            eventBus.unregister(uk.co.quarator.smpan.domainEvents.MediaProgressEvent::class.java, pausedProgress)
            trackResumed.unregister(eventBus)
            trackScrub.unregister(eventBus)
            trackVolume.unregister(eventBus)
            trackPlaybackSpeed.unregister(eventBus)
            trackStopped.unregister(eventBus)
            trackSubtitleState.unregister(eventBus)
            startUpdates.unregister(eventBus)
            stopUpdates.unregister(eventBus)
            // Stopped last, after startUpdates and stopUpdates are off the bus, so no later event
            // through them can start it again.
            periodicUpdater.stopSendingUpdates()
        }
    }

    companion object {
        /**
         * An empty map shared by all callers; Kotlin's emptyMap is read-only.
         */
        @JvmField
        val CUSTOM_PARAMS: Map<String, String> = emptyMap()
    }
}
