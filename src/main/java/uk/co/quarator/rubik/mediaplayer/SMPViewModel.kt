/*
 * View model that holds the shared SMP player and its flags. The notification is bound once, when
 * the view model is created. restorePlayingState acts only on what the last savePlayingState
 * stored.
 */
package uk.co.quarator.rubik.mediaplayer

import android.content.Context
import androidx.lifecycle.ViewModel
import bbc.mobile.news.medianotification.R
import javax.inject.Inject
import uk.co.quarator.rubik.medianotification.MediaNotification
import uk.co.quarator.rubik.medianotification.model.NotificationStyle
import uk.co.quarator.smpan.SMP

/**
 * The activity's one player and its state: whether it plays, whether it plays video, which items have played
 * by themselves. Audio shows in the media notification (bound here). Playback that a rotation paused goes on
 * after it; playback paused by leaving the screen does not.
 */
class SMPViewModel @Inject constructor(
    private val context: Context,
    val smp: SMP,
    val notificationMetadataController: MediaNotification,
    private val option: MediaPlayerOption
) : ViewModel() {

    /**
     * Set by callers and read by savePlayingState.
     */
    var isPlaying = false
    private var video = false
    val isVideo get() = video
    /**
     * Ids that have already played by themselves; it is a set, so repeats are ignored.
     */
    private val autoPlayed = mutableSetOf<String>()
    private var playingWhenPaused = false
    private var orientationWhenPaused = 0

    init {
        notificationMetadataController.bind(
            context.getString(R.string.media_notification_channel_id),
            NotificationStyle(R.drawable.smp_notification_default_small_icon)
        )
    }

    fun setIsVideo(isVideo: Boolean) {
        video = isVideo
    }

    /**
     * With autoPlay on, "a" gives true until addToAutoPlayedList("a") is called, and false after
     * that.
     */
    fun isAutoPlayEnabled(id: String) = option.autoPlay && id !in autoPlayed

    fun addToAutoPlayedList(id: String) {
        autoPlayed += id
    }

    fun pause() = smp.pause()

    fun stop() = smp.stop()

    fun savePlayingState() {
        playingWhenPaused = isPlaying
        orientationWhenPaused = context.resources.configuration.orientation
    }

    fun restorePlayingState(orientation: Int) {
        // If it was playing when saved in portrait and is restored in landscape, it resumes; in
        // the same orientation it does not. The flag is cleared either way, so a second restore
        // never resumes.
        if (playingWhenPaused && orientation != orientationWhenPaused) smp.play()
        playingWhenPaused = false
    }
}
