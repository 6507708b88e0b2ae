/*
 * Adapts a narrowed ExoPlayer to the player's Decoder interface for on-demand media. Construction
 * adds a product token to the shared user-agent builder and creates the player. Listeners are only
 * stored until loadFromUri, which wraps them in a translator, hands it to the player and prepares
 * the content with or without subtitles. Playback, seeking, volume and surface calls pass straight
 * to the player, and subtitle availability is derived from the last loaded content address.
 */
package uk.co.quarator.smpan

import android.content.Context
import android.view.Surface
import android.view.ViewGroup
import uk.co.quarator.smpan.annotation.SMPUnpublished
import uk.co.quarator.smpan.playeradapter.ExoPlayerV2PlayerFactory
import uk.co.quarator.smpan.playeradapter.NarrowedExoPlayer
import uk.co.quarator.smpan.useragent.ProductUserAgentToken
import uk.co.quarator.smpan.useragent.UserAgentStringBuilder

@SMPUnpublished
class VODMediaDecoder : Decoder {
    /**
     * Created once in the constructor; cancelLoad and release both release this same instance.
     */
    internal var exoPlayer: NarrowedExoPlayer
    val userAgentStringBuilder: UserAgentStringBuilder

    private var mediaEncodingMetadataListener: MediaEncodingMetadataListener? = null
    private var decoderListener: DecoderListener? = null
    private var subtitlesHolder: ViewGroup? = null
    private var resolvedContentUrl: DecoderResolvedContentUrl? = null

    constructor(context: Context,
                exoplayerFactory: ExoPlayerV2PlayerFactory,
                userAgentStringBuilder: UserAgentStringBuilder) {
        this.userAgentStringBuilder = userAgentStringBuilder
        // Registered once per decoder instance, before any content is loaded.
        userAgentStringBuilder.addUserAgentProvider(ProductUserAgentToken("DashVideoOnDemandMediaDecoder", "3.1.1"))
        this.exoPlayer = exoplayerFactory.createNarrowedExoPlayer(context)
    }

    override fun play() {
        exoPlayer.play()
    }

    override fun pause() {
        exoPlayer.pause()
    }

    override fun stop() {
        exoPlayer.stop()
    }

    /**
     * The translator is built from whichever listeners are stored at this moment, so
     * addDecoderListener and addMediaEncodingMetadataListener must be called first; each call
     * passes a new translator to addListener.
     */
    override fun loadFromUri(mediaContentUri: DecoderResolvedContentUrl) {
        this.resolvedContentUrl = mediaContentUri
        exoPlayer.addListener(PlayerAdapterMessageTranslator(mediaEncodingMetadataListener, decoderListener))
        exoPlayer.setUserAgentStringBuilder(userAgentStringBuilder)
        val contentUrl = mediaContentUri.contentUrl()
        val subtitles = mediaContentUri.subTitleUrl()

        // A null or empty subtitle address both take the content-only path.
        if (subtitles == null || subtitles.isEmpty()) {
            // A null content address throws here, after the listener and user agent have already
            // been set.
            exoPlayer.prepare(contentUrl!!)
        } else {
            exoPlayer.prepare(contentUrl!!, subtitles)
        }
    }

    /**
     * Stops and then releases the player, the same release that release() performs.
     */
    override fun cancelLoad() {
        exoPlayer.stop()
        exoPlayer.release()
    }

    /**
     * Start is always fixed at zero, so the range runs from 0 to the player's reported duration,
     * with the playhead at the current position.
     */
    override fun getMediaProgress(): DecoderMediaProgress {
            val durationMillis = exoPlayer.durationInMs
            val currentMillis = exoPlayer.currentPositionInMs

            return DecoderMediaProgress(
                    DecoderMediaStartTime.fromMilliseconds(0),
                    DecoderMediaPlayhead.fromMilliseconds(currentMillis),
                    DecoderMediaEndTime.fromMilliseconds(durationMillis),
                    false
            )
        }

    override fun seekTo(millisecondPosition: Long) {
        exoPlayer.seekTo(millisecondPosition)
    }

    override fun detachSurface() {
        exoPlayer.clearVideoSurface()
    }

    /**
     * A null surface is ignored rather than clearing the current one; detachSurface does that.
     */
    override fun attachSurface(surface: Surface?) {
        if (surface != null) {
            exoPlayer.setVideoSurface(surface)
        }
    }

    override fun addDecoderListener(decoderListener: DecoderListener?) {
        this.decoderListener = decoderListener

    }

    override fun addMediaEncodingMetadataListener(mediaEncodingMetadataListener: MediaEncodingMetadataListener?) {
        this.mediaEncodingMetadataListener = mediaEncodingMetadataListener
    }

    /**
     * The holder is stored even when null, so a later detach has nothing to clear.
     */
    override fun attachSubtitlesToHolder(subtitlesHolder: ViewGroup?) {
        this.subtitlesHolder = subtitlesHolder
        if (subtitlesHolder == null) {
            return
        }
        exoPlayer.attachSubtitlesViewGroup(subtitlesHolder)
    }

    override fun detachSubtitlesFromHolder() {
        // Removes every child view of the holder, not only the subtitle views added by the player.
        subtitlesHolder?.removeAllViews()
        subtitlesHolder = null
    }

    override fun release() {
        exoPlayer.release()
    }

    override fun getPlayerAttributes(): PlayerAttributes = ExoPlayerAttributes(exoPlayer.volume, exoPlayer.playbackRate)

    override fun setVolume(volume: Float) {
        exoPlayer.setVolume(volume)
    }

    override fun getSubtitlesAvailability(): SubtitlesAvailability {
        // Uses the address from the last loadFromUri, which is still null before any content has
        // loaded.
        return VODSubtitleAvailabilityBuilder(resolvedContentUrl).build()
    }
}
