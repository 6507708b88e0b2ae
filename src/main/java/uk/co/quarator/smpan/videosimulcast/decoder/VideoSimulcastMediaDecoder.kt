/*
 * Adapts a narrowed ExoPlayer to the Decoder interface for simulcast video. Load, transport and
 * surface calls go straight to the player, and player events come back through the Listener
 * callbacks to be relayed to the single decoder listener and single metadata listener.
 * Construction creates the player, adds a product token to the shared user agent builder and
 * subscribes to player events. Positions are exchanged with callers in absolute time by adding or
 * subtracting the player's window start. Video bitrate and aspect ratio are cached so that each
 * metadata update carries the latest value of both.
 */
package uk.co.quarator.smpan.videosimulcast.decoder

import android.content.Context
import android.view.Surface
import android.view.ViewGroup
import uk.co.quarator.smpan.Decoder
import uk.co.quarator.smpan.DecoderAudioMediaEncodingMetadata
import uk.co.quarator.smpan.DecoderListener
import uk.co.quarator.smpan.DecoderMediaBitrate
import uk.co.quarator.smpan.DecoderMediaEndTime
import uk.co.quarator.smpan.DecoderMediaPlayhead
import uk.co.quarator.smpan.DecoderMediaProgress
import uk.co.quarator.smpan.DecoderMediaStartTime
import uk.co.quarator.smpan.DecoderPlaybackError
import uk.co.quarator.smpan.DecoderResolvedContentUrl
import uk.co.quarator.smpan.DecoderVideoMediaEncodingMetadata
import uk.co.quarator.smpan.ExoPlayerAttributes
import uk.co.quarator.smpan.MediaEncodingMetadataListener
import uk.co.quarator.smpan.PlayerAttributes
import uk.co.quarator.smpan.SubtitlesAvailability
import uk.co.quarator.smpan.playeradapter.ExoPlayerV2PlayerFactory
import uk.co.quarator.smpan.playeradapter.NarrowedExoPlayer
import uk.co.quarator.smpan.playeradapter.NarrowedExoPlayer.PlayerError
import uk.co.quarator.smpan.useragent.ProductUserAgentToken
import uk.co.quarator.smpan.useragent.UserAgentStringBuilder

class VideoSimulcastMediaDecoder(
        context: Context,
        exoplayerFactory: ExoPlayerV2PlayerFactory,
        private val userAgentStringBuilder: UserAgentStringBuilder
) : Decoder, NarrowedExoPlayer.Listener {

    /**
     * Created only in init and never replaced, so once cancelLoad or release has released it this
     * decoder cannot play again.
     */
    private val player: NarrowedExoPlayer
    /**
     * Only one listener of each kind is held; adding another replaces the previous one, and events
     * are dropped while none is set.
     */
    private var decoderListener: DecoderListener? = null
    private var metadataListener: MediaEncodingMetadataListener? = null
    /**
     * Set by the ready callback and never cleared here; until then getMediaProgress reports zero
     * progress.
     */
    private var ready = false
    /**
     * Stays 0 until the first size change, so bitrate updates before that report an aspect ratio
     * of 0.
     */
    private var videoAspectRatio = 0f
    private var videoBitrate = 0
    private var contentUrl: DecoderResolvedContentUrl? = null
    private var subtitlesHolder: ViewGroup? = null

    private fun secondsToMillis(seconds: Long) = seconds * 1000

    init {
        player = exoplayerFactory.createNarrowedExoPlayer(context)
        // Every new decoder adds its token to the builder, which loadFromUri later hands to the
        // player.
        this.userAgentStringBuilder.addUserAgentProvider(ProductUserAgentToken("smp-android-videosimulcast", "2.1.1"))
        player.addListener(this)
    }

    /**
     * Turns window-relative player positions into absolute ones by adding the window start; e.g.
     * start 10000, position 2000 and default position 600000 give start 10000, playhead 12000 and
     * end 610000, and the result is scrubbable because the 600000 ms window exceeds 300000 ms.
     */
    private fun computeMediaProgress(): DecoderMediaProgress {
        val windowStartTimeInMs = player.windowStartTimeInMs
        val startTime = windowStartTimeInMs
        val playhead = player.currentPositionInMs + windowStartTimeInMs
        val endTime = player.windowDefaultPositionInMs + windowStartTimeInMs
        val scrubbable = (endTime - windowStartTimeInMs) > secondsToMillis(300L)
        return DecoderMediaProgress(
                DecoderMediaStartTime.fromMilliseconds(startTime),
                DecoderMediaPlayhead.fromMilliseconds(playhead),
                DecoderMediaEndTime.fromMilliseconds(endTime),
                scrubbable)
    }

    override fun addDecoderListener(decoderListener: DecoderListener) {
        this.decoderListener = decoderListener
    }

    override fun addMediaEncodingMetadataListener(mediaEncodingMetadataListener: MediaEncodingMetadataListener) {
        this.metadataListener = mediaEncodingMetadataListener
    }

    override fun attachSubtitlesToHolder(subtitlesHolder: ViewGroup?) {
        this.subtitlesHolder = subtitlesHolder
        // The holder is stored even when null, but only a non-null holder is passed to the player.
        subtitlesHolder ?: return
        player.attachSubtitlesViewGroup(subtitlesHolder)
    }

    override fun attachSurface(surface: Surface?) {
        // A null surface is ignored and the player is not called.
        surface?.let { player.setVideoSurface(surface) }
    }


    override fun audioBitrateChanged(audioBitrate: Int) {
        metadataListener?.audioMediaEncodingMetadataUpdated(DecoderAudioMediaEncodingMetadata(DecoderMediaBitrate(audioBitrate)))
    }

    override fun buffering() {
        decoderListener?.decoderBuffering()
    }

    override fun cancelLoad() {
        player.stop()
        player.release()
    }

    override fun detachSubtitlesFromHolder() {
    }

    override fun detachSurface() {
        player.clearVideoSurface()
    }

    override fun ended() {
        decoderListener?.decoderEnded()
    }

    override fun errored(error: PlayerError) {
        // Connection errors keep their URI in a dedicated error type; every other player error is
        // wrapped as a generic playback error.
        val decoderPlaybackError = when (error) {
            is PlayerError.MediaConnectionError -> DecoderPlaybackError.MediaConnectionError(error.uri, error)
            else -> DecoderPlaybackError(error)
        }
        decoderListener?.decoderError(decoderPlaybackError)
    }

    override fun getMediaProgress(): DecoderMediaProgress {
        return if (ready) computeMediaProgress() else DecoderMediaProgress.zero()
    }

    override fun getPlayerAttributes(): PlayerAttributes {
        return ExoPlayerAttributes(player.volume, player.playbackRate)
    }

    override fun getSubtitlesAvailability(): SubtitlesAvailability {
        // Built from the last loaded content URL, which is null until loadFromUri has been called.
        return VideoSimulcastSubtitleAvailabilityBuilder(contentUrl).build()
    }

    override fun loadFromUri(mediaContentUri: DecoderResolvedContentUrl) {
        contentUrl = mediaContentUri
        // Set before prepare so that the player already has the builder when it starts loading.
        player.setUserAgentStringBuilder(userAgentStringBuilder)
        // Throws a NullPointerException if the resolved content has no content URL.
        val url = mediaContentUri.contentUrl()!!
        val subTitlesUrl = mediaContentUri.subTitleUrl()
        // A null or empty subtitle URL prepares the video alone; otherwise the subtitle URL is
        // prepared with it.
        if (subTitlesUrl.isNullOrEmpty()) {
            player.prepare(url)
        }else {
            player.prepare(url, subTitlesUrl)
        }
    }

    override fun pause() {
        player.pause()
    }

    override fun play() {
        player.play()
    }

    override fun ready() {
        ready = true
        decoderListener?.decoderReady()
    }

    override fun release() {
        player.release()
    }

    override fun seekTo(position: Long) {
        // Callers pass an absolute position, so the window start is subtracted; e.g. 12000 with a
        // window start of 10000 seeks to 2000, the inverse of the playhead in
        // computeMediaProgress.
        player.seekTo(position - player.windowStartTimeInMs)
    }

    override fun setVolume(volume: Float) {
        player.setVolume(volume)
    }

    override fun stop() {
        player.stop()
    }

    override fun videoBitrateChanged(videoBitrate: Int) {
        // Stored so that later size changes report the current bitrate.
        this.videoBitrate = videoBitrate
        metadataListener?.videoMediaEncodingMetadataUpdated(
                DecoderVideoMediaEncodingMetadata(
                        DecoderMediaBitrate(videoBitrate),
                        videoAspectRatio))

    }

    override fun videoSizeChanged(width: Int, height: Int) {
        // Float division; e.g. 1920 by 1080 gives about 1.78.
        videoAspectRatio = width.toFloat() / height.toFloat()
        metadataListener?.videoMediaEncodingMetadataUpdated(
                DecoderVideoMediaEncodingMetadata(
                        DecoderMediaBitrate(videoBitrate),
                        videoAspectRatio))
    }

    override fun volumeChanged(volume: Float) {
        decoderListener?.decoderVolumeChanged(volume)
    }
}
