/*
 * Player control bar that inflates one layout, holds its buttons, labels and an AccessibleSeekBar,
 * and exposes them through the scene interfaces. Clicks fan out to listener lists (pause, volume,
 * full screen, exit full screen) or to a single listener (play, stop), while seek bar callbacks
 * fan out to every ScrubEventListener. Playback progress from showProgress is ignored while a drag
 * is under way, which isSeeking tracks. The play/pause/stop container's accessibility delegate
 * fills node info from an injected initializer and replaces content-changed events with a spoken
 * action from the current AccessibilityViewModel.
 */
package uk.co.quarator.smpan.ui.transportcontrols;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.view.AccessibilityDelegateCompat;
import androidx.core.view.ViewCompat;
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import uk.co.quarator.avp_droid.R;
import uk.co.quarator.smpan.accessibility.AccessibilityNodeInfoInitializer;
import uk.co.quarator.smpan.annotation.SMPKeep;
import uk.co.quarator.smpan.annotation.SMPUnpublished;
import uk.co.quarator.smpan.ui.ButtonEvent;
import uk.co.quarator.smpan.ui.subtitle.SubtitleControlsScene;

@SMPKeep
@SMPUnpublished
public final class TransportControls extends FrameLayout implements TransportControlsScene, SubtitleControlsScene {

    /**
     * Set by each show...ButtonWithAccessibilityInfo call. It is null until the first such call
     * and is read by the container's accessibility delegate.
     */
    @Nullable
    private AccessibilityViewModel accessibilityViewModel;

    private View playPauseButtonContainer;
    private ImageView playButton;
    private ImageView pauseButton;
    private ImageView stopButton;
    private View timeIndicator;
    private TextView duration;
    private TextView elapsedDivider;
    private TextView position;
    private TextView simulcastTimeIndicator;
    private ImageView liveIconlIndicator;
    private TextView seekBarLabel;
    private View volumeButton;
    private SubtitlesButton subtitlesButton;
    /**
     * Pause, full screen, exit full screen and volume each notify every entry in registration
     * order. The pause list is a plain ArrayList, so registering a pause listener while it is
     * being notified throws ConcurrentModificationException. The copy-on-write lists iterate over
     * a snapshot instead.
     */
    private List<ButtonEvent> pauseButtonListeners = new ArrayList<ButtonEvent>();
    private List<ButtonEvent> fullScreenListeners = new CopyOnWriteArrayList<ButtonEvent>();
    private List<ButtonEvent> exitFullScreenListeners = new CopyOnWriteArrayList<ButtonEvent>();

    /**
     * Each add call for play or stop overwrites this field. The click handlers call it without a
     * null check, so one must be registered before the button is clicked.
     */
    private ButtonEvent playButtonListener;
    private ButtonEvent stopButtonListener;

    private AccessibleSeekBar seekBar;
    private LinearLayout seekBarProgressIndicator;
    /**
     * True between onStartTrackingTouch and onStopTrackingTouch; showProgress skips updates while
     * it is set.
     */
    private boolean isSeeking;
    /**
     * Every seek bar callback, including the accessibility jump actions, goes to each entry here.
     */
    public List<ScrubEventListener> scrubEventListeners = new ArrayList<ScrubEventListener>();
    private Collection<ButtonEvent> volumeButtonListeners = new CopyOnWriteArrayList<ButtonEvent>();

    /**
     * While this is null, the container delegate skips custom node info and only the default fill
     * runs.
     */
    private AccessibilityNodeInfoInitializer accessibilityNodeInfoInitializer;

    public TransportControls(Context context) {
        super(context);
        initView();
    }

    public TransportControls(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public TransportControls(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initView();
    }

    /**
     * Shared by all three constructors. It inflates the layout, binds every view field and wires
     * the click, seek and accessibility handlers, so each id used here must exist in that layout
     * or the listener setup fails.
     */
    private void initView() {
        LayoutInflater.from(getContext()).inflate(R.layout.smp_transport_controls, this);

        playPauseButtonContainer = findViewById(R.id.smp_play_pause_container);
        playButton = (ImageView) findViewById(R.id.smp_play_button);
        pauseButton = (ImageView) findViewById(R.id.smp_pause_button);
        stopButton = (ImageView) findViewById(R.id.smp_stop_button);
        seekBar = (AccessibleSeekBar) findViewById(R.id.smp_seek_bar);
        volumeButton = findViewById(R.id.smp_volume_button);
        duration = (TextView) findViewById(R.id.smp_duration);
        position = (TextView) findViewById(R.id.smp_elapsed);
        elapsedDivider = (TextView) findViewById(R.id.smp_elapsed_divider);
        simulcastTimeIndicator = (TextView) findViewById(R.id.smp_simulcast_time);
        liveIconlIndicator = (ImageView) findViewById(R.id.smp_live_icon);
        seekBarLabel = (TextView) findViewById(R.id.smp_seek_label);
        timeIndicator = findViewById(R.id.smp_time_indicator);
        subtitlesButton = (SubtitlesButton) findViewById(R.id.smp_subtitles_button);
        seekBarProgressIndicator = (LinearLayout) findViewById(R.id.smp_seek_progress_indicator);

        pauseButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                for (ButtonEvent pauseButtonListener : pauseButtonListeners) {
                    pauseButtonListener.clicked();
                }
            }
        });

        volumeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                for (ButtonEvent volumeButtonListener : volumeButtonListeners) {
                    volumeButtonListener.clicked();
                }
            }
        });

        ImageView exitFullScreenButton = (ImageView) findViewById(R.id.smp_exit_fullscreen_button);
        exitFullScreenButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                for (ButtonEvent exitFullScreenButtonListener : exitFullScreenListeners) {
                    exitFullScreenButtonListener.clicked();
                }
            }
        });

        ImageView fullScreenButton = (ImageView) findViewById(R.id.smp_fullscreen_button);
        fullScreenButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                for (ButtonEvent fullScreenListener : fullScreenListeners) {
                    fullScreenListener.clicked();
                }
            }
        });

        playButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                playButtonListener.clicked();
            }
        });

        stopButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                stopButtonListener.clicked();
            }
        });

        seekBar.setOnSeekBarChangeListener(new OnAccessibleSeekBarChangeListener() {
            // Most recent progress from any source, starting at 0; onStopTrackingTouch reports it
            // as the scrub target.
            long lastProgress = 0;

            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                lastProgress = progress;
                for (ScrubEventListener scrubEventListener : scrubEventListeners) {
                    scrubEventListener.onDragTo(lastProgress);
                }
                if (seekBarProgressIndicator.getVisibility() == View.VISIBLE) {
                    updateSeekBarPositionToFollowThumb();
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                isSeeking = true;
                for (ScrubEventListener scrubEventListener : scrubEventListeners) {
                    scrubEventListener.onTouch(seekBar.getProgress());
                }
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // The flag is cleared before notifying, so progress pushed from inside scrubTo or
                // onRelease is no longer blocked by showProgress. Each listener receives scrubTo
                // with the last progress and the bar maximum, then onRelease, before the next
                // listener is called.
                isSeeking = false;
                for (ScrubEventListener scrubEventListener : scrubEventListeners) {
                    scrubEventListener.scrubTo(lastProgress, seekBar.getMax());
                    scrubEventListener.onRelease();
                }
            }

            @Override
            public void onJumpForward() {
                for (ScrubEventListener scrubEventListener : scrubEventListeners) {
                    scrubEventListener.jumpForward();
                }
            }

            @Override
            public void onJumpBackward() {
                for (ScrubEventListener scrubEventListener : scrubEventListeners) {
                    scrubEventListener.jumpBackward();
                }
            }
        });

        // The seek bar starts gone; showSeekBar must be called to reveal it.
        hideSeekBar();

        ViewCompat.setAccessibilityDelegate(playPauseButtonContainer, new AccessibilityDelegateCompat() {
            @Override
            public void onInitializeAccessibilityNodeInfo(View host, AccessibilityNodeInfoCompat info) {
                // Both must be set for custom node info, and the default fill by super runs in
                // either case.
                if (accessibilityNodeInfoInitializer != null && accessibilityViewModel != null) {
                    accessibilityNodeInfoInitializer.initializeNodeInfo(info, accessibilityViewModel);
                }
                super.onInitializeAccessibilityNodeInfo(host, info);
            }

            @SuppressLint("NewApi")
            @Override
            public void sendAccessibilityEventUnchecked(View host, AccessibilityEvent event) {
                // Content-changed events for the container never go out. When the container holds
                // accessibility focus, the current action text is announced instead. The model is
                // read without a null check, so a show...ButtonWithAccessibilityInfo call must
                // come first.
                if (event.getEventType() == AccessibilityEvent.TYPE_WINDOW_CONTENT_CHANGED) {
                    if (host.isAccessibilityFocused()) {
                        String announcement = accessibilityViewModel.getAccessibilityAction();
                        announceForAccessibility(announcement);
                    }
                    return;
                }

                super.sendAccessibilityEventUnchecked(host, event);
            }
        });
    }

    /**
     * The model is stored before the description changes. Changing the description can make the
     * platform send a content-changed event for the container, which the delegate turns into an
     * announcement of the new action. A null model throws here.
     */
    private void setAccessibilityLabel(AccessibilityViewModel accessibilityViewModel) {
        this.accessibilityViewModel = accessibilityViewModel;
        playPauseButtonContainer.setContentDescription(accessibilityViewModel.getAccessibilityLabel());
    }

    private void updateSeekBarPositionToFollowThumb() {
        // Centres the label on the thumb. Thumb centre 150, label width 80 (halved by integer
        // division to 40) and thumb offset 10 give leftX 120. On a bar 400 wide, 120 + 80 = 200
        // fits, so the label moves to 120.
        float leftX = seekBar.getThumbBounds().centerX() - seekBarProgressIndicator.getWidth() / 2 + seekBar.getThumbOffset();
        // Positions that would push the label past either end are skipped, leaving it where it
        // was. With a thumb centre of 20, the same numbers give -10, which fails leftX > 0.
        if (leftX + seekBarProgressIndicator.getWidth() < seekBar.getWidth() && leftX > 0) {
            seekBarProgressIndicator.setTranslationX(leftX);
        }
    }

    @Override
    public void addExitFullScreenButtonListener(ButtonEvent exitFullScreenListener) {
        exitFullScreenListeners.add(exitFullScreenListener);
    }

    @Override
    public void addFullScreenButtonListener(ButtonEvent fullScreenButtonListener) {
        fullScreenListeners.add(fullScreenButtonListener);
    }

    @Override
    public final void addPauseButtonListener(ButtonEvent pauseButtonListener) {
        pauseButtonListeners.add(pauseButtonListener);
    }

    /**
     * Keeps only the latest play listener; an earlier one is replaced, not notified.
     */
    @Override
    public final void addPlayButtonListener(ButtonEvent playButtonListener) {
        this.playButtonListener = playButtonListener;
    }

    @Override
    public final void addScrubEventListener(ScrubEventListener scrubEventListener) {
        scrubEventListeners.add(scrubEventListener);
    }

    @Override
    public void addStopButtonListener(ButtonEvent stopButtonListener) {
        this.stopButtonListener = stopButtonListener;
    }

    @Override
    public void addVolumeButtonListener(ButtonEvent volumeButtonListener) {
        volumeButtonListeners.add(volumeButtonListener);
    }

    @Override
    public void hideEnterFullScreen() {
        findViewById(R.id.smp_enter_fullscreen_button_container).setVisibility(View.GONE);
    }

    @Override
    public void hideExitFullScreen() {
        findViewById(R.id.smp_exit_fullscreen_button_container).setVisibility(View.GONE);
    }

    @Override
    public void hideLiveIndicator() {
        liveIconlIndicator.setVisibility(View.GONE);
    }

    @Override
    public void hideSeekBar() {
        seekBar.setVisibility(View.GONE);
    }

    /**
     * INVISIBLE rather than GONE keeps the label's space in the layout, and onProgressChanged
     * stops moving it while it is not visible.
     */
    @Override
    public final void hideSeekProgressLabel() {
        seekBarProgressIndicator.setVisibility(View.INVISIBLE);
    }

    @Override
    public void hideSimulcastTimeIndicator() {
        simulcastTimeIndicator.setVisibility(View.GONE);
    }

    @Override
    public void hideSubtitlesButton() {
        subtitlesButton.hideSubtitlesButton();
    }

    @Override
    public void hideTimeIndicator() {
        timeIndicator.setVisibility(View.GONE);
    }

    @Override
    public void hideVolumeButton() {
        findViewById(R.id.smp_volume_button).setVisibility(View.GONE);
    }

    @Override
    public void setAccessibilityNodeInfoInitializer(AccessibilityNodeInfoInitializer accessibilityNodeInfoInitializer) {
        this.accessibilityNodeInfoInitializer = accessibilityNodeInfoInitializer;
    }

    @Override
    public void setSeekBarContentDescriptionProviding(TransportControlsScene.SeekBarContentDescriptionProviding contentDescriptionProvider) {
        seekBar.setContentDescriptionProvider(contentDescriptionProvider);
    }

    @Override
    public final void setSeekBarLabelText(String text) {
        seekBarLabel.setText(text);
    }

    @Override
    public final void setTurnOffSubtitlesListener(ButtonEvent listener) {
        subtitlesButton.setTurnOffSubtitlesListener(listener);
    }

    @Override
    public final void setTurnOnSubtitlesListener(final ButtonEvent listener) {
        subtitlesButton.setTurnOnSubtitlesListener(listener);
    }

    @Override
    public void showEnterFullScreen() {
        findViewById(R.id.smp_enter_fullscreen_button_container).setVisibility(View.VISIBLE);
    }

    @Override
    public void showExitFullScreen() {
        findViewById(R.id.smp_exit_fullscreen_button_container).setVisibility(View.VISIBLE);
    }

    @Override
    public void showLiveIndicator() {
        liveIconlIndicator.setVisibility(View.VISIBLE);
    }

    /**
     * Both strings are displayed as given, and the divider between them is made visible.
     */
    @Override
    public final void showOnDemandProgress(String currentPosition, String totalDuration) {
        elapsedDivider.setVisibility(View.VISIBLE);
        duration.setText(totalDuration);
        position.setText(currentPosition);
    }

    /**
     * Exactly one of pause, play and stop ends up visible. The model then updates the container's
     * description and the text it announces.
     */
    @Override
    public void showPauseButtonWithAccessibilityInfo(AccessibilityViewModel accessibilityViewModel) {
        pauseButton.setVisibility(VISIBLE);
        playButton.setVisibility(View.GONE);
        stopButton.setVisibility(View.GONE);
        setAccessibilityLabel(accessibilityViewModel);
    }

    @Override
    public void showPlayButtonWithAccessibilityInfo(AccessibilityViewModel accessibilityViewModel) {
        pauseButton.setVisibility(View.GONE);
        playButton.setVisibility(VISIBLE);
        stopButton.setVisibility(View.GONE);
        setAccessibilityLabel(accessibilityViewModel);
    }

    /**
     * During a drag, playback updates are dropped so they cannot move the thumb. Max is set before
     * progress so the new position is not clamped against the old maximum. For example, position
     * 90,000 would be cut to an old max of 60,000 before a new max of 120,000 applied. Both values
     * pass through the long overloads, which narrow to int. A changed progress fires
     * onProgressChanged with fromUser false, which reaches scrub listeners as onDragTo.
     */
    @Override
    public final void showProgress(ScrubBarCoordinates scrubBarCoordinates) {
        if (!isSeeking) {
            seekBar.setMax(scrubBarCoordinates.mediaDurationInMilliseconds);
            seekBar.setProgress(scrubBarCoordinates.mediaPositionInMilliseconds);
        }
    }

    @Override
    public void showSeekBar() {
        seekBar.setVisibility(View.VISIBLE);
    }

    /**
     * Moves the label to the thumb before showing it, so it does not appear at a stale spot.
     */
    @Override
    public final void showSeekProgressLabel() {
        updateSeekBarPositionToFollowThumb();
        seekBarProgressIndicator.setVisibility(View.VISIBLE);
    }

    /**
     * Sets the text only; visibility is controlled separately by showSimulcastTimeIndicator.
     */
    @Override
    public void showSimulcastProgress(String simulcast) {
        simulcastTimeIndicator.setText(simulcast);
    }

    @Override
    public void showSimulcastTimeIndicator() {
        simulcastTimeIndicator.setVisibility(View.VISIBLE);
    }

    @Override
    public void showStopButtonWithAccessibilityInfo(AccessibilityViewModel accessibilityViewModel) {
        pauseButton.setVisibility(View.GONE);
        playButton.setVisibility(View.GONE);
        stopButton.setVisibility(VISIBLE);
        setAccessibilityLabel(accessibilityViewModel);
    }

    @Override
    public void showSubtitlesButton() {
        subtitlesButton.showSubtitlesButton();
    }

    @Override
    public void showTimeIndicator() {
        timeIndicator.setVisibility(View.VISIBLE);
    }

    @Override
    public final void showTurnSubtitlesOffButton() {
        subtitlesButton.showTurnSubtitlesOffButton();
    }

    @Override
    public final void showTurnSubtitlesOnButton() {
        subtitlesButton.showTurnSubtitlesOnButton();
    }

    @Override
    public void showVolumeButton() {
        findViewById(R.id.smp_volume_button).setVisibility(View.VISIBLE);
    }

}
