/*
 * Decides whether the wrapped SMPViewModel should pause when the host pauses, using player state
 * gathered from SMP listeners. onResume registers four listeners, and onDestroy removes the same
 * four. Three of the listeners keep the playing, loading and full-screen flags current, and the
 * fourth forwards the video/non-video status to the view model. onPause only reads these flags,
 * which are never reset, so they hold the last events received.
 */
package uk.co.quarator.chrysalis.core.smp

import android.os.Handler
import android.os.Looper

import uk.co.quarator.chrysalis.core.di.ActivityScope
import uk.co.quarator.rubik.mediaplayer.SMPViewModel
import uk.co.quarator.smpan.SMPObservable
import uk.co.quarator.smpan.media.model.MediaMetadata
import uk.co.quarator.smpan.ui.fullscreen.FullScreen

@ActivityScope
class SMPViewModelWrapperImpl(private val viewmodel: SMPViewModel) : SMPViewModelWrapper {

    private var isPlaying = false
    private var isLoading = false
    private var isFullScreen = false

    /**
     * Media counts as video only when its AV type is VIDEO and its media type is not SIMULCAST.
     * Null metadata is skipped, so the view model keeps its previous value.
     */
    private val metadataListener: SMPObservable.MetadataListener = SMPObservable.MetadataListener {
        it?.let {
            updateIsVideo(it.mediaAvType == MediaMetadata.MediaAvType.VIDEO && it.mediaType != MediaMetadata.MediaType.SIMULCAST)
        }
    }

    private val loadingListener = object : SMPObservable.PlayerState.Loading {
        override fun leavingLoading() {
            isLoading = false
        }

        override fun loading() {
            isLoading = true
        }
    }

    private val fullScreenListener = object : FullScreen {
        override fun exitFullScreen() {
            isFullScreen = false
        }

        // The flag turns true when the transition starts rather than when it ends, so a pause
        // during the transition already counts as full screen.
        override fun fullScreenTransitionStart() {
            isFullScreen = true
        }
    }

    private val playListener: SMPObservable.PlayerState.Playing = object : SMPObservable.PlayerState.Playing {
        override fun leavingPlaying() {
            isPlaying = false
        }

        override fun playing() {
            isPlaying = true
        }
    }

    override fun onDestroy() {
        viewmodel.smp.removeMetadataListener(metadataListener)
        viewmodel.smp.removeLoadingListener(loadingListener)
        viewmodel.smp.fullScreenNavigationController().removeFullScreenListener(fullScreenListener)
        viewmodel.smp.removePlayingListener(playListener)
    }

    override fun onPause() {
        // Inline playback that has finished loading pauses at once, while full-screen playback
        // keeps going. During loading, the pause is posted to the main looper 3000 ms later and
        // runs whatever the state is by then.
        if (isPlaying && !isFullScreen && !isLoading) {
            viewmodel.pause()
        } else if (isLoading) {
            android.os.Handler(android.os.Looper.getMainLooper()).postDelayed(
                { viewmodel.pause() },
                3000
            )
        }
    }

    override fun onResume() {
        viewmodel.smp.addMetadataListener(metadataListener)
        viewmodel.smp.addLoadingListener(loadingListener)
        viewmodel.smp.fullScreenNavigationController().addFullScreenListener(fullScreenListener)
        viewmodel.smp.addPlayingListener(playListener)
    }

    private fun updateIsVideo(isVideo: Boolean) {
        viewmodel.setIsVideo(isVideo)
    }

    companion object
}
