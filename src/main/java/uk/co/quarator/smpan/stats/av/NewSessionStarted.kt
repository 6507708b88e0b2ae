/*
 * Gathers load details from LoadInvokedEvent and subtitle state from InitialSubtitleStateEvent
 * into fields, then on a BegunLoading event reports a new session to the AV statistics provider.
 * The class itself consumes BegunLoading, while two lambda consumers fill the fields; all three
 * are registered in the constructor and removed by unregister. Fields keep their last values, so
 * if a load or subtitle event has not arrived before BegunLoading, null is reported for it, and
 * values from one load carry into the next until overwritten.
 */
package uk.co.quarator.smpan.stats.av

import uk.co.quarator.eventbus.EventBus
import uk.co.quarator.smpan.domainEvents.InitialSubtitleStateEvent
import uk.co.quarator.smpan.media.model.MediaContentEpisodePid
import uk.co.quarator.smpan.media.model.MediaContentIdentifier
import uk.co.quarator.smpan.media.model.MediaMetadata
import uk.co.quarator.smpan.media.resolution.LoadInvokedEvent
import uk.co.quarator.smpan.playercontroller.media.MediaEndTime
import uk.co.quarator.smpan.playercontroller.media.MediaPosition
import uk.co.quarator.smpan.playercontroller.media.MediaProgress
import uk.co.quarator.smpan.playercontroller.media.MediaStartTime

class NewSessionStarted(private val avStatisticsProvider: AVStatisticsProvider, eventBus: EventBus) : EventBus.Consumer<Any> {

    private var mediaContentIdentifier: MediaContentIdentifier? = null
    private var mediaContentEpisodePid: MediaContentEpisodePid? = null
    private var mediaAvType: MediaMetadata.MediaAvType? = null
    private var mediaType: MediaMetadata.MediaType? = null
    private var appGeneratedAVStatsLabels: AppGeneratedAVStatsLabels? = null
    private var mediaProgress: MediaProgress? = null
    private var subtitlesEnabled: Boolean? = null
    private var autoplay: Boolean? = null

    /**
     * Held in fields so that unregister can pass the same consumer instances that were registered.
     */
    private val loadInvokedConsumer: EventBus.Consumer<LoadInvokedEvent> = EventBus.Consumer<LoadInvokedEvent> { this.onLoadInvoked(it) }
    private val initialSubtitleStateConsumer: EventBus.Consumer<InitialSubtitleStateEvent> = EventBus.Consumer<InitialSubtitleStateEvent> { this.onInitialSubtitleState(it) }

    init {
        eventBus.register(BegunLoading::class.java, this)
        eventBus.register(LoadInvokedEvent::class.java, loadInvokedConsumer)
        eventBus.register(InitialSubtitleStateEvent::class.java, initialSubtitleStateConsumer)
    }

    private fun onLoadInvoked(event: LoadInvokedEvent) {
        mediaContentIdentifier = event.mediaContentIdentifier
        mediaContentEpisodePid = event.mediaContentEpisodePid
        mediaAvType = event.mediaAvType
        mediaType = event.mediaType
        appGeneratedAVStatsLabels = event.appGeneratedAVStatsLabels
        autoplay = event.isAutoplay()
        // Only the playback position comes from the event; toMediaProgress fills start and end
        // with zero.
        mediaProgress = toMediaProgress(event.playbackMediaPosition())
    }

    private fun onInitialSubtitleState(event: InitialSubtitleStateEvent) {
        subtitlesEnabled = event.isEnabled
    }

    /**
     * Builds progress with start and end both zero and not scrubbable, e.g. position 5000 ms gives
     * (0, 5000, 0, false).
     */
    private fun toMediaProgress(mediaPosition: MediaPosition): MediaProgress {
        return MediaProgress(
                MediaStartTime.fromMilliseconds(0L),
                mediaPosition,
                MediaEndTime.fromMilliseconds(0L),
                false)
    }

    /**
     * The payload is ignored; the session is opened first, then the play request, subtitles and
     * autoplay attributes are reported from the stored fields.
     */
    override fun invoke(payload: Any) {
        avStatisticsProvider.newSessionStarted("SMP-AN", "46.1.0",
                mediaContentIdentifier, mediaContentEpisodePid, mediaAvType, mediaType, appGeneratedAVStatsLabels)
        avStatisticsProvider.trackPlayRequested(mediaProgress)
        avStatisticsProvider.setPlayerIsSubtitledAttribute(subtitlesEnabled)
        avStatisticsProvider.setPlayerAutoMode(autoplay)
    }

    fun unregister(eventBus: EventBus) {
        eventBus.unregister(BegunLoading::class.java, this)
        eventBus.unregister(LoadInvokedEvent::class.java, loadInvokedConsumer)
        eventBus.unregister(InitialSubtitleStateEvent::class.java, initialSubtitleStateConsumer)
    }
}
