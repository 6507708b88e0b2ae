/*
 * Declares the callbacks a client implements to follow the player, and the paired add and remove
 * methods that register them. Player state is split into one interface per state. Loading, playing
 * and error also have a leaving callback, which fires when that state ends, while unprepared,
 * paused, stopped and ended have only an entry callback. Separate listeners cover metadata,
 * encoding, progress, subtitle status and subtitle URLs.
 */
package uk.co.quarator.smpan;

import uk.co.quarator.smpan.media.errors.SMPError;
import uk.co.quarator.smpan.media.model.MediaMetadata;
import uk.co.quarator.smpan.playercontroller.media.MediaProgress;
import uk.co.quarator.smpan.playercontroller.media.PlaybackRate;
import uk.co.quarator.smpan.playercontroller.media.VideoMediaEncodingMetadata;

/**
 * Every listener type here except PlaybackRateListener has a matching add and remove method at the
 * bottom.
 */
public interface SMPObservable {

    interface MetadataListener {
        void mediaUpdated(MediaMetadata mediaMetadata);
    }

    interface PlayerState {
        interface Unprepared {
            void idle();
        }

        interface Loading {
            void loading();
            void leavingLoading();
        }

        interface Playing {
            void playing();
            void leavingPlaying();
        }

        interface Paused {
            void paused();
        }

        interface Stopped {
            void stopped();
        }

        interface Ended {
            void ended();
        }

        /**
         * Error is the only state callback that carries data, the SMPError describing the failure.
         */
        interface Error {
            void error(SMPError error);
            void leavingError();
        }
    }

    interface MediaEncodingListener {
        void mediaEncodingUpdated(VideoMediaEncodingMetadata encodingMetadata);
    }

    interface ProgressListener {
        void progress(MediaProgress progress);
    }

    /**
     * Availability and on/off are reported through separate callbacks, so a listener hears both
     * whether subtitles exist and whether they are showing.
     */
    interface SubtitlesStatusListener {
        void subtitlesAreOn();
        void subtitlesAreOff();
        void subtitlesAreUnavailable();
        void subtitlesAreAvailable();
    }

    /**
     * The URL is delivered as a plain string; the unavailable callback carries nothing.
     */
    interface SubtitlesUrlListener {
        void subtitlesUrlAvailable(String url);
        void subtitlesUrlUnavailable();
    }

    /**
     * PlaybackRateListener has no add or remove method in this interface.
     */
    interface PlaybackRateListener {
        void playbackRate(PlaybackRate newRate);
    }

    void addLoadingListener(PlayerState.Loading listener);
    void addPlayingListener(PlayerState.Playing listener);
    void addPausedListener(PlayerState.Paused listener);
    void addStoppingListener(PlayerState.Stopped listener);
    void addEndedListener(PlayerState.Ended listener);
    void addUnpreparedListener(PlayerState.Unprepared listener);
    void addErrorStateListener(PlayerState.Error listener);

    void removeLoadingListener(PlayerState.Loading listener);
    void removePlayingListener(PlayerState.Playing listener);
    void removePausedListener(PlayerState.Paused listener);
    void removeStoppingListener(PlayerState.Stopped listener);
    void removeEndedListener(PlayerState.Ended listener);
    void removeUnpreparedListener(PlayerState.Unprepared listener);
    void removeErrorStateListener(PlayerState.Error listener);

    void addMetadataListener(MetadataListener listener);
    void removeMetadataListener(MetadataListener listener);

    void addMediaEncodingListener(MediaEncodingListener listener);
    void removeMediaEncodingListener(MediaEncodingListener listener);

    void addProgressListener(ProgressListener listener);
    void removeProgressListener(ProgressListener listener);

    void addSubtitlesStatusListener(SubtitlesStatusListener listener);
    /**
     * The removal method is named in the singular, removeSubtitleStatusListener, unlike its add
     * counterpart.
     */
    void removeSubtitleStatusListener(SubtitlesStatusListener listener);

    void addSubtitlesUrlListener(SubtitlesUrlListener subtitlesUrlListener);
    void removeSubtitlesUrlListener(SubtitlesUrlListener subtitlesUrlListener);
}
