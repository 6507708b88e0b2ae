/*
 * Presenters register button and seek-bar listeners once through the add and set methods, then
 * drive what shows with the show and hide pairs. Play, pause and stop are shown together with
 * their accessibility model. Progress is given either as seek-bar coordinates or as ready-made
 * text for on-demand and simulcast time.
 */
package uk.co.quarator.smpan.ui.transportcontrols;

import uk.co.quarator.smpan.accessibility.AccessibilityNodeInfoInitializer;
import uk.co.quarator.smpan.ui.ButtonEvent;

/** The transport controls: play, pause, stop, seek bar, times, live and full-screen buttons. */
public interface TransportControlsScene {
    /** Where the seek bar's thumb stands, in milliseconds from the start. */
    final class ScrubBarCoordinates {
        /**
         * Both fields are ints narrowed from long by the constructor's cast; they are exact up to
         * Integer.MAX_VALUE milliseconds, about 24.8 days.
         */
        public final int mediaPositionInMilliseconds;
        public final int mediaDurationInMilliseconds;

        public ScrubBarCoordinates(long mediaPositionInMilliseconds, long mediaDurationInMilliseconds) {
            this.mediaPositionInMilliseconds = (int) mediaPositionInMilliseconds;
            this.mediaDurationInMilliseconds = (int) mediaDurationInMilliseconds;
        }
    }

    /** Told of the user's work on the seek bar. */
    interface ScrubEventListener {
        /**
         * Positions here are longs, unlike the int fields of ScrubBarCoordinates.
         */
        void onTouch(long position);

        void onDragTo(long position);

        void onRelease();

        /**
         * Takes the duration as well, unlike onTouch and onDragTo.
         */
        void scrubTo(long position, long duration);

        void jumpForward();

        void jumpBackward();
    }

    /**
     * Supplies the text of the seek bar's content description.
     */
    interface SeekBarContentDescriptionProviding {
        String getSeekBarContentDescription();
    }

    void addPlayButtonListener(ButtonEvent playButtonListener);

    void addPauseButtonListener(ButtonEvent pauseButtonListener);

    void addStopButtonListener(ButtonEvent stopButtonListener);

    void addVolumeButtonListener(ButtonEvent volumeButtonListener);

    void addFullScreenButtonListener(ButtonEvent fullScreenButtonListener);

    void addExitFullScreenButtonListener(ButtonEvent exitFullScreenListener);

    void addScrubEventListener(ScrubEventListener scrubEventListener);

    void setSeekBarContentDescriptionProviding(SeekBarContentDescriptionProviding contentDescriptionProvider);

    void setAccessibilityNodeInfoInitializer(AccessibilityNodeInfoInitializer accessibilityNodeInfoInitializer);

    void setSeekBarLabelText(String text);

    /**
     * Each of these shows one button and gives it the labels from the model.
     */
    void showPlayButtonWithAccessibilityInfo(AccessibilityViewModel accessibilityViewModel);

    void showPauseButtonWithAccessibilityInfo(AccessibilityViewModel accessibilityViewModel);

    void showStopButtonWithAccessibilityInfo(AccessibilityViewModel accessibilityViewModel);

    void showProgress(ScrubBarCoordinates scrubBarCoordinates);

    /**
     * Takes strings that are already formatted, so formatting happens in the caller.
     */
    void showOnDemandProgress(String currentPosition, String totalDuration);

    void showSimulcastProgress(String simulcast);

    void showSeekBar();

    void hideSeekBar();

    void showSeekProgressLabel();

    void hideSeekProgressLabel();

    void showTimeIndicator();

    void hideTimeIndicator();

    void showSimulcastTimeIndicator();

    void hideSimulcastTimeIndicator();

    void showLiveIndicator();

    void hideLiveIndicator();

    void showVolumeButton();

    void hideVolumeButton();

    void showEnterFullScreen();

    void hideEnterFullScreen();

    void showExitFullScreen();

    void hideExitFullScreen();
}
