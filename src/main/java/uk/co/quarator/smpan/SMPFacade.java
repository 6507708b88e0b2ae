/*
 * Builds a player facade around one shared EventBus and forwards each public call to the
 * collaborator that owns that concern. The constructor keeps the UI and surface dependencies it
 * needs later. It creates the player controller, statistics sender, playback selection delegate,
 * logger, listener adapter, plugin registry, subtitle and volume delegates and telemetry manager,
 * and passes each of them the same bus. Transport commands go to the player controller, most
 * listener calls go to SMPListenerAdapter, and subtitle calls go to SubtitleDelegate. Loading
 * updates statistics before selection runs, and every call to the window and media-layer factories
 * builds a new object.
 */
package uk.co.quarator.smpan;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

import org.jetbrains.annotations.NotNull;

import uk.co.quarator.eventbus.EventBus;
import uk.co.quarator.smpan.annotation.SMPKeep;
import uk.co.quarator.smpan.annotation.SMPUnpublished;
import uk.co.quarator.smpan.avmonitoring.ProgressRatePeriodicMonitor;
import uk.co.quarator.smpan.domainEvents.PlayIntent;
import uk.co.quarator.smpan.domainEvents.PlaybackRateChangedEvent;
import uk.co.quarator.smpan.domainEvents.VolumeChangedEvent;
import uk.co.quarator.smpan.logging.DeveloperLog;
import uk.co.quarator.smpan.logging.Logger;
import uk.co.quarator.smpan.media.PlayRequest;
import uk.co.quarator.smpan.media.model.MediaMetadataUpdate;
import uk.co.quarator.smpan.media.model.PlaybackSelectionDelegate;
import uk.co.quarator.smpan.monitoring.Clock;
import uk.co.quarator.smpan.playercontroller.CanManageSurfaces;
import uk.co.quarator.smpan.playercontroller.PlaybackCommencedEvent;
import uk.co.quarator.smpan.playercontroller.media.MediaPosition;
import uk.co.quarator.smpan.playercontroller.media.PlaybackRate;
import uk.co.quarator.smpan.preferences.SubtitlesSettingsRepository;
import uk.co.quarator.smpan.stats.StatisticsSender;
import uk.co.quarator.smpan.stats.ui.UserInteractionStatisticsProvider;
import uk.co.quarator.smpan.subtitles.SubtitleDelegate;
import uk.co.quarator.smpan.timing.Interval;
import uk.co.quarator.smpan.timing.PeriodicExecutor;
import uk.co.quarator.smpan.transportcontrols.VolumeControlScene;
import uk.co.quarator.smpan.ui.EmbeddedWindowPresentation;
import uk.co.quarator.smpan.ui.PluginRegistry;
import uk.co.quarator.smpan.ui.accessibility.Accessibility;
import uk.co.quarator.smpan.ui.config.NavigationControlledUiConfigOptionsFactory;
import uk.co.quarator.smpan.ui.config.UiConfigOptions;
import uk.co.quarator.smpan.ui.fullscreen.AndroidUINavigationController;
import uk.co.quarator.smpan.ui.fullscreen.FullScreenOnlyAction;
import uk.co.quarator.smpan.ui.launchview.EmbeddedPlayoutWindow;
import uk.co.quarator.smpan.ui.medialayer.MediaLayer;
import uk.co.quarator.smpan.ui.medialayer.MediaRenderingSurfaceFactory;
import uk.co.quarator.smpan.ui.placeholder.ArtworkFetcher;
import uk.co.quarator.smpan.ui.placeholder.EmbeddedPlayoutWindowComposer;
import uk.co.quarator.smpan.ui.playoutwindow.PlayoutWindow;
import uk.co.quarator.smpan.ui.playoutwindow.PlayoutWindowComposer;

/**
 * The facade passes itself into the plugin registry, the telemetry manager, the developer log and
 * the window composers, so those objects reach the player through this instance.
 */
@SMPKeep
@SMPUnpublished
public final class SMPFacade implements SMP, CanManageAudioVolume {
    /**
     * Holds the PlaybackRateChangedEvent consumer built in setupPlaybackRateChangedEvent, keeping
     * the instance registered on the bus referenced here.
     */
    private EventBus.Consumer<PlaybackRateChangedEvent> consumer;

    //region Public
    //region construction
    public SMPFacade(DecoderFactory decoderFactory,
                     Logger logger,
                     UserInteractionStatisticsProvider userInteractionStatisticsProvider,
                     PeriodicExecutor periodicExecutor,
                     Interval interval,
                     Interval interval1,
                     CanManageSurfaces canManageSurfaces,
                     Clock bbcStatsClock,
                     SubtitlesSettingsRepository subtitlesSettingsRepository,
                     ArtworkFetcher artworkFetcher,
                     AndroidUINavigationController UINavigationController,
                     EventBus eventBus,
                     FullScreenOnlyAction fullScreenOnlyAction,
                     Executor executor,
                     UiConfigOptions embeddedUIConfigOptions,
                     UiConfigOptions fullScreenUIConfigOptions,
                     Interval playerEventInterval,
                     CanManagePlayer canManagePlayer,
                     Configuration configuration,
                     Interval metaDataInterval,
                     CommonAvReporting commonAvReporting,
                     BeatSource beatSource,
                     VolumeControlScene volumeControlScene,
                     Accessibility accessibility,
                     PlayoutWindowComposer.ViewFactory viewFactory,
                     PlayoutWindowComposer.PresenterFactory presenterFactory,
                     MediaRenderingSurfaceFactory mediaSurfaceFactory,
                     DecoderLoggerAdapter decoderLoggerAdapter,
                     ProgressRatePeriodicMonitor progressRatePeriodicMonitor) {
        // Only the dependencies used after construction are stored; decoderFactory, logger, the
        // intervals, periodicExecutor and the others are handed straight to the objects built
        // below.
        this.canManageSurfaces = canManageSurfaces;
        this.subtitlesSettingsRepository = subtitlesSettingsRepository;
        this.artworkFetcher = artworkFetcher;
        this.UINavigationController = UINavigationController;
        this.fullScreenOnlyAction = fullScreenOnlyAction;
        this.eventBus = eventBus;
        this.executor = executor;
        this.embeddedUiConfigOptions = embeddedUIConfigOptions;
        this.fullScreenUiConfigOptions = fullScreenUIConfigOptions;
        this.volumeControlScene = volumeControlScene;
        this.accessibility = accessibility;
        this.viewFactory = viewFactory;
        this.presenterFactory = presenterFactory;
        this.mediaLayerMediaRenderingSurfaceFactory = mediaSurfaceFactory;
        this.decoderLoggerAdapter = decoderLoggerAdapter;
        this.progressRatePeriodicMonitor = progressRatePeriodicMonitor;

        // The player controller must be built before PlaybackSelectionDelegate, which takes it as
        // an argument; interval goes here while interval1 goes to the statistics sender.
        playerController = new PlayerController(decoderFactory, periodicExecutor, interval, eventBus, playerEventInterval, canManagePlayer, configuration, metaDataInterval, decoderLoggerAdapter);
        statisticsSender = new StatisticsSender(userInteractionStatisticsProvider, interval1, periodicExecutor, eventBus);
        playbackSelectionDelegate = new PlaybackSelectionDelegate(eventBus, UINavigationController, playerController, configuration);
        developerLog = new DeveloperLog(logger, eventBus);
        smpListenerAdapter = new SMPListenerAdapter(eventBus);
        // These constructors receive this while construction is still running, so any field
        // assigned on a later line is still null if they read it back during their own setup.
        pluginRegistry = new PluginRegistry(this, executor);
        subtitleDelegate = new SubtitleDelegate(subtitlesSettingsRepository, eventBus);
        volumeControlDelegate = new VolumeControlDelegate(eventBus);
        telemetryManager = new TelemetryManager(this, commonAvReporting, eventBus, beatSource, bbcStatsClock, progressRatePeriodicMonitor);
        // Registration happens after every collaborator exists; the listener list it iterates is
        // already set, because field initializers run before the constructor body.
        setupPlaybackRateChangedEvent();

        // Binding the developer log to player states comes last, after every collaborator above
        // has been created.
        developerLog.bindPlayerStates(logger, this);
    }
    //endregion

    //region SMP interface
    @Override
    public MediaLayer createMediaLayer() {
        // Each call returns a new media layer that shares the surface factory and surface manager
        // given to the constructor.
        return new PlayerMediaLayer(this, mediaLayerMediaRenderingSurfaceFactory, canManageSurfaces);
    }

    @Override
    public EmbeddedPlayoutWindow embeddedPlayoutWindow(PlayRequest playRequest) {
        // Defaults the presentation to EMBEDDED by delegating to the two-argument overload.
        return embeddedPlayoutWindow(playRequest, EmbeddedWindowPresentation.EMBEDDED);
    }

    @Override
    public AndroidUINavigationController fullScreenNavigationController() {
        // Returns the same controller instance that the selection delegate and every window
        // composer built here are given.
        return UINavigationController;
    }

    @Override
    public void load(PlayRequest playRequest) {
        // Points statistics at this request's provider before the selection delegate loads it,
        // then announces PlayIntent only after load returns and only for autoplay requests.
        statisticsSender.update(playRequest.getAVStatsProvider());
        playbackSelectionDelegate.load(playRequest);

        announcePlayIntentIfLoadingForAutoPlay(playRequest);
    }

    @Override
    public void loadFullScreen(PlayRequest playRequest) {
        // Follows the same order as load, but uses the full-screen load path of the selection
        // delegate.
        statisticsSender.update(playRequest.getAVStatsProvider());
        playbackSelectionDelegate.loadFullScreen(playRequest);

        announcePlayIntentIfLoadingForAutoPlay(playRequest);
    }

    @Override
    public final void addEndedListener(PlayerState.Ended listener) {
        // Player-state listeners are stored in SMPListenerAdapter, which was built on the shared
        // bus; add and remove calls are passed on unchanged.
        smpListenerAdapter.addEndedListener(listener);
    }

    @Override
    public void addErrorStateListener(PlayerState.Error listener) {
        smpListenerAdapter.addErrorStateListener(listener);
    }

    @Override
    public final void addLoadingListener(PlayerState.Loading listener) {
        smpListenerAdapter.addLoadingListener(listener);
    }

    @Override
    public void addMediaEncodingListener(MediaEncodingListener listener) {
        smpListenerAdapter.addMediaEncodingListener(listener);
    }

    @Override
    public final void addMetadataListener(MetadataListener listener) {
        smpListenerAdapter.addMetadataListener(listener);
    }

    @Override
    public final void addPausedListener(PlayerState.Paused listener) {
        // Paused and playing listeners map one-to-one onto adapter methods with different names,
        // addPauseStateChangeListener and addPlayStateChangeListener.
        smpListenerAdapter.addPauseStateChangeListener(listener);
    }

    @Override
    public final void addPlayingListener(PlayerState.Playing listener) {
        smpListenerAdapter.addPlayStateChangeListener(listener);
    }

    @Override
    public final void addProgressListener(ProgressListener listener) {
        smpListenerAdapter.addProgressListener(listener);
    }

    @Override
    public final void addStoppingListener(PlayerState.Stopped listener) {
        smpListenerAdapter.addStoppedListener(listener);
    }

    @Override
    public void addSubtitlesStatusListener(SubtitlesStatusListener listener) {
        // Subtitle status and URL listeners are kept by SubtitleDelegate rather than the listener
        // adapter, alongside subtitlesOn and subtitlesOff.
        subtitleDelegate.addSubtitlesStatusListener(listener);
    }

    @Override
    public void addUnpreparedListener(PlayerState.Unprepared listener) {
        smpListenerAdapter.addUnpreparedListener(listener);
    }

    @Override
    public void addSubtitlesUrlListener(SubtitlesUrlListener subtitlesUrlListener) {
        subtitleDelegate.addSubtitlesUrlListener(subtitlesUrlListener);
    }

    @Override
    public final void pause() {
        // Transport commands go straight to the player controller, with no state checks at this
        // level.
        playerController.pause();
    }

    @Override
    public final void play() {
        playerController.play();
    }

    @Override
    public PlayoutWindow playoutWindow() {
        // Builds a new composer on every call: this facade is wrapped in SMPObservableOnExecutor
        // with the constructor's executor, a fresh media layer is created, and the UI option
        // factory gets the navigation controller with both the full-screen and embedded option
        // sets.
        return new PlayoutWindowComposer<>(
                viewFactory,
                this,
                new SMPObservableOnExecutor(this, executor),
                canManageSurfaces,
                pluginRegistry,
                this,
                presenterFactory,
                UINavigationController,
                artworkFetcher,
                new NavigationControlledUiConfigOptionsFactory(UINavigationController, fullScreenUiConfigOptions, embeddedUiConfigOptions),
                volumeControlScene,
                accessibility,
                createMediaLayer());
    }

    @Override
    public final void registerPlugin(PlayoutWindow.PluginFactory pluginFactory) {
        // Every playout window built by playoutWindow shares this one registry, so registered
        // factories reach windows created afterwards.
        pluginRegistry.register(pluginFactory);
    }

    @Override
    public final void removeEndedListener(PlayerState.Ended listener) {
        smpListenerAdapter.removeEndedListener(listener);
    }

    @Override
    public void removeErrorStateListener(PlayerState.Error listener) {
        smpListenerAdapter.removeErrorStateListener(listener);
    }

    @Override
    public final void removeLoadingListener(PlayerState.Loading listener) {
        smpListenerAdapter.removeLoadingListener(listener);
    }

    @Override
    public void removeMediaEncodingListener(MediaEncodingListener listener) {
        smpListenerAdapter.removeMediaEncodingListener(listener);
    }

    @Override
    public final void removeMetadataListener(MetadataListener listener) {
        smpListenerAdapter.removeMetadataListener(listener);
    }

    @Override
    public final void removePausedListener(PlayerState.Paused listener) {
        // The removal names map onto removePausedStateListener and removePlayingStateListener in
        // the adapter.
        smpListenerAdapter.removePausedStateListener(listener);
    }

    @Override
    public final void removePlayingListener(PlayerState.Playing listener) {
        smpListenerAdapter.removePlayingStateListener(listener);
    }

    @Override
    public final void removeProgressListener(ProgressListener listener) {
        smpListenerAdapter.removeProgressListener(listener);
    }

    @Override
    public final void removeStoppingListener(PlayerState.Stopped listener) {
        smpListenerAdapter.removeStoppedListener(listener);
    }

    @Override
    public void removeSubtitleStatusListener(SubtitlesStatusListener listener) {
        // Goes to SubtitleDelegate, mirroring addSubtitlesStatusListener.
        subtitleDelegate.removeSubtitlesStatusListener(listener);
    }

    @Override
    public void removeUnpreparedListener(PlayerState.Unprepared listener) {
        smpListenerAdapter.removeUnpreparedListener(listener);
    }

    @Override
    public void removeSubtitlesUrlListener(SubtitlesUrlListener subtitlesUrlListener) {
        subtitleDelegate.removeSubtitlesUrlListener(subtitlesUrlListener);
    }

    @Override
    public final void seekTo(MediaPosition mediaPosition) {
        playerController.seekTo(mediaPosition);
    }

    @Override
    public void showVolume() {
        // Showing the volume is handled by VolumeControlDelegate, which was built on the event bus
        // alone, not by the player controller.
        volumeControlDelegate.volumeInvoked();
    }

    @Override
    public final void stop() {
        playerController.stop();
    }

    @Override
    public void subtitlesOff() {
        subtitleDelegate.subtitlesOff();
    }

    @Override
    public void subtitlesOn() {
        subtitleDelegate.subtitlesOn();
    }

    @Override
    public void updateMediaMetadata(MediaMetadataUpdate mediaMetadataUpdate) {
        // Metadata updates go through the selection delegate, the same object that handled the
        // load.
        playbackSelectionDelegate.updateMediaMetadata(mediaMetadataUpdate);
    }

    @Override
    public void setVolume(float v) {
        // The float is passed on unchanged; no range check happens here.
        playerController.setVolume(v);
    }

    @Override
    public void setTargetRate(@NotNull Rate rate) {
        // Passes the rate to the controller; lastKnownPlaybackRate changes only when a
        // PlaybackRateChangedEvent later arrives on the bus, not here.
        playerController.setPlaybackRate(rate);
    }

    @Override
    @NotNull
    public Rate getTargetRate() {
        return new Rate(0);
    }

    //endregion
    //endregion
    @Override
    public EmbeddedPlayoutWindow embeddedPlayoutWindow(PlayRequest playRequest, EmbeddedWindowPresentation embeddedWindowPresentation) {
        // Each call creates a new composer and a new executor-bound observable wrapper for the
        // given request and presentation.
        return new EmbeddedPlayoutWindowComposer(this, new SMPObservableOnExecutor(this, executor), this, playRequest, artworkFetcher, UINavigationController, embeddedWindowPresentation);
    }

    public CanManageSurfaces getCanManageSurfaces() {
        return canManageSurfaces;
    }

    //region Non-Public
    private PlaybackRate lastKnownPlaybackRate = new PlaybackRate(1.0f);
    //region playback rate helpers

    private List<PlaybackRateListener> playbackRateListeners = new ArrayList<>();

    /**
     * Creates the rate consumer and registers it on the shared bus; it is called once, from the
     * constructor.
     */
    private void setupPlaybackRateChangedEvent() {
        consumer = new EventBus.Consumer<PlaybackRateChangedEvent>() {
            @Override
            public void invoke(PlaybackRateChangedEvent event) {
                // The rate is stored before the loop, so every listener receives the same
                // instance; for example, an event with rate 1.5 replaces the initial 1.0, and each
                // listener gets that 1.5 object.
                lastKnownPlaybackRate = new PlaybackRate(event.getRate());
                for(PlaybackRateListener listener : playbackRateListeners) {
                        listener.playbackRate(lastKnownPlaybackRate);
                }
            }
        };
        eventBus.register(PlaybackRateChangedEvent.class, consumer);
    }
    //endregion

    //region play intent


    private void announcePlayIntentIfLoadingForAutoPlay(PlayRequest playRequest) {
        // A request whose getAutoplay() is false loads without any PlayIntent.
        if (playRequest.getAutoplay()) {
            eventBus.announce(new PlayIntent());
        }
    }
    //endregion

    //region fields
    private final UiConfigOptions fullScreenUiConfigOptions;
    /**
     * Final fields are assigned exactly once, in the constructor.
     */
    private final EventBus eventBus;
    private final PlayoutWindowComposer.ViewFactory viewFactory;
    private final CanManageSurfaces canManageSurfaces;
    private final PlayoutWindowComposer.PresenterFactory presenterFactory;
    private final TelemetryManager telemetryManager;
    private final SMPListenerAdapter smpListenerAdapter;
    private final VolumeControlScene volumeControlScene;
    private final DecoderLoggerAdapter decoderLoggerAdapter;
    private final Accessibility accessibility;
    private final PluginRegistry pluginRegistry;
    private final SubtitleDelegate subtitleDelegate;
    private final UiConfigOptions embeddedUiConfigOptions;
    private final ArtworkFetcher artworkFetcher;
    private final PlaybackSelectionDelegate playbackSelectionDelegate;
    private final VolumeControlDelegate volumeControlDelegate;

    /**
     * The executor is handed to the plugin registry and to every SMPObservableOnExecutor wrapper
     * that the window factories create.
     */
    private Executor executor;
    private EventBus.Consumer<VolumeChangedEvent> volumeConsumer;
    private MediaRenderingSurfaceFactory mediaLayerMediaRenderingSurfaceFactory;
    private EventBus.Consumer<PlaybackCommencedEvent> subtitlesOnOffConsumer;
    private SubtitlesSettingsRepository subtitlesSettingsRepository;
    private FullScreenOnlyAction fullScreenOnlyAction;
    private AndroidUINavigationController UINavigationController;
    private PlayerController playerController;
    private DeveloperLog developerLog;
    private StatisticsSender statisticsSender;
    private ProgressRatePeriodicMonitor progressRatePeriodicMonitor;
    //endregion
    //endregion
}
