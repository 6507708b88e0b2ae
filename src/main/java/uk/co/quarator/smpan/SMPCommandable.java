/*
 * Declares the commands an app sends to the player: loading a request, embedded or full screen,
 * playback transport, seeking, subtitles, metadata updates, volume and a target playback rate. The
 * rate getter and setter are marked experimental.
 */
package uk.co.quarator.smpan;

import uk.co.quarator.smpan.media.PlayRequest;
import uk.co.quarator.smpan.media.model.MediaMetadataUpdate;
import uk.co.quarator.smpan.playercontroller.media.MediaPosition;

/**
 * Commands to the player. Each one is answered through state changes or progress reported to the
 * listeners of {@link SMPObservable}.
 */
public interface SMPCommandable {
    void load(PlayRequest playRequest);

    void loadFullScreen(PlayRequest playRequest);

    void play();

    void pause();

    void stop();

    void seekTo(MediaPosition mediaPosition);

    void subtitlesOn();

    void subtitlesOff();

    void updateMediaMetadata(MediaMetadataUpdate mediaMetadataUpdate);

    void setVolume(float volume);

    @SMPExperimental
    void setTargetRate(Rate rate);

    @SMPExperimental
    Rate getTargetRate();
}
