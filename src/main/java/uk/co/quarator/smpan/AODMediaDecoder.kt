/*
 * An audio-only Decoder that passes playback calls to a NarrowedExoPlayer, which the factory
 * creates once at construction. The surface and subtitle methods do nothing. The listeners are
 * only stored until loadFromUri, which wraps them in a message translator attached to the player.
 * That means they must be added before loading to receive events. The user-agent builder gets a
 * product token at construction and is given to the player when loading.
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
internal class AODMediaDecoder(context: Context, exoplayerFactory: ExoPlayerV2PlayerFactory,
                               val userAgentStringBuilder: UserAgentStringBuilder): Decoder {

    /**
     * Each add call replaces this listener rather than adding to a list; the same goes for
     * metadataListener.
     */
    private var decoderListener: DecoderListener? = null
    private var player: NarrowedExoPlayer = exoplayerFactory.createNarrowedExoPlayer(context)
    private var metadataListener: MediaEncodingMetadataListener? = null

    init {
        // The token is registered once per decoder instance, and the builder is passed to the
        // player later, in loadFromUri.
        userAgentStringBuilder.addUserAgentProvider(ProductUserAgentToken("DashAudioOnDemandMediaDecoder", "2.1.1"))
    }

    override fun addDecoderListener(decoderListener: DecoderListener?) {
        this.decoderListener = decoderListener
    }

    override fun addMediaEncodingMetadataListener(mediaEncodingMetadataListener: MediaEncodingMetadataListener?) {
        metadataListener = mediaEncodingMetadataListener
    }

    override fun cancelLoad() {
        // Stop runs before release, so playback halts before the player's resources are freed.
        player.stop()
        player.release()
    }

    override fun attachSurface(surface: Surface?) {
    }

    override fun detachSurface() {
    }

    override fun attachSubtitlesToHolder(subtitlesHolder: ViewGroup?) {
    }

    override fun detachSubtitlesFromHolder() {
    }

    override fun getMediaProgress(): DecoderMediaProgress {
        // The start is fixed at 0, the playhead and end come from the player in milliseconds, and
        // the last flag is always false.
        return DecoderMediaProgress(
                DecoderMediaStartTime.fromMilliseconds(0),
                DecoderMediaPlayhead.fromMilliseconds(player.currentPositionInMs),
                DecoderMediaEndTime.fromMilliseconds(player.durationInMs),
                false)
    }

    override fun getPlayerAttributes(): PlayerAttributes {
        return ExoPlayerAttributes(player.volume, player.playbackRate)
    }

    override fun getSubtitlesAvailability(): SubtitlesAvailability {
        // A default availability is returned because this decoder never attaches subtitles.
        return SubtitlesAvailability()
    }

    override fun loadFromUri(mediaContentUri: DecoderResolvedContentUrl) {
        // The translator captures the listeners as they are at this moment, so later add calls do
        // not reach it. Every load adds one more translator.
        player.addListener(AODPlayerAdapterMessageTranslator(metadataListener, decoderListener))
        player.setUserAgentStringBuilder(userAgentStringBuilder)
        // If the URL is null, nothing is prepared and the player stays idle.
        mediaContentUri.contentUrl()?.let {
            player.prepare(it)
        }
    }

    override fun pause() {
        player.pause()
    }

    override fun play() {
        player.play()
    }

    override fun release() {
        player.release()
    }

    override fun seekTo(position: Long) {
        player.seekTo(position)
    }

    override fun setPlaybackrate(rate: Float) {
        player.setPlaybackRate(rate)
    }

    override fun setVolume(volume: Float) {
        player.setVolume(volume)
    }

    override fun stop() {
        player.stop()
    }
}
