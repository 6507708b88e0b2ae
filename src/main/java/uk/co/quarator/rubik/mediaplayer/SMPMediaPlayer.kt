/*
 * Binds a media item to an SMP player hosted in a view group. bindPlayer must run first. It
 * fetches the activity-scoped SMPViewModel, registers the playing and metadata listeners, and
 * stores notification metadata for non-video items. It then builds a play request asynchronously
 * and embeds a playout window in the holder. After the holder's first layout, the item starts by a
 * simulated click if it is on screen and autoplay allows it; otherwise playback pauses.
 * unbindPlayer removes the listeners, stops video playback and empties the holder.
 */
package uk.co.quarator.rubik.mediaplayer

import android.annotation.SuppressLint
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import com.jakewharton.rxbinding3.view.layoutChanges
import javax.inject.Inject
import uk.co.quarator.rubik.common.findActivity
import uk.co.quarator.chrysalis.core.viewmodel.ViewModelFactory
import uk.co.quarator.rubik.medianotification.model.NotificationMetadata
import uk.co.quarator.smpan.SMPObservable
import uk.co.quarator.smpan.media.PlayRequestBuilder
import uk.co.quarator.smpan.media.model.MediaContentEpisodeSubTitle
import uk.co.quarator.smpan.media.model.MediaContentEpisodeTitle
import uk.co.quarator.smpan.media.model.MediaGuidanceMessage
import uk.co.quarator.smpan.media.model.MediaMetadata
import uk.co.quarator.smpan.stats.av.AppGeneratedAVStatsLabels

class SMPMediaPlayer @Inject constructor(
    private val smpPlayRequestCreator: SMPPlayRequestCreator,
    private val viewModelFactory: ViewModelFactory) {
    /**
     * Mirrors the player's playing state into the view model, and autoPlay reads that state so it
     * does not start an item while something is already playing.
     */
    private val playingListener = object : SMPObservable.PlayerState.Playing {
        override fun leavingPlaying() {
            viewModel.isPlaying = false
        }

        override fun playing() {
            viewModel.isPlaying = true
        }
    }
    /**
     * Marks the view model as video or audio whenever metadata arrives, and unbindPlayer later
     * stops playback only for video.
     */
    private val metadataListener = SMPObservable.MetadataListener {
        updateVideoFlag(this, it)
    }

    private var attachDetachListener: PlayoutWindowAttachDetachListener? = null
    /**
     * Set by bindPlayer, and both listeners read it too. Any use before binding throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var viewModel: SMPViewModel

    private fun clickHolderView(holderView: ViewGroup) {
        holderView.callOnClick()
    }

    private fun attachPlayoutWindow(mediaItem: MediaItem, player: SMPMediaPlayer, holderView: ViewGroup, builder: PlayRequestBuilder) {
        // Add a guidance message if there is one.
        mediaItem.guidanceMessage?.let {
            builder.with(MediaGuidanceMessage(it))
        }

        // The stats labels always carry allowAdvertising as "true" or "false". They add
        // content_url only when an associated URL exists.
        val appGeneratedAVStatsLabels = mutableMapOf<String, String>()
        appGeneratedAVStatsLabels["allowAdvertising"] = mediaItem.allowAdvertising.toString()
        mediaItem.associatedContentUrl?.let { appGeneratedAVStatsLabels["content_url"] = it }
        // A missing title becomes an empty string, and the subtitle is always empty.
        builder.with(MediaContentEpisodeTitle(mediaItem.title ?: ""))
        builder.with(MediaContentEpisodeSubTitle(""))
        val params = builder
            .with(AppGeneratedAVStatsLabels.createImmutableAppGeneratedAVStatsLabelsFromMap(appGeneratedAVStatsLabels))
            .build()

        val listener = PlayoutWindowAttachDetachListener()
        player.attachDetachListener = listener
        holderView.setOnHierarchyChangeListener(listener)

        val playoutWindow = player.viewModel.smp.embeddedPlayoutWindow(params)
        playoutWindow.attachToViewGroup(holderView)
        // Only the first layout pass triggers the on-screen check, because take(1) completes the
        // subscription after it.
        holderView.layoutChanges().take(1)
            .subscribe { autoPlayWhenOnScreen(holderView, player, mediaItem, it) }
    }

    private fun SMPMediaPlayer.autoPlayWhenOnScreen(
        holderView: ViewGroup,
        player: SMPMediaPlayer,
        mediaItem: MediaItem,
        it: Unit
    ) {
        val location = IntArray(2)
        holderView.getLocationOnScreen(location)
        // The holder counts as on screen when the root view has been measured and the holder's
        // left edge lies inside the root width. For example, with a root width of 1080, x = 1200
        // is off screen and x = 0 is on screen. The vertical position is not checked.
        val isOnScreen = holderView.rootView.measuredWidth != 0 &&
                location[0] >= 0 && location[0] < holderView.rootView.measuredWidth
        player.autoPlay(mediaItem, holderView, isOnScreen)
    }

    private fun updateVideoFlag(
        player: SMPMediaPlayer,
        metadata: MediaMetadata?
    ) {
        metadata?.let {
            player.viewModel.setIsVideo(it.mediaAvType == MediaMetadata.MediaAvType.VIDEO)
        }
    }

    fun autoPlay(mediaItem: MediaItem, holderView: ViewGroup, visible: Boolean) {
        if (visible) {
            // Autoplay happens only when nothing is playing and the view model allows autoplay for
            // this id. The id is recorded in the autoplayed list before the click is posted.
            if (!viewModel.isPlaying && viewModel.isAutoPlayEnabled(mediaItem.id)) {
                viewModel.addToAutoPlayedList(mediaItem.id)
                // Posting defers the click until the UI thread has finished its current work, such
                // as the layout pass that triggered this check.
                holderView.post { clickHolderView(holderView) }
            }
        } else {
            viewModel.pause()
        }
    }

    /*
        Retrieve the activity from the holderView associated context
        and get the view model from it
    */
    @SuppressLint("CheckResult")
    fun bindPlayer(mediaItem: MediaItem, holderView: ViewGroup) {
        // The view model is scoped to the hosting activity, so every player bound in the same
        // activity shares one instance and its smp. The cast throws if the activity is not a
        // ViewModelStoreOwner.
        viewModel = ViewModelProvider(holderView.context.findActivity() as ViewModelStoreOwner, viewModelFactory).get(SMPViewModel::class.java)

        addPlayerListeners()

        // Only non-video items get notification metadata, keyed by item id. A missing title,
        // caption or poster id becomes an empty string, and the poster is requested at
        // POSTER_IMAGE_WIDTH.
        if (mediaItem.mediaType != MediaItem.MediaType.TYPE_VIDEO) {
            val title = mediaItem.title ?: ""
            val caption = mediaItem.caption ?: ""
            val posterImageId = mediaItem.posterImageId.orEmpty()

            viewModel.notificationMetadataController.put(
                mediaItem.id,
                NotificationMetadata.from(
                    holderView.context,
                    title,
                    caption,
                    mediaItem.getImageUri(posterImageId, POSTER_IMAGE_WIDTH))
            )
        }

        // The playout window is attached only when the play request emits. The subscription is not
        // kept, which is why CheckResult is suppressed.
        val playRequestObservable = smpPlayRequestCreator.createPlayRequest(mediaItem)
        playRequestObservable.subscribe {
            attachPlayoutWindow(mediaItem, this, holderView, it)
        }
    }

    fun addPlayerListeners() {
        viewModel.smp.addPlayingListener(playingListener)
        viewModel.smp.addMetadataListener(metadataListener)
    }

    fun removePlayerListeners() {
        viewModel.smp.removePlayingListener(playingListener)
        viewModel.smp.removeMetadataListener(metadataListener)
    }

    /**
     * Must follow bindPlayer. It undoes addPlayerListeners, stops playback only for video items,
     * and removes the views the playout window attached to the holder.
     */
    fun unbindPlayer(holderView: ViewGroup) {
        removePlayerListeners()
        if (viewModel.isVideo) {
            viewModel.stop()
        }
        attachDetachListener = null
        holderView.removeAllViews()
    }

    companion object {
        const val POSTER_IMAGE_WIDTH = 500
    }
}
