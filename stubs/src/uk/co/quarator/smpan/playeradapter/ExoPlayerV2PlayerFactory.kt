// Stand-in for the ExoPlayer 2 backed player of the player adapter (ExoPlayer 2 is not served by the
// registry, and decoding and drawing video are a device's work). It implements the adapter's own
// NarrowedExoPlayer: prepare fetches the media URL (with the adapter's user agent) on a worker
// thread and reports ready, or a connection error when the fetch fails or the media states no
// length; nothing is decoded or drawn. The stand-in media states its length in a line
// "duration-ms: <milliseconds>". While playing, the position runs with the clock up to that
// length, where the player reports ended.
package uk.co.quarator.smpan.playeradapter

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import android.view.Surface
import android.view.ViewGroup
import java.net.HttpURLConnection
import java.net.URL
import java.util.concurrent.Executors
import uk.co.quarator.smpan.useragent.UserAgentStringBuilder

class ExoPlayerV2PlayerFactory @JvmOverloads constructor(
    private val avTransferFormat: AvTransferFormat = AvTransferFormat.Dash,
    private val subtitleTransferFormat: SubtitleTransferFormat? = null
) {
    fun createNarrowedExoPlayer(context: Context): NarrowedExoPlayer = StandInExoPlayer()
}

class StandInExoPlayer : NarrowedExoPlayer {
    private val main = Handler(Looper.getMainLooper())
    private val worker = Executors.newSingleThreadExecutor()
    private val listeners = mutableListOf<NarrowedExoPlayer.Listener>()
    private var userAgent = ""
    private var basePosition = 0L
    private var playingSince: Long? = null
    private var rate = 1f
    private val end = Runnable { pause(); playbackState = STATE_ENDED; listeners.forEach { it.ended() } }

    override var playbackState = STATE_IDLE
        private set
    private var currentVolume = 1f
    override val volume get() = currentVolume
    override val playbackRate get() = rate
    override var durationInMs = 0L
        private set
    override val presentationStartTimeInMs = 0L
    override val windowStartTimeInMs = 0L
    override val windowDefaultPositionInMs = 0L
    override val currentPositionInMs
        get() = minOf(durationInMs, basePosition + (playingSince?.let { ((SystemClock.elapsedRealtime() - it) * rate).toLong() } ?: 0L))

    override fun setVolume(volume: Float) { currentVolume = volume; listeners.forEach { it.volumeChanged(volume) } }
    override fun setPlaybackRate(playbackRate: Float) { rate = playbackRate; listeners.forEach { it.playbackRateChanged(playbackRate) } }
    /**
     * Always 0 here, whereas ExoPlayer reports the audio session it plays through.
     */
    override fun getAudioSessionID() = 0
    override fun setUserAgentStringBuilder(userAgentStringBuilder: UserAgentStringBuilder) { userAgent = userAgentStringBuilder.build() }
    /**
     * The surface is ignored, so nothing is drawn; ExoPlayer renders video onto it.
     */
    override fun setVideoSurface(surface: Surface) {}
    override fun clearVideoSurface() {}
    override fun attachSubtitlesViewGroup(viewGroup: ViewGroup) {}
    override fun addListener(listener: NarrowedExoPlayer.Listener) { listeners.add(listener) }
    override fun prepare(mediaUri: String, subtitleUri: String) = prepare(mediaUri)

    override fun prepare(uri: String) {
        playbackState = STATE_BUFFERING
        listeners.forEach { it.buffering() }
        worker.execute {
            val length = runCatching {
                val connection = URL(uri).openConnection() as HttpURLConnection
                connection.setRequestProperty("User-Agent", userAgent)
                try {
                    if (connection.responseCode !in 200..299) throw java.io.IOException("HTTP ${connection.responseCode} for $uri")
                    // The whole body is read only to find its stated length, where ExoPlayer would
                    // stream and decode it.
                    val media = connection.inputStream.use { it.readBytes() }.decodeToString()
                    Regex("""duration-ms:\s*(\d+)""").find(media)?.groupValues?.get(1)?.toLong()
                        ?: throw java.io.IOException("no length stated in $uri")
                } finally { connection.disconnect() }
            }
            val error = length.exceptionOrNull()
            main.post {
                length.getOrNull()?.let { durationInMs = it }
                if (error != null) {
                    playbackState = STATE_IDLE
                    listeners.forEach { it.errored(NarrowedExoPlayer.PlayerError.MediaConnectionError(uri, error)) }
                } else if (playbackState == STATE_BUFFERING) {
                    playbackState = STATE_READY
                    listeners.forEach { it.ready() }
                }
            }
        }
    }

    /**
     * The clock starts at once, even while buffering or before prepare, whereas ExoPlayer only
     * advances the position once ready.
     */
    override fun play() { if (playingSince == null) { playingSince = SystemClock.elapsedRealtime(); scheduleEnd() } }
    override fun pause() { basePosition = currentPositionInMs; playingSince = null; main.removeCallbacks(end) }
    override fun stop() { pause(); playbackState = STATE_IDLE }
    override fun release() { stop(); worker.shutdown() }
    override fun seekTo(positionInMs: Long) {
        basePosition = positionInMs
        if (playingSince != null) { playingSince = SystemClock.elapsedRealtime(); scheduleEnd() }
    }

    /** While playing, the end comes when the position reaches the length. */
    private fun scheduleEnd() {
        main.removeCallbacks(end)
        main.postDelayed(end, ((durationInMs - basePosition) / rate).toLong())
    }

    private companion object {
        const val STATE_IDLE = 1
        const val STATE_BUFFERING = 2
        const val STATE_READY = 3
        const val STATE_ENDED = 4
    }
}
