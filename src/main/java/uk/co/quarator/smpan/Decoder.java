/*
 * Defines the control surface of one media decoder. The controller loads a resolved URL into it,
 * drives play, pause, seek, rate and volume, and binds a rendering surface and subtitles holder.
 * State changes come back through the added listeners. Progress, attributes and subtitle
 * availability are read on demand.
 */
package uk.co.quarator.smpan;

import android.view.Surface;
import android.view.ViewGroup;

import uk.co.quarator.smpan.annotation.SMPUnpublished;

/**
 * Plays one piece of resolved content: loads it, plays, pauses, seeks and reports its progress and
 * state to its listeners.
 */
@SMPUnpublished
public interface Decoder {
    void addDecoderListener(DecoderListener decoderListener);

    /** Decoders that report loading errors apart from playback errors take this listener. */
    default void addLoadingErrorListener(LoadingErrorListener loadingErrorListener) {
    }

    void addMediaEncodingMetadataListener(MediaEncodingMetadataListener mediaEncodingMetadataListener);

    /**
     * PlayerSurfaceManager calls these when either the decoder or the surface changes, so either
     * one may arrive first.
     */
    void attachSurface(Surface surface);

    void detachSurface();

    void attachSubtitlesToHolder(ViewGroup subtitlesHolder);

    void detachSubtitlesFromHolder();

    void cancelLoad();

    DecoderMediaProgress getMediaProgress();

    PlayerAttributes getPlayerAttributes();

    SubtitlesAvailability getSubtitlesAvailability();

    /**
     * PlayerController calls this right after it creates each decoder, passing the current
     * connection's converted URL.
     */
    void loadFromUri(DecoderResolvedContentUrl mediaContentUri);

    void pause();

    void play();

    void release();

    void seekTo(long position);

    /** Decoders that can change speed do so here. */
    default void setPlaybackrate(float rate) {
    }

    void setVolume(float volume);

    void stop();
}
