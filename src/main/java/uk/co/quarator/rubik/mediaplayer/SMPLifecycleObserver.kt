/*
 * Ties playback to a lifecycle owner. On pause it saves the playing state and then pauses. On
 * resume it restores that state and passes the current screen orientation. A null view model makes
 * both handlers do nothing.
 */
package uk.co.quarator.rubik.mediaplayer

import android.content.Context
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent

class SMPLifecycleObserver(private val viewModel: SMPViewModel?, val context: Context) : LifecycleObserver {

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    fun pause() {
        viewModel?.savePlayingState()
        viewModel?.pause()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun resume() {
        viewModel?.restorePlayingState(context.resources.configuration.orientation)
    }
}
