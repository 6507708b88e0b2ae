/*
 * Forces on-demand playback to end once the reported position passes the media's end time. Each
 * MediaMetadata event drops any progress listener, and for ONDEMAND media only it registers a
 * fresh one. That listener compares position with end time and, once the end is passed, announces
 * this object on the bus and fires the player state machine's ended event.
 */
package uk.co.quarator.smpan.playercontroller

import uk.co.quarator.eventbus.EventBus
import uk.co.quarator.eventbus.EventBus.Consumer
import uk.co.quarator.smpan.PlayerController
import uk.co.quarator.smpan.annotation.SMPKeep
import uk.co.quarator.smpan.domainEvents.MediaProgressEvent
import uk.co.quarator.smpan.media.model.MediaMetadata

@SMPKeep
class ForceEndOfPlaybackWhenPositionExceedDuration(
        private val playerController: PlayerController,
        eventBus: EventBus
) {

    private val metadataUpdatedConsumer: Consumer<MediaMetadata>
    private var mediaProgressEvent: Consumer<MediaProgressEvent>? = null

    init {

        metadataUpdatedConsumer = Consumer { metadata ->
            eventBus.unregister(MediaProgressEvent::class.java, mediaProgressEvent)

            if (metadata.mediaType == MediaMetadata.MediaType.ONDEMAND){
                registerMediaProgressEventConsumer(eventBus)
            }
        }

        eventBus.register(MediaMetadata::class.java, metadataUpdatedConsumer)
    }

    private fun registerMediaProgressEventConsumer(consumerBus: EventBus){
        mediaProgressEvent = Consumer {
            val endTime = it.mediaProgress.endTime
            val progress = it.mediaProgress.position

            // A position of zero never counts; e.g. end 60000 ms with position 60500 ms ends
            // playback, while position 60000 ms does not.
            val playbackIsOver = progress.toMilliseconds() != 0L && endTime.isLessThan(progress)
            if (playbackIsOver){
                consumerBus.announce(this)
                playerController.fsm.endedEvent()
            }
        }

        consumerBus.register(MediaProgressEvent::class.java, mediaProgressEvent)
    }
}
