/*
 * Collects optional player collaborators and timing settings through chained setters, then build()
 * fills every unset slot with an Android-backed default and wires it all into one SMPFacade.
 * Setters only store values and return the builder; nothing is created until build(). build()
 * writes most defaults back into the builder's fields, so a second build() reuses the same
 * executors, artwork fetcher and AV reporter, while the event bus, navigation controller,
 * subtitles repository and progress monitor are made fresh each time. The clock, configuration and
 * logger are never stored as defaults; they are resolved through SMPBuilderAdapterDefaults
 * whenever needed.
 */
package uk.co.quarator.smpan;

import android.content.Context;
import android.media.AudioManager;
import android.os.Build;

import androidx.annotation.VisibleForTesting;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.TimeZone;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;

import uk.co.quarator.eventbus.EventBus;
import uk.co.quarator.httpclient.useragent.UserAgent;
import uk.co.quarator.smpan.accessibility.AndroidAccessibility;
import uk.co.quarator.smpan.android.BroadcastReceiverRegistrar;
import uk.co.quarator.smpan.android.DefaultBroadcastReceiverRegistrar;
import uk.co.quarator.smpan.annotation.SMPKeep;
import uk.co.quarator.smpan.annotation.SMPUnpublished;
import uk.co.quarator.smpan.audio.AudioDuckingConfiguration;
import uk.co.quarator.smpan.audio.focus.AndroidAudioFocus;
import uk.co.quarator.smpan.audio.focus.AudioFocus;
import uk.co.quarator.smpan.audio.focus.AudioFocusController;
import uk.co.quarator.smpan.avmonitoring.ProgressRatePeriodicMonitor;
import uk.co.quarator.smpan.avmonitoring.UUIDSessionInformationProvider;
import uk.co.quarator.smpan.avmonitoring.rdot.JavaClientSender;
import uk.co.quarator.smpan.logging.Logger;
import uk.co.quarator.smpan.monitoring.AndroidSDKVersionProvider;
import uk.co.quarator.smpan.monitoring.Clock;
import uk.co.quarator.smpan.monitoring.SMPVersionProvider;
import uk.co.quarator.smpan.monitoring.UserAgentDecorator;
import uk.co.quarator.smpan.preferences.SharedPreferencesSubtitlesSettingsRepositoryFactory;
import uk.co.quarator.smpan.preferences.SubtitlesSettingsRepository;
import uk.co.quarator.smpan.preferences.SubtitlesSettingsRepositoryFactory;
import uk.co.quarator.smpan.stats.ui.UserInteractionStatisticsProvider;
import uk.co.quarator.smpan.telephony.TelephonyManagement;
import uk.co.quarator.smpan.timing.HandlerDelayedExecutor;
import uk.co.quarator.smpan.timing.HandlerPeriodicExecutor;
import uk.co.quarator.smpan.timing.Interval;
import uk.co.quarator.smpan.timing.PeriodicExecutor;
import uk.co.quarator.smpan.ui.accessibility.Accessibility;
import uk.co.quarator.smpan.ui.config.EmbeddedUiConfigOptions;
import uk.co.quarator.smpan.ui.config.FullScreenUiConfigOptions;
import uk.co.quarator.smpan.ui.config.UiConfigOptions;
import uk.co.quarator.smpan.ui.fullscreen.AndroidUINavigationController;
import uk.co.quarator.smpan.ui.fullscreen.EmbeddedToFullScreenAction;
import uk.co.quarator.smpan.ui.fullscreen.EmbeddedToFullScreenActivityWithModeAction;
import uk.co.quarator.smpan.ui.fullscreen.FullScreenOnlyAction;
import uk.co.quarator.smpan.ui.fullscreen.FullScreenOnlyActivityWithModeAction;
import uk.co.quarator.smpan.ui.medialayer.AndroidMediaMediaRenderingSurfaceFactory;
import uk.co.quarator.smpan.ui.medialayer.MediaRenderingSurfaceFactory;
import uk.co.quarator.smpan.ui.placeholder.ASyncTaskArtworkFetcher;
import uk.co.quarator.smpan.ui.placeholder.ArtworkFetcher;
import uk.co.quarator.smpan.ui.playoutwindow.AndroidPlayoutWindowBuilder;
import uk.co.quarator.smpan.ui.playoutwindow.PlayoutWindow;
import uk.co.quarator.smpan.ui.playoutwindow.PlayoutWindowComposer;
import uk.co.quarator.smpan.ui.playoutwindow.VideoPresenterFactory;
import uk.co.quarator.smpan.ui.transportcontrols.AudioManagerVolumeControl;

// @formatter:off
@SMPKeep
public final class SMPBuilder {
    /**
     * Counted in minutes by the constructor, so the default pause timeout is 2 * 60 = 120 minutes,
     * or two hours.
     */
    static final int DEFAULT_PAUSE_TO_STOP_TIMEOUT = 2 * 60;

    private final Context context;
    private final UserInteractionStatisticsProvider userInteractionStatisticsProvider;
    private final UserAgent userAgent;
    /**
     * Fallback source for the clock, configuration, logger and player surface manager whenever the
     * matching field is null; set in the constructor before anything reads it.
     */
    private SMPBuilderAdapterDefaults defaults;
    private List<PlayoutWindow.PluginFactory> pluginFactories;
    private AudioFocus audioFocus;
    private AudioDuckingConfiguration duckingConfiguration;
    /**
     * Handed to the subtitles repository factory on every build(); withSubtitlesDefaultedOn can
     * only set it to true, and nothing sets it back.
     */
    private boolean unsetDefaultSubtitlesState = false;
    private Interval heartbeatInterval;
    private Interval progressUpdateInterval;
    /**
     * Together with the next field this goes only to the ProgressRatePeriodicMonitor, defaulting
     * to a 10000 ms check period and a 30 percent margin.
     */
    private Interval progressRateCheckingInterval = Interval.fromMillis(10000);
    private Integer progressRateErrorMarginPercentage = 30;
    private Interval liveToleranceInterval;
    private CanManagePlayer canManagePlayer;
    private ArtworkFetcher artworkFetcher;
    private String rdotBaseURL;
    private DecoderFactory decoderFactory;
    private Executor executor;
    private UiConfigOptions embeddedUiConfigOptions;
    private UiConfigOptions fullScreenUiConfigOptions;
    private EmbeddedToFullScreenAction fullScreenNavigationControllerEmbeddedToFullScreenAction;
    private FullScreenOnlyAction fullScreenOnlyAction;
    private SubtitlesSettingsRepositoryFactory subtitlesSettingsRepositoryFactory;
    /**
     * Not settable directly; build() replaces it on each call with the factory's output.
     */
    private SubtitlesSettingsRepository subtitlesSettingsRepository;
    private BroadcastReceiverRegistrar broadcastReceiverRegistrar;
    private Configuration configuration;
    private Interval pauseTimeout;
    private CommonAvReporting commonAvReporting;
    private BeatSource commonAvReportingBeater;
    private Accessibility accessibility;
    private PeriodicExecutor periodicExecutor;
    private PlayoutWindowComposer.PresenterFactory presenterFactory;
    private PlayoutWindowComposer.ViewFactory viewFactory;
    private MediaRenderingSurfaceFactory mediaLayerMediaRenderingSurfaceFactory;
    private DecoderLoggerAdapter decoderLoggerAdapter;
    /**
     * Filled only when build() has to create its own CommonAvReporting, and then shared with the
     * commonAvReporting field.
     */
    private RDotCommonAVReporting rDotAVMonitoring;
    private Clock clock;
    private Logger logger;

    private SMPBuilder(Context context, UserAgent userAgent, UserInteractionStatisticsProvider userInteractionStatisticsProvider) {
        this.context = context;
        // The caller's user agent is wrapped with providers for the player's own version and the
        // Android release string, and the wrapped agent is what the AV reporting sender gets in
        // build().
        this.userAgent = new UserAgentDecorator().decorate(
                new SMPVersionProvider() {
                    @Override
                    public String getVersion() {
                        return SMP.PlayerMetadata.VERSION;
                    }
                },
                new AndroidSDKVersionProvider() {
                    @Override
                    public String getVersion() {
                        return Build.VERSION.RELEASE;
                    }
                },
                userAgent);
        this.userInteractionStatisticsProvider = userInteractionStatisticsProvider;
        // Must run before getPlayerSurfaceManager below, which reads defaults and would fail on a
        // null field.
        defaults = new SMPBuilderAdapterDefaults();
        pluginFactories = new ArrayList<PlayoutWindow.PluginFactory>();
        canManagePlayer = getPlayerSurfaceManager();
        heartbeatInterval = Interval.fromMillis(1000);
        progressUpdateInterval = Interval.fromMillis(1000);
        // Left null so build() can substitute the cache-directory fetcher unless
        // with(ArtworkFetcher) supplies one.
        artworkFetcher = null;
        liveToleranceInterval = Interval.fromMillis(5000);
        // Example: DEFAULT_PAUSE_TO_STOP_TIMEOUT of 120 with TimeUnit.MINUTES gives a 120-minute
        // interval.
        pauseTimeout = Interval.fromTimeUnit(DEFAULT_PAUSE_TO_STOP_TIMEOUT, TimeUnit.MINUTES);
        // Default ducking settings, passed unchanged to the AudioFocusController made in build()
        // unless replaced.
        duckingConfiguration = new AudioDuckingConfiguration(0.1f, 1.0f);
    }

    /**
     * Only way to get a builder, since the constructor is private; the agent name and version
     * strings are combined into one UserAgent before decoration.
     */
    public static SMPBuilder create(Context context, String userAgent, String userAgentVersion, UserInteractionStatisticsProvider userInteractionStatisticsProvider) {
        UserAgent userAgentDetails = new UserAgent(userAgent, userAgentVersion);
        return new SMPBuilder(context, userAgentDetails, userInteractionStatisticsProvider);
    }

    /**
     * Falls back to defaults on each call instead of caching, so passing null to with(Clock)
     * restores the default.
     */
    private Clock getClock() {
        return clock == null
                ? defaults.getClock()
                : clock;
    }

    private Configuration getConfiguration() {
        return configuration == null
                ? defaults.getConfiguration()
                : configuration;
    }

    private Logger getLogger() {
        return logger == null
                ? defaults.getLogger()
                : logger;
    }

    /**
     * Has no setter; both canManagePlayer and the surface manager passed to SMPFacade come from
     * this call.
     */
    private PlayerSurfaceManager getPlayerSurfaceManager() {
        return defaults.getPlayerSurfaceManager();
    }

    /**
     * Only read when build() creates its own reporter; ignored if with(CommonAvReporting) was
     * used.
     */
    public final SMPBuilder overrideAvMonitoringBaseUrl(String rdotBaseURL) {
        this.rdotBaseURL = rdotBaseURL;
        return this;
    }

    public final SMPBuilder with(ArtworkFetcher artworkFetcher) {
        this.artworkFetcher = artworkFetcher;
        return this;
    }

    /**
     * A null value here makes build() use a new EmbeddedUiConfigOptions.
     */
    public final SMPBuilder withEmbeddedUiConfigOptions(UiConfigOptions uiConfigOptions) {
        this.embeddedUiConfigOptions = uiConfigOptions;
        return this;
    }

    /**
     * A null value here makes build() use a new FullScreenUiConfigOptions.
     */
    public final SMPBuilder withFullScreenUiConfigOptions(UiConfigOptions uiConfigOptions) {
        this.fullScreenUiConfigOptions = uiConfigOptions;
        return this;
    }

    public final SMPBuilder withHeartbeatInterval(Interval heartbeatInterval) {
        this.heartbeatInterval = heartbeatInterval;
        return this;
    }

    public final SMPBuilder withLiveToleranceInterval(Interval liveToleranceInterval) {
        this.liveToleranceInterval = liveToleranceInterval;
        return this;
    }

    public final SMPBuilder withPauseTimeout(Interval pauseTimeout) {
        this.pauseTimeout = pauseTimeout;
        return this;
    }

    /**
     * The shared type parameter ties the view and presenter factories together; build() keeps them
     * only if both are non-null, otherwise both are replaced by the Android defaults.
     */
    public final <ViewType> SMPBuilder withPresentationComponents(PlayoutWindowComposer.ViewFactory<ViewType> viewFactory, PlayoutWindowComposer.PresenterFactory<ViewType> presenterFactory) {
        this.viewFactory = viewFactory;
        this.presenterFactory = presenterFactory;
        return this;
    }

    public final SMPBuilder withProgressUpdateInterval(Interval progressUpdateInterval) {
        this.progressUpdateInterval = progressUpdateInterval;
        return this;
    }

    public final SMPBuilder withSubtitlesDefaultedOn() {
        this.unsetDefaultSubtitlesState = true;
        return this;
    }

    public final SMPBuilder with(Logger logger) {
        this.logger = logger;
        return this;
    }

    public final SMPBuilder with(PeriodicExecutor periodicExecutor) {
        this.periodicExecutor = periodicExecutor;
        return this;
    }

    /**
     * Appends instead of replacing, so repeated calls accumulate factories, duplicates included,
     * and build() registers them in the order added.
     */
    public final SMPBuilder with(PlayoutWindow.PluginFactory... pluginFactories) {
        Collections.addAll(this.pluginFactories, pluginFactories);
        return this;
    }

    /**
     * When left null, build() uses an activity-launching action created from the context.
     */
    public final SMPBuilder with(EmbeddedToFullScreenAction fullScreenNavigationControllerEmbeddedToFullScreenAction) {
        this.fullScreenNavigationControllerEmbeddedToFullScreenAction = fullScreenNavigationControllerEmbeddedToFullScreenAction;
        return this;
    }

    public final SMPBuilder with(FullScreenOnlyAction fullScreenOnlyAction) {
        this.fullScreenOnlyAction = fullScreenOnlyAction;
        return this;
    }

    @VisibleForTesting
    public final SMPBuilder with(Clock clock) {
        this.clock = clock;
        return this;
    }

    /**
     * The factory is asked for a repository on each build(), receiving the context and the
     * subtitles-default flag.
     */
    public final SMPBuilder with(SubtitlesSettingsRepositoryFactory subtitlesSettingsRepositoryFactory) {
        this.subtitlesSettingsRepositoryFactory = subtitlesSettingsRepositoryFactory;
        return this;
    }

    public final SMPBuilder with(BroadcastReceiverRegistrar broadcastReceiverRegistrar) {
        this.broadcastReceiverRegistrar = broadcastReceiverRegistrar;
        return this;
    }

    @SMPUnpublished
    public final SMPBuilder with(AudioFocus audioFocus) {
        this.audioFocus = audioFocus;
        return this;
    }

    /**
     * No default is ever substituted; whatever is held here, null included, is passed straight to
     * SMPFacade.
     */
    @VisibleForTesting
    public final SMPBuilder with(DecoderFactory decoderFactory) {
        this.decoderFactory = decoderFactory;
        return this;
    }

    public final SMPBuilder with(Configuration configuration) {
        this.configuration = configuration;
        return this;
    }

    public final SMPBuilder with(Accessibility accessibility) {
        this.accessibility = accessibility;
        return this;
    }

    public final SMPBuilder with(Executor executor) {
        this.executor = executor;
        return this;
    }

    public final SMPBuilder with(CommonAvReporting commonAvReporting) {
        this.commonAvReporting = commonAvReporting;
        return this;
    }

    /**
     * This overload takes any Interval but sets only the progress-rate checking period; heartbeat,
     * progress update, live tolerance and pause timeout have their own named setters.
     */
    public final SMPBuilder with(Interval progressRateCheckingInterval) {
        this.progressRateCheckingInterval = progressRateCheckingInterval;
        return this;
    }

    /**
     * Percentage margin handed to the ProgressRatePeriodicMonitor along with the checking and
     * update intervals.
     */
    public final SMPBuilder with(Integer progressRateErrorMarginPercentage) {
        this.progressRateErrorMarginPercentage = progressRateErrorMarginPercentage;
        return this;
    }

    /**
     * When unset, build() makes a beater driven by the same periodicExecutor the facade receives.
     */
    public final SMPBuilder with(BeatSource commonAvReportingBeater) {
        this.commonAvReportingBeater = commonAvReportingBeater;
        return this;
    }

    public final SMPBuilder with(AudioDuckingConfiguration duckingConfiguration) {
        this.duckingConfiguration = duckingConfiguration;
        return this;
    }

    public final SMPBuilder with(MediaRenderingSurfaceFactory mediaLayerMediaRenderingSurfaceFactory) {
        this.mediaLayerMediaRenderingSurfaceFactory = mediaLayerMediaRenderingSurfaceFactory;
        return this;
    }

    /**
     * When unset, build() makes an adapter that logs through the resolved logger at VERBOSE level.
     */
    public final SMPBuilder with(DecoderLoggerAdapter decoderLoggerAdapter) {
        this.decoderLoggerAdapter = decoderLoggerAdapter;
        return this;
    }

    public final SMP build() {
        // Each SMP built here is wired to its own new EventBus, so players made by the same
        // builder never share events or subscribers.
        final EventBus eventBus = new EventBus();

        // Stored back into the field, so every later build() on this builder shares this one
        // executor.
        if (periodicExecutor == null) {
            periodicExecutor = new HandlerPeriodicExecutor();
        }

        if (subtitlesSettingsRepositoryFactory == null) {
            subtitlesSettingsRepositoryFactory = new SharedPreferencesSubtitlesSettingsRepositoryFactory();
        }
        // Runs on every build(), so each player gets its own repository built with the current
        // subtitles flag.
        subtitlesSettingsRepository = subtitlesSettingsRepositoryFactory.create(
                context,
                unsetDefaultSubtitlesState);

        if (executor == null) {
            executor = new DefaultExecutor();
        }

        if (fullScreenNavigationControllerEmbeddedToFullScreenAction == null) {
            fullScreenNavigationControllerEmbeddedToFullScreenAction = new EmbeddedToFullScreenActivityWithModeAction(context);
        }

        if (fullScreenOnlyAction == null) {
            fullScreenOnlyAction = new FullScreenOnlyActivityWithModeAction(context);
        }

        // The controller is created before the facade exists and only gets its SMP reference after
        // construction, which is why setSmp is called further down.
        AndroidUINavigationController navigationController = new AndroidUINavigationController(fullScreenNavigationControllerEmbeddedToFullScreenAction, fullScreenOnlyAction);

        if (embeddedUiConfigOptions == null) {
            embeddedUiConfigOptions = new EmbeddedUiConfigOptions();
        }

        if (fullScreenUiConfigOptions == null) {
            fullScreenUiConfigOptions = new FullScreenUiConfigOptions();
        }

        if (artworkFetcher == null) {
            // Default fetcher keeps artwork under the app's cache directory.
            artworkFetcher = new ASyncTaskArtworkFetcher(context.getCacheDir());
        }

        // Either factory missing discards the other, because a custom view factory must match its
        // presenter's view type.
        if (presenterFactory == null || viewFactory == null) {
            viewFactory = new AndroidPlayoutWindowBuilder();
            presenterFactory = new VideoPresenterFactory(new HandlerDelayedExecutor(), TimeZone.getDefault(), 8000, 2000);
        }

        if (commonAvReporting == null) {
            // This is built only when no CommonAvReporting was supplied, so
            // overrideAvMonitoringBaseUrl has no effect alongside with(CommonAvReporting).
            rDotAVMonitoring = new RDotCommonAVReporting(new JavaClientSender(getLogger(), userAgent), new UUIDSessionInformationProvider(), SMP.PlayerMetadata.PLAYER_NAME, SMP.PlayerMetadata.VERSION);

            // Only reachable when no reporter was supplied, so the override is applied to the
            // builder-made reporter alone.
            if (rdotBaseURL != null) {
                rDotAVMonitoring.overrideBaseUrl(rdotBaseURL);
            }

            // Stored in the field, so later builds skip this branch and share the same reporter.
            commonAvReporting = rDotAVMonitoring;
        }

        if (commonAvReportingBeater == null) {
            commonAvReportingBeater = new PeriodicExecutorCommonAvReportingBeater(periodicExecutor);
        }

        if (accessibility == null) {
            accessibility = new AndroidAccessibility(context);
        }

        if (mediaLayerMediaRenderingSurfaceFactory == null) {
            mediaLayerMediaRenderingSurfaceFactory = new AndroidMediaMediaRenderingSurfaceFactory();
        }

        if (decoderLoggerAdapter == null) {
            // Resolves the logger now; changing with(Logger) after the first build() does not
            // affect this stored adapter.
            decoderLoggerAdapter = DecoderLoggerAdapter.Factory.INSTANCE.adapterWithLogging(getLogger(), Logger.Level.VERBOSE);
        }

        // A new monitor per build, posting to this build's own event bus.
        ProgressRatePeriodicMonitor progressRatePeriodicMonitor =
                new ProgressRatePeriodicMonitor(progressRateCheckingInterval, progressUpdateInterval, progressRateErrorMarginPercentage, eventBus);

        // Clock, logger and configuration are resolved at this point, so each falls back to
        // defaults only if still unset.
        final SMPFacade smp = new SMPFacade(
                decoderFactory,
                getLogger(),
                userInteractionStatisticsProvider,
                periodicExecutor,
                progressUpdateInterval,
                heartbeatInterval,
                getPlayerSurfaceManager(),
                getClock(),
                subtitlesSettingsRepository,
                artworkFetcher,
                navigationController,
                eventBus,
                fullScreenOnlyAction,
                executor,
                embeddedUiConfigOptions,
                fullScreenUiConfigOptions,
                liveToleranceInterval,
                canManagePlayer,
                getConfiguration(),
                pauseTimeout,
                commonAvReporting,
                commonAvReportingBeater,
                new AudioManagerVolumeControl(context),
                accessibility,
                viewFactory,
                presenterFactory,
                mediaLayerMediaRenderingSurfaceFactory,
                decoderLoggerAdapter,
                progressRatePeriodicMonitor);

        // Registering as playing and progress listener is what feeds the monitor the events it
        // checks against the expected rate.
        smp.addPlayingListener(progressRatePeriodicMonitor);
        smp.addProgressListener(progressRatePeriodicMonitor);

        // Completes the two-way link begun when the controller was passed into the facade's
        // constructor.
        navigationController.setSmp(smp);

        // Plugins are registered only after the facade and navigation wiring are complete.
        for (PlayoutWindow.PluginFactory pluginFactory : pluginFactories) {
            smp.registerPlugin(pluginFactory);
        }

        if (broadcastReceiverRegistrar == null) {
            broadcastReceiverRegistrar = new DefaultBroadcastReceiverRegistrar(context);
        }
        // The returned object is not kept by the builder; it is built from the facade and the
        // registrar chosen above.
        new TelephonyManagement(smp, broadcastReceiverRegistrar);

        if (audioFocus == null) {
            // Default focus source wraps the system AudioManager taken from the context.
            audioFocus = new AndroidAudioFocus((AudioManager) context.getSystemService(Context.AUDIO_SERVICE));
        }

        // Like the telephony handler, the controller is not stored here and receives the facade
        // together with the ducking settings.
        new AudioFocusController(audioFocus, smp, duckingConfiguration);

        return smp;
    }
}
