/*
 * Supplies fixed test models for media notification code: a channel id, a style built from the
 * default small icon, two MediaNotificationInfo values and one audio MediaMetadata. The two info
 * values differ only in a boolean flag and their notification event, so tests can tell the paused
 * and playing states apart. Both reuse the same title, subtitle, style and channel id.
 */
package uk.co.quarator.rubik.medianotification

import android.annotation.SuppressLint
import bbc.mobile.news.medianotification.R
import uk.co.quarator.rubik.medianotification.model.MediaNotificationInfo
import uk.co.quarator.rubik.medianotification.model.NotificationStyle
import uk.co.quarator.smpan.audio.notification.NotificationEvent
import uk.co.quarator.smpan.media.model.MediaContentDashUrl
import uk.co.quarator.smpan.media.model.MediaContentDescription
import uk.co.quarator.smpan.media.model.MediaContentEpisodePid
import uk.co.quarator.smpan.media.model.MediaContentEpisodeSubTitle
import uk.co.quarator.smpan.media.model.MediaContentEpisodeTitle
import uk.co.quarator.smpan.media.model.MediaContentHoldingImage
import uk.co.quarator.smpan.media.model.MediaMetadata
import uk.co.quarator.smpan.stats.av.AppGeneratedAVStatsLabels
import uk.co.quarator.smpan.ui.SMPTheme
import uk.co.quarator.smpan.ui.playoutwindow.PlaybackMode

object MockModelProviders {

    /**
     * A compile-time constant, passed as the last argument of both info values.
     */
    const val channelId = "mock_channel_id"

    val notificationStyle = NotificationStyle(R.drawable.smp_notification_default_small_icon)

    private val playEvent = NotificationEvent.PLAY
    private val pauseEvent = NotificationEvent.PAUSE

    /**
     * The paused info pairs true with the PLAY event, and the playing info below pairs false with
     * PAUSE.
     */
    val albumArtInfoPaused = MediaNotificationInfo(
        "title",
        "subtitle",
        "",
        notificationStyle,
        true,
        playEvent,
        null,
        channelId
    )
    val albumArtInfoPlaying = MediaNotificationInfo(
        "title",
        "subtitle",
        "",
        notificationStyle,
        false,
        pauseEvent,
        null,
        channelId
    )

    /**
     * Placeholder text fills the title, subtitle and description, the stats labels come from the
     * empty-label factory, and the media type is set to AUDIO.
     */
    @SuppressLint("ResourceType")
    val mediaMetadata = MediaMetadata(
        MediaContentEpisodeTitle("Title"),
        MediaContentEpisodeSubTitle("Subtitle"),
        MediaContentDescription("Description"),
        MediaContentDashUrl("mock_radio_station", ""),
        MediaContentEpisodePid("https://images.example/test/sample.jpg"),
        MediaContentHoldingImage(""),
        SMPTheme(1234),
        PlaybackMode.PLAYBACK_MODE_CENTER_FIT,
        MediaMetadata.MediaAvType.AUDIO,
        AppGeneratedAVStatsLabels.createEmptyAppGeneratedAVStatsLabels()
    )
}
