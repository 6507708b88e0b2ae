/*
 * Declares the reduced set of player controls and callbacks the adapter layer works against. It
 * covers volume and playback rate, positions in milliseconds, and attaching a video surface or
 * subtitle view. It also covers preparing from a media URI with an optional subtitle URI, and
 * transport calls. State changes come back through Listener callbacks registered with addListener,
 * and failures are described by PlayerError and its two subclasses.
 */
package uk.co.quarator.smpan.playeradapter

import android.view.Surface
import android.view.ViewGroup
import uk.co.quarator.smpan.annotation.ExoplayerAdapterUnpublished
import uk.co.quarator.smpan.useragent.UserAgentStringBuilder

@ExoplayerAdapterUnpublished
interface NarrowedExoPlayer {
    val playbackState: Int

    val volume: Float
    fun setVolume(volume: Float)
    fun setPlaybackRate(playbackRate: Float)
    val playbackRate: Float

    val currentPositionInMs: Long
    val durationInMs: Long
    val presentationStartTimeInMs: Long
    val windowStartTimeInMs: Long
    val windowDefaultPositionInMs: Long
    fun getAudioSessionID(): Int

    fun setUserAgentStringBuilder(userAgentStringBuilder: UserAgentStringBuilder)
    fun setVideoSurface(surface: Surface)

    fun play()
    fun prepare(uri: String)
    fun prepare(mediaUri: String, subtitleUri: String)

    /**
     * Has an empty default body, so implementations without key preloading need not override it.
     */
    fun preloadKeyID(keyID: ByteArray) { }

    fun pause()
    fun stop()
    fun release()
    fun seekTo(positionInMs: Long)
    fun addListener(listener: Listener)

    fun clearVideoSurface()
    fun attachSubtitlesViewGroup(viewGroup: ViewGroup)

    interface Listener {
        fun ready()
        fun buffering()
        fun ended()
        // When no error is given, the default is a PlayerError without a cause.
        fun errored(error: PlayerError = PlayerError())
        fun videoSizeChanged(width: Int, height: Int)
        fun videoBitrateChanged(videoBitrate: Int)
        fun audioBitrateChanged(audioBitrate: Int)
        // This and the next two callbacks have empty defaults, so listeners may skip them.
        fun volumeChanged(volume: Float) { }
        fun playbackRateChanged(playbackRate: Float) { }
        fun loadingError(smpErrorID: String, smpErrorMessage: String) { }
    }

    open class PlayerError @JvmOverloads constructor(override val cause: Throwable? = null) : Throwable(cause) {
        class MediaConnectionError(val uri: String, cause: Throwable?): PlayerError(cause)
        class MediaSourceError(cause: Throwable?): PlayerError(cause)
    }
}
