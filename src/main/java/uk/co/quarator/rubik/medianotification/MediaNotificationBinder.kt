/*
 * Links the SMP player to notification state. On construction it registers one SMPStateObserver
 * for metadata, playing, paused, stopping and ended events. bind stores the channel id and style
 * on that observer, and put adds metadata to its map under the external id.
 */
package uk.co.quarator.rubik.medianotification

import javax.inject.Inject
import javax.inject.Singleton
import uk.co.quarator.rubik.medianotification.model.NotificationStyle
import uk.co.quarator.rubik.medianotification.smp.SMPStateObserver
import uk.co.quarator.smpan.SMP

@Singleton
class MediaNotificationBinder @Inject constructor(
    private val smp: SMP,
    private val smpObserver: SMPStateObserver
) : MediaNotification {

    /**
     * Listeners are added in init, so each instance registers them once; with singleton scope this
     * happens once per injection graph.
     */
    init {
        registerListeners()
    }

    private fun registerListeners() {
        with(smp) {
            addMetadataListener(smpObserver)
            addPlayingListener(smpObserver)
            addPausedListener(smpObserver)
            addStoppingListener(smpObserver)
            addEndedListener(smpObserver)
        }
    }

    override fun bind(channelId: String, style: NotificationStyle) {
        with(smpObserver) {
            this.channelId = channelId
            this.style = style
        }
    }

    override fun put(externalId: String, metadata: MediaNotification.Metadata) {
        smpObserver.notificationMetaDataMap[externalId] = metadata
    }
}
