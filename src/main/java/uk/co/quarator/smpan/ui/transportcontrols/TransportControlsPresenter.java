/*
 * Drives the transport-control scene from player events and forwards the scene's button and scrub
 * events to the player, navigation and volume controls. The constructor builds the media-type
 * actions, wires the scene buttons, registers player listeners for playing, paused, loading,
 * progress, metadata and ended, and subscribes to full-screen changes. The listeners share mutable
 * state on the presenter: the playing, simulcast and scrubbable flags and the latest progress and
 * metadata. A metadata update runs an action that sets simulcast and the progress sink, which
 * later progress updates then use. attached and detached add and remove the listeners around the
 * scene's lifetime.
 */
package uk.co.quarator.smpan.ui.transportcontrols;

import java.util.HashMap;
import java.util.Map;
import java.util.TimeZone;

import org.jetbrains.annotations.NotNull;

import uk.co.quarator.avp_droid.R;
import uk.co.quarator.smpan.CanManageAudioVolume;
import uk.co.quarator.smpan.SMPCommandable;
import uk.co.quarator.smpan.SMPObservable;
import uk.co.quarator.smpan.annotation.SMPUnpublished;
import uk.co.quarator.smpan.media.model.MediaMetadata;
import uk.co.quarator.smpan.playercontroller.media.MediaEndTime;
import uk.co.quarator.smpan.playercontroller.media.MediaPosition;
import uk.co.quarator.smpan.playercontroller.media.MediaProgress;
import uk.co.quarator.smpan.playercontroller.media.MediaStartTime;
import uk.co.quarator.smpan.transportcontrols.VolumeControlScene;
import uk.co.quarator.smpan.ui.AttachmentDetachmentListener;
import uk.co.quarator.smpan.ui.ButtonEvent;
import uk.co.quarator.smpan.ui.FormattedTime;
import uk.co.quarator.smpan.ui.SMPTheme;
import uk.co.quarator.smpan.ui.config.UiConfigOptions;
import uk.co.quarator.smpan.ui.config.UiConfigOptionsFactory;
import uk.co.quarator.smpan.ui.fullscreen.AndroidUINavigationController;
import uk.co.quarator.smpan.ui.fullscreen.FullScreen;

@SMPUnpublished
public final class TransportControlsPresenter implements AttachmentDetachmentListener, TransportControlsScene.SeekBarContentDescriptionProviding {
    /**
     * Set true by the playing callback and false on leaving playing; progress updates change the
     * pause or stop button only while it is true.
     */
    public boolean playing;
    /**
     * Set by the metadata actions; it picks wall-clock or digital time formatting and stops the
     * playing callback from showing a pause button.
     */
    public boolean simulcast;
    /**
     * Copied from each progress update; when true the live badge depends on distance from the live
     * edge, the simulcast action leaves the seek bar visible, and playing updates show it.
     */
    public boolean scrubbable;
    /**
     * Starts with zero start, position and end and not scrubbable, so scrub and label arithmetic
     * before the first update uses a start of 0.
     */
    public MediaProgress progress = new MediaProgress(
            MediaStartTime.fromMilliseconds(0L),
            MediaPosition.fromMilliseconds(0L),
            MediaEndTime.fromMilliseconds(0L),
            false);
    /**
     * Null until the first metadata update, which makes metadataChanged report a change and the
     * full-screen button use the default branding theme.
     */
    public MediaMetadata metadata;
    public FullScreen fullScreen;
    public final UiConfigOptions uiConfig;
    /**
     * Built once in the constructor and keyed by media type; a type with no entry triggers no
     * action on a metadata update.
     */
    public final Map<MediaMetadata.MediaType, Runnable> actions;
    public final TransportControlsScene scene;
    public SMPObservable.PlayerState.Playing playingListener;
    public SMPObservable.PlayerState.Paused pausedListener;
    public SMPObservable.ProgressListener progressListener;
    public SMPObservable.MetadataListener metadataListener;
    public SMPObservable.PlayerState.Ended endedListener;
    public CanManageAudioVolume volumeManager;
    /**
     * Starts as NO_OP, so progress updates show no time text until a metadata action installs a
     * simulcast or on-demand sink.
     */
    public ProgressSink progressSink = ProgressSink.NO_OP;
    public SMPCommandable commandable;
    public AndroidUINavigationController navigationController;
    public final TimeZone timeZone;
    public SMPObservable.PlayerState.Loading loadingListener;
    public final SMPObservable observable;

    /**
     * Strategy for rendering the time text of a progress update; the presenter passes its own time
     * zone, which only the simulcast sink uses.
     */
    public interface ProgressSink {
        void renderProgress(MediaProgress progress, TimeZone userTimeZone);
        ProgressSink NO_OP = new ProgressSink() {
            @Override
            public void renderProgress(MediaProgress progress, TimeZone userTimeZone) {}
        };
    }

    public static class SimulcastProgressSink implements ProgressSink {

        public TransportControlsScene scene;

        public SimulcastProgressSink(TransportControlsScene scene) {
            this.scene = scene;
        }

        @Override
        public void renderProgress(MediaProgress progress, TimeZone userTimeZone) {
            // Shows the position alone, formatted as HH:mm in the user's time zone.
            scene.showSimulcastProgress(
                    FormattedTime.fromMilliseconds(progress.getPositionInMilliseconds())
                            .toHHmmRealTime(userTimeZone));
        }
    }

    public static class OnDemandProgressSink implements ProgressSink {
        public TransportControlsScene scene;

        public OnDemandProgressSink(TransportControlsScene scene) {
            this.scene = scene;
        }

        @Override
        public void renderProgress(MediaProgress progress, TimeZone userTimeZone) {
            // Shows position and end time, both as digital time strings; the time zone is ignored.
            scene.showOnDemandProgress(
                    FormattedTime.fromMilliseconds(progress.getPositionInMilliseconds()).toDigitalTime(),
                    FormattedTime.fromMilliseconds(progress.getEndTimeInMilliseconds()).toDigitalTime());
        }
    }
    public TransportControlsPresenter(final TransportControlsScene scene, SMPCommandable commandable, SMPObservable observable, final VolumeControlScene volumeControlScene, CanManageAudioVolume volumeManager, AndroidUINavigationController navigationController, UiConfigOptionsFactory uiConfigFactory, TimeZone timeZone) {
        // Assigned first because bindPlaying, bindPaused, bindLoading and bindProgress register
        // their listeners through this field rather than a parameter.
        this.observable = observable;
        this.volumeManager = volumeManager;
        actions = createActions(scene);
        // Assigned before bindButtons, which registers the button listeners on this field rather
        // than on the parameter.
        this.scene = scene;
        this.commandable = commandable;
        // Needed before initFullScreen, which queries this controller and subscribes to it.
        this.navigationController = navigationController;
        bindButtons(scene, volumeControlScene, navigationController);
        bindAll(scene, observable);
        // Keeps the enter and exit buttons in step with mode changes: a full-screen transition
        // starting shows the exit button, and leaving full screen shows the enter button.
        fullScreen = new FullScreen() {
            @Override
            public void fullScreenTransitionStart() {
                showExitFullScreen(scene);
            }

            @Override
             public void exitFullScreen() {
                showEnterFullScreen(scene);
            }
        };
        initFullScreen(scene);
        uiConfig = uiConfigFactory.getUiConfigOptions();

        // Volume button visibility is set once here from the config and not changed again by this
        // class.
        if (uiConfig.displayVolumeIcon()) {
            scene.showVolumeButton();
        } else {
            scene.hideVolumeButton();
        }
        this.timeZone = timeZone;
        // Lets the scene ask this presenter for the seek bar's accessibility text.
        scene.setSeekBarContentDescriptionProviding(this);
    }

    public final void bindProgress(final TransportControlsScene scene) {
        // Handles each update in a fixed order: store the progress and scrubbable flag first,
        // because applyLiveIndicator reads the scrubbable field, then update the live badge,
        // buttons, bar and time text.
        progressListener = new SMPObservable.ProgressListener() {
            @Override
            public void progress(MediaProgress aProgress) {
                progress = aProgress;
                final long startTimeInMillisecons = progress.getStartTimeInMilliseconds();
                scrubbable = progress.isScrubbableSimulcast();

                // For non-scrubbable streams the live badge is set when the simulcast action runs,
                // not on each update.
                if (scrubbable){
                    applyLiveIndicator(progress, scene);
                }

                // While playing, a scrubbable stream gets the seek bar and a pause button, and a
                // non-scrubbable simulcast gets a stop button; otherwise the buttons are left as
                // they are.
                if (playing) {
                    if (scrubbable) {
                        scene.showSeekBar();
                        scene.showPauseButtonWithAccessibilityInfo(new AccessibilityViewModel("Pause button","pause") );
                    } else if (simulcast) {
                        scene.showStopButtonWithAccessibilityInfo(new AccessibilityViewModel("Stop button","stop"));
                    }
                }

                // Bar coordinates are relative to the start time: start 5000, position 8000 and
                // end 65000 give position 3000 on a bar of length 60000.
                scene.showProgress(
                        new TransportControlsScene.ScrubBarCoordinates(
                                progress.getPositionInMilliseconds() - startTimeInMillisecons,
                                progress.getEndTimeInMilliseconds() - startTimeInMillisecons));
                // Text rendering goes to whichever sink the last metadata action installed.
                progressSink.renderProgress(progress, timeZone);
            }
        };
        observable.addProgressListener(progressListener);
    }

    /**
     * Creates and registers every player listener; each bind call stores its listener in a field
     * so attached and detached can add and remove it later.
     */
    public final void bindAll(TransportControlsScene scene, SMPObservable observable) {
        bindPlaying(scene);
        bindPaused(scene);
        bindLoading(scene);
        bindProgress(scene);
        bindMetadata(observable);
        bindEnded(scene, observable);
    }

    /**
     * The handlers read commandable, metadata and progress at click time, so they use the latest
     * values rather than those present at binding.
     */
    public final void bindButtons(final TransportControlsScene scene,
                             final VolumeControlScene volumeControlScene,
                             final AndroidUINavigationController navigationController) {
        this.scene.addPauseButtonListener(new ButtonEvent() {
            @Override
            public void clicked() {
                commandable.pause();
            }
        });

        this.scene.addPlayButtonListener(new ButtonEvent() {
            @Override
            public void clicked() {
                commandable.play();
            }
        });

        this.scene.addStopButtonListener(new ButtonEvent() {
            @Override
            public void clicked() {
                commandable.stop();
            }
        });

        this.scene.addFullScreenButtonListener(new ButtonEvent() {
            @Override
            public void clicked() {
                // Uses the current media's theme, or the default branding style when no metadata
                // has arrived yet.
                SMPTheme smpTheme;
                if (metadata != null) {
                    smpTheme = metadata.getSmpTheme();
                }else{
                    smpTheme = new SMPTheme(R.style.smp_branding);
                }
                navigationController.switchToFullScreen(smpTheme);
            }
        });

        this.scene.addExitFullScreenButtonListener(new ButtonEvent() {
            @Override
            public void clicked() {
                navigationController.exitFullScreen();
            }
        });

        this.scene.addVolumeButtonListener(new ButtonEvent() {
            @Override
            public void clicked() {
                volumeControlScene.showVolumeControl();
                volumeManager.showVolume();
            }
        });

        // Scrub positions from the scene are relative to the start time, so the handlers add the
        // current start back before formatting or seeking.
        this.scene.addScrubEventListener(new TransportControlsScene.ScrubEventListener() {
            @Override
            public void onDragTo(long progress) {
                // Example: with start 1000000 and a drag to 30000, the label shows the time for
                // 1030000, as a clock time for simulcast or as digital time otherwise.
                scene.setSeekBarLabelText(
                        formatTimeText(FormattedTime.fromMilliseconds(progress + TransportControlsPresenter.this.progress.getStartTimeInMilliseconds())));
            }

            @Override
            public void onTouch(long progress) {
                scene.setSeekBarLabelText(
                        formatTimeText(FormattedTime.fromMilliseconds(progress + TransportControlsPresenter.this.progress.getStartTimeInMilliseconds())));
                scene.showSeekProgressLabel();
            }

            @Override
            public void onRelease() {
                scene.hideSeekProgressLabel();
            }

            @Override
            public void scrubTo(long startPosition, long amount) {
                // Only startPosition is used and amount is ignored, so the seek target is the
                // current start plus startPosition.
                commandable.seekTo(MediaPosition.fromMilliseconds(startPosition + TransportControlsPresenter.this.progress.getStartTimeInMilliseconds()));
            }

            // jumps move the position by ten seconds
            @Override
            public void jumpForward() {
                // The stored position is already absolute, so no start offset is added: position
                // 60000 seeks to 70000.
                commandable.seekTo(MediaPosition.fromMilliseconds(progress.getPositionInMilliseconds() + 10000L));
            }

            @Override
            public void jumpBackward() {
                // Subtracts from the absolute position: position 60000 seeks to 50000.
                commandable.seekTo(MediaPosition.fromMilliseconds(progress.getPositionInMilliseconds() - 10000L));
            }
        });
    }

    /**
     * Sets the buttons from the current mode, hides the enter button when only full screen is
     * allowed, then subscribes the fullScreen listener; attached calls it again on every attach.
     */
    public final void initFullScreen(TransportControlsScene scene) {
        if (navigationController.isInFullScreen()) {
            showExitFullScreen(scene);
        } else {
            showEnterFullScreen(scene);
        }

        // Runs after the mode check so it can override an enter button shown for the
        // non-full-screen state.
        if (navigationController.isInFullScreenOnly()) {
            scene.hideEnterFullScreen();
        }

        navigationController.addFullScreenListener(fullScreen);
    }

    /**
     * Returns true when no metadata is stored yet or the new value is not equal to the stored one,
     * so an identical repeated update runs no action.
     */
    public final boolean metadataChanged(MediaMetadata meta) {
        if (metadata == null) {
            return true;
        }
        return !metadata.equals(meta);
    }

    @NotNull
    public final HashMap<MediaMetadata.MediaType, Runnable> createActions(final TransportControlsScene scene) {
        return new ActionMap(this, scene);
    }

    public final void showEnterFullScreen(TransportControlsScene scene) {
        scene.showEnterFullScreen();
        scene.hideExitFullScreen();
    }

    public final void showExitFullScreen(TransportControlsScene scene) {
        scene.showExitFullScreen();
        scene.hideEnterFullScreen();
    }

    /**
     * Formats a scrub label: simulcast uses HH:mm in the presenter's time zone, and other media
     * use digital time.
     */
    public final String formatTimeText(FormattedTime formattedTime) {
        if (simulcast){
            return formattedTime.toHHmmRealTime(timeZone);
        }else {
            return formattedTime.toDigitalTime();
        }
    }

    /**
     * Scrubbable streams show the live badge only near the live edge; a non-scrubbable stream
     * always shows it.
     */
    public final void applyLiveIndicator(MediaProgress progress, TransportControlsScene scene) {
        if (scrubbable) {
            final MediaEndTime endTime = progress.getEndTime();
            final MediaPosition position = progress.getPosition();
            // The comparison is strict: end 100000 and position 95000 leave a gap of 5000, which
            // counts as live only if the configured tolerance exceeds 5000.
            final boolean closeToLiveEdge = endTime.subtracting(position).isLessThan(uiConfig.getLiveIndicatorEdgeTolerance());
            if (closeToLiveEdge) {
                scene.showLiveIndicator();
            }else{
                scene.hideLiveIndicator();
            }
        } else {
            scene.showLiveIndicator();
        }
    }

    /**
     * Registers the listeners created in the bind calls again, along with the full-screen
     * listener.
     */
    @Override
    public void attached() {
        observable.addPlayingListener(playingListener);
        observable.addEndedListener(endedListener);
        // Besides subscribing again, this resyncs the enter and exit buttons with the full-screen
        // mode at attach time.
        initFullScreen(scene);
        observable.addPausedListener(pausedListener);
        observable.addProgressListener(progressListener);
        observable.addMetadataListener(metadataListener);
        observable.addLoadingListener(loadingListener);
        
    }

    @Override
    public void detached() {
        // Removes each listener that attached adds; the fields keep their listener objects, so a
        // later attach registers the same ones again.
        observable.removePlayingListener(playingListener);
        observable.removePausedListener(pausedListener);
        observable.removeProgressListener(progressListener);
        observable.removeMetadataListener(metadataListener);
        observable.removeEndedListener(endedListener);
        navigationController.removeFullScreenListener(fullScreen);
        observable.removeLoadingListener(loadingListener);
        
    }

    @Override
    public String getSeekBarContentDescription() {
        // Reads the latest stored position; simulcast describes it as an HH:mm clock time and
        // other media as a sentence, inside the seek position text.
        FormattedTime formattedTime = FormattedTime.fromMilliseconds(progress.getPositionInMilliseconds());
        String time = simulcast ?  formattedTime.toHHmmRealTime(timeZone)
                              : formattedTime.toSentence();
        return String.format("Seek position: %s", time);
    }

    public final void bindEnded(final TransportControlsScene scene, SMPObservable observable) {
        endedListener = new SMPObservable.PlayerState.Ended() {
            @Override
            public void ended() {
                // Playback ending shows the play button whatever the mode.
                scene.showPlayButtonWithAccessibilityInfo(new AccessibilityViewModel("Play button","play") );
            }
        };
        observable.addEndedListener(endedListener);
    }

    public final void bindLoading(final TransportControlsScene scene) {
        loadingListener = new SMPObservable.PlayerState.Loading() {

            @Override
            public void leavingLoading() {
            }

            @Override
            public void loading() {
                // Loading shows a pause button in every mode, including simulcast, where the
                // playing callback shows none.
                scene.showPauseButtonWithAccessibilityInfo(new AccessibilityViewModel("Pause button","pause") );
            }
        };
        observable.addLoadingListener(loadingListener);
    }

    public final void bindMetadata(SMPObservable observable) {
        metadataListener = new SMPObservable.MetadataListener() {
            @Override
            public void mediaUpdated(MediaMetadata meta) {
                // Runs the mode action only for a mapped media type whose metadata differs from
                // the stored value; the stored metadata is replaced on every update, even for
                // unmapped types.
                if (actions.containsKey(meta.getMediaType())) {
                    if (metadataChanged(meta)) {
                        Runnable action = actions.get(meta.getMediaType());
                        action.run();
                    }
                }
                metadata = meta;
            }
        };
        observable.addMetadataListener(metadataListener);
    }

    public final void bindPaused(final TransportControlsScene scene) {
        pausedListener = new SMPObservable.PlayerState.Paused() {
            @Override
            public void paused() {
                // A pause shows the play button in every mode.
                scene.showPlayButtonWithAccessibilityInfo(new AccessibilityViewModel("Play button","play") );
            }
        };
        observable.addPausedListener(pausedListener);
    }

    public final void bindPlaying(final TransportControlsScene scene) {
        playingListener = new SMPObservable.PlayerState.Playing() {
            @Override
            public void playing() {
                // The flag is set before the button update so the next progress update sees it.
                playing = true;
                // Simulcast gets its stop or pause button from the progress listener instead.
                if (!simulcast) {
                    scene.showPauseButtonWithAccessibilityInfo(new AccessibilityViewModel("Pause button","pause") );
                }
            }

            @Override
            public void leavingPlaying() {
                // Clearing the flag stops progress updates from changing the pause or stop button.
                playing = false;
            }
        };
        observable.addPlayingListener(playingListener);
    }
}
