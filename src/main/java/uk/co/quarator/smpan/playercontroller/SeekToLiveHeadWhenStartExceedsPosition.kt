/*
 * For simulcast streams, seeks to the end of the available window when the playback position lags
 * too far behind its start. Metadata events reset the progress listener and register one only for
 * SIMULCAST media. Progress events store the latest MediaProgress and snap on the very first one,
 * while commenced and resumed events retry the snap from the stored value. The stored progress is
 * never cleared, so it survives metadata changes.
 */
package uk.co.quarator.smpan.playercontroller

import uk.co.quarator.eventbus.EventBus
import uk.co.quarator.eventbus.EventBus.Consumer
import uk.co.quarator.smpan.PlayerController
import uk.co.quarator.smpan.annotation.SMPKeep
import uk.co.quarator.smpan.domainEvents.MediaProgressEvent
import uk.co.quarator.smpan.media.model.MediaMetadata
import uk.co.quarator.smpan.playercontroller.media.MediaPosition
import uk.co.quarator.smpan.playercontroller.media.MediaProgress
import uk.co.quarator.smpan.timing.Interval

@SMPKeep
class SeekToLiveHeadWhenStartExceedsPosition(
    private val playerController: PlayerController,
    eventBus: EventBus,
    liveToleranceInterval: Interval
) {

    private var latestMediaProgress: MediaProgress? = null
    /**
     * Converted once; it lowers the start threshold so that small lags are tolerated.
     */
    private val toleranceInMilliseconds: Long = liveToleranceInterval.toMillis()

    private lateinit var metadataUpdatedConsumer: Consumer<MediaMetadata>
    private lateinit var playbackCommencedConsumer: Consumer<PlaybackCommencedEvent>
    private lateinit var playbackResumedEventConsumer: Consumer<PlaybackResumedEvent>
    private var mediaProgressEvent: Consumer<MediaProgressEvent>? = null

    init {
        registerMetadataUpdatedEventConsumer(eventBus)
        registerResumedEvent(eventBus)
        registerPlaybackCommencedEventConsumer(eventBus)
    }

    /**
     * Seeks to the progress end time, treated as the live head, only when the position falls below
     * the tolerated start.
     */
    private fun attemptToSnap(mediaProgress: MediaProgress) {
        if (positionIsBeforeStart(mediaProgress)) {
            playerController.seekTo(MediaPosition.fromMilliseconds(mediaProgress.endTimeInMilliseconds))
        }
    }

    private fun attemptToSnapToLastMediaProgress() {
        latestMediaProgress?.let { attemptToSnap(it) }
    }

    /**
     * Example: start 100000 ms with tolerance 5000 ms gives a threshold of 95000; position 94000
     * snaps, while 96000 does not.
     */
    private fun positionIsBeforeStart(mediaProgress: MediaProgress) =
        mediaProgress.positionInMilliseconds < mediaProgress.startTimeInMilliseconds - toleranceInMilliseconds

    private fun registerMediaProgressEventConsumer(consumerBus: EventBus) {
        mediaProgressEvent = Consumer {
            // Only the first progress event this object ever receives triggers a snap, since the
            // stored value is never reset to null.
            val firstTimeSetup = latestMediaProgress == null
            latestMediaProgress = it.mediaProgress
            if (firstTimeSetup) {
                attemptToSnapToLastMediaProgress()
            }
        }
        consumerBus.register(MediaProgressEvent::class.java, mediaProgressEvent)
    }

    private fun registerMetadataUpdatedEventConsumer(consumerBus: EventBus) {
        metadataUpdatedConsumer = Consumer { metadata ->
            consumerBus.unregister(MediaProgressEvent::class.java, mediaProgressEvent)

            if (metadata.mediaType == MediaMetadata.MediaType.SIMULCAST) {
                registerMediaProgressEventConsumer(consumerBus)
            }
        }
        consumerBus.register(MediaMetadata::class.java, metadataUpdatedConsumer)
    }

    private fun registerPlaybackCommencedEventConsumer(consumerBus: EventBus) {
        playbackCommencedConsumer = Consumer {
            attemptToSnapToLastMediaProgress()
        }
        consumerBus.register(PlaybackCommencedEvent::class.java, playbackCommencedConsumer)
    }

    private fun registerResumedEvent(consumerBus: EventBus) {
        playbackResumedEventConsumer = Consumer {
            attemptToSnapToLastMediaProgress()
        }
        consumerBus.register(PlaybackResumedEvent::class.java, playbackResumedEventConsumer)
    }
}
