/*
 * Handles several SMP callbacks on one object: mediaUpdated picks the item, and the state
 * callbacks show or hide the notification for that item. All callbacks share the item and the
 * shown flag, so metadata has to arrive before a play state for the notification to match it. Both
 * channelId and style are public and are set from outside; show does nothing until style is set.
 */
package uk.co.quarator.rubik.medianotification.smp

import javax.inject.Inject
import uk.co.quarator.rubik.medianotification.MediaNotification
import uk.co.quarator.rubik.medianotification.model.MediaNotificationInfo
import uk.co.quarator.rubik.medianotification.model.NotificationMetadata
import uk.co.quarator.rubik.medianotification.model.NotificationStyle
import uk.co.quarator.rubik.medianotification.service.MediaNotificationServiceController
import uk.co.quarator.rubik.plugin.util.ImageTransformer
import uk.co.quarator.smpan.SMPObservable
import uk.co.quarator.smpan.audio.notification.NotificationEvent
import uk.co.quarator.smpan.media.model.MediaMetadata

/**
 * Shows the playing audio item in the media notification: while it plays the notification offers pause and
 * stays; paused, it offers play and may be swiped away; stop or end hides it. The texts, artwork and launch
 * intent are those put for the item's id, else the player's own metadata. Video shows no notification.
 */
class SMPStateObserver @Inject internal constructor(
    private val controller: MediaNotificationServiceController,
    private val transformer: ImageTransformer
) : SMPObservable.MetadataListener, SMPObservable.PlayerState.Playing, SMPObservable.PlayerState.Paused,
    SMPObservable.PlayerState.Stopped, SMPObservable.PlayerState.Ended {

    /**
     * Empty until it is set, and copied into every notification shown.
     */
    var channelId = ""
    /**
     * While this is null, show returns at once, so nothing is shown and nothing is hidden.
     */
    var style: NotificationStyle? = null
    /**
     * Keyed by the player's content identifier as a string; an entry here wins over the player's
     * own metadata.
     */
    val notificationMetaDataMap = mutableMapOf<String, MediaNotification.Metadata>()
    private var item: MediaNotification.Metadata? = null
    /**
     * Lets hide call the controller only after a show.
     */
    private var shown = false

    override fun mediaUpdated(mediaMetadata: MediaMetadata) {
        // Anything that isn't audio gives a null item, so the next show hides instead.
        item = if (mediaMetadata.mediaAvType != MediaMetadata.MediaAvType.AUDIO) null
        else notificationMetaDataMap[mediaMetadata.mediaContentIdentified?.toString()] ?: with(mediaMetadata) {
            // A missing title becomes an empty string.
            NotificationMetadata(title?.toString().orEmpty(), subtitle?.toString(), mediaContentHoldingImage?.toString(), null)
        }
    }

    override fun playing() = show(NotificationEvent.PAUSE, cancelable = false)

    override fun leavingPlaying() = Unit

    override fun paused() = show(NotificationEvent.PLAY, cancelable = true)

    override fun stopped() = hide()

    override fun ended() = hide()

    private fun show(action: NotificationEvent, cancelable: Boolean) {
        val item = item
        val style = style ?: return
        if (item == null) return hide()
        // The artwork url is transformed for a 500-pixel width, and missing artwork gives an empty
        // string.
        val artworkUrl = item.artworkUrl?.let { transformer.transform(it, ARTWORK_WIDTH, null) }.orEmpty()
        controller.show(MediaNotificationInfo(item.title, item.subtitle, artworkUrl, style, cancelable, action, item.launchIntent, channelId))
        shown = true
    }

    private fun hide() {
        if (shown) controller.hide()
        shown = false
    }

    private companion object {
        const val ARTWORK_WIDTH = 500
    }
}
