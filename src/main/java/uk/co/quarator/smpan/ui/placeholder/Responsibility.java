/*
 * Every method has an empty default body, so an implementation overrides only the events it acts
 * on, and the window can pass every event to every responsibility in the same way. The three
 * player-state interfaces supply ended, idle and stopped. Rotate, stopOnDetachIfRequired, pause,
 * finish and resume are the window's own hooks on top of those.
 */
package uk.co.quarator.smpan.ui.placeholder;

import uk.co.quarator.smpan.SMPObservable;
import uk.co.quarator.smpan.media.model.MediaMetadata;
import uk.co.quarator.smpan.ui.fullscreen.FullScreen;

/**
 * One job of an embedded playout window. It hears the player's metadata and states, full-screen
 * changes and the host's lifecycle; each part it does not care about does nothing.
 */
public interface Responsibility extends FullScreen, SMPObservable.MetadataListener, SMPObservable.PlayerState.Ended,
        SMPObservable.PlayerState.Unprepared, SMPObservable.PlayerState.Stopped {
    @Override default void fullScreenTransitionStart() {}

    @Override default void exitFullScreen() {}

    @Override default void mediaUpdated(MediaMetadata mediaMetadata) {}

    @Override default void ended() {}

    @Override default void idle() {}

    @Override default void stopped() {}

    default void rotate() {}

    default void stopOnDetachIfRequired() {}

    default void pause() {}

    default void finish() {}

    default void resume() {}
}
