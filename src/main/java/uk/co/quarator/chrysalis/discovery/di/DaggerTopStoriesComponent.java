/*
 * Assembles the dependency graph for the discovery screens from a CoreComponent and a
 * BottomNavContext. factory() returns a ComponentFactory; its create null-checks both arguments
 * and builds TopStoriesComponentImpl. That constructor wires providers in two passes. The first
 * covers providers backed by the core component and the view model factories. The second covers
 * the view model map, the shared ViewModelFactory, the fragment factories and the fragment map
 * that feeds AppFragmentFactory. Each nested provider class forwards get to one CoreComponent
 * getter and rejects null. inject then gives a DiscoveryActivity its fragment factory, app info
 * and sign-in provider.
 */
package uk.co.quarator.chrysalis.discovery.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.InstanceFactory;
import dagger.internal.MapProviderFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.SingleCheck;

import java.util.Map;

import uk.co.quarator.analytics.core.TrackingService;
import uk.co.quarator.analytics.sign_in.SignInProvider;
import uk.co.quarator.chrysalis.ablinteractor.FetchAppCoreContentUseCase;
import uk.co.quarator.chrysalis.ablinteractor.FetchRubikContentUseCase;
import uk.co.quarator.chrysalis.core.AppFlavour;
import uk.co.quarator.chrysalis.core.bottomnav.BottomNavContext;
import uk.co.quarator.chrysalis.core.di.CoreComponent;
import uk.co.quarator.chrysalis.core.feed.BuildFeedUrlUseCase;
import uk.co.quarator.chrysalis.core.feed.BuildFeedUrlUseCase_Factory;
import uk.co.quarator.chrysalis.core.feed.GetEndpointUseCase;
import uk.co.quarator.chrysalis.core.fragment.AppFragmentFactory;
import uk.co.quarator.chrysalis.core.fragment.AppFragmentFactory_Factory;
import uk.co.quarator.chrysalis.core.network.RxJavaScheduler;
import uk.co.quarator.chrysalis.core.optimizely.OptimizelyService;
import uk.co.quarator.chrysalis.core.ratingprompt.RatingPromptService;
import uk.co.quarator.chrysalis.core.remoteconfig.usecase.AppConfigUseCase;
import uk.co.quarator.chrysalis.core.remoteconfig.usecase.CheckCompatibilityUseCase;
import uk.co.quarator.chrysalis.core.remoteconfig.usecase.RefreshUseCase;
import uk.co.quarator.chrysalis.core.remoteconfig.usecase.RemoteConfigRepository;
import uk.co.quarator.chrysalis.core.remoteconfig.util.AppInfo;
import uk.co.quarator.chrysalis.core.sharedpreferences.PreferencesRepository;
import uk.co.quarator.chrysalis.core.viewmodel.ViewModelFactory;
import uk.co.quarator.chrysalis.core.viewmodel.ViewModelFactory_Factory;
import uk.co.quarator.chrysalis.discovery.di.modules.TopStoriesModule_ProvideCheckCompatibilityUseCaseFactory;
import uk.co.quarator.chrysalis.discovery.di.modules.TopStoriesModule_ProvideGetEndpointUseCaseFactory;
import uk.co.quarator.chrysalis.discovery.di.modules.TopStoriesNavigationModule_ProvidesTopStoriesDestinationMapperFactory;
import uk.co.quarator.chrysalis.discovery.ui.DiscoveryActivity;
import uk.co.quarator.chrysalis.discovery.ui.DiscoveryActivity_MembersInjector;
import uk.co.quarator.chrysalis.discovery.ui.DiscoveryViewModel;
import uk.co.quarator.chrysalis.discovery.ui.DiscoveryViewModel_Factory;
import uk.co.quarator.chrysalis.discovery.ui.TopStoriesFragment;
import uk.co.quarator.chrysalis.discovery.ui.TopStoriesFragment_Factory;
import uk.co.quarator.chrysalis.discovery.ui.profile.ProfileRouter;
import uk.co.quarator.chrysalis.discovery.ui.profile.ProfileRouter_Factory;
import uk.co.quarator.chrysalis.index.di.IndexNavigationModule_ProvidesDestinationMapperFactory;
import uk.co.quarator.chrysalis.index.di.modules.NoOpFollowsManagerModule_ProvidesFollowManagerFactory;
import uk.co.quarator.chrysalis.index.ui.IndexViewModel;
import uk.co.quarator.chrysalis.index.ui.IndexViewModel_Factory;
import uk.co.quarator.chrysalis.listenscreen.ListenFragment;
import uk.co.quarator.chrysalis.listenscreen.ListenFragment_Factory;
import uk.co.quarator.chrysalis.listenscreen.ListenViewModel;
import uk.co.quarator.chrysalis.listenscreen.ListenViewModel_Factory;
import uk.co.quarator.chrysalis.listenscreen.di.modules.ListenNavigationModule_ProvidesDiscoveryDestinationMapperFactory;
import uk.co.quarator.chrysalis.navigation.mapper.DirectionsMapper;
import uk.co.quarator.chrysalis.popularsscreen.PopularFragment;
import uk.co.quarator.chrysalis.popularsscreen.PopularFragment_Factory;
import uk.co.quarator.chrysalis.popularsscreen.PopularViewModel;
import uk.co.quarator.chrysalis.popularsscreen.PopularViewModel_Factory;
import uk.co.quarator.chrysalis.popularsscreen.di.PopularNavigationModule_ProvidesPopularDestinationMapperFactory;
import uk.co.quarator.chrysalis.sync.OfflineSyncJobScheduler;
import uk.co.quarator.chrysalis.topicsscreen.TopicsFragment;
import uk.co.quarator.chrysalis.topicsscreen.TopicsFragment_Factory;
import uk.co.quarator.chrysalis.topicsscreen.TopicsViewModel;
import uk.co.quarator.chrysalis.topicsscreen.TopicsViewModel_Factory;
import uk.co.quarator.chrysalis.topicsscreen.di.TopicsNavigationModule_ProvidesTopicsDestinationMapperFactory;
import uk.co.quarator.chrysalis.videosscreen.VideosFragment;
import uk.co.quarator.chrysalis.videosscreen.VideosFragment_Factory;
import uk.co.quarator.chrysalis.videosscreen.VideosViewModel;
import uk.co.quarator.chrysalis.videosscreen.VideosViewModel_Factory;
import uk.co.quarator.chrysalis.videosscreen.di.VideosFragmentNavigationModule_ProvidesVideosFragmentDestinationMapperFactory;
import uk.co.quarator.rubik.baseui.plugin.ContentCellPlugins;
import uk.co.quarator.rubik.baseui.plugin.ContentCellPlugins_Factory;
import uk.co.quarator.rubik.content.Content;
import uk.co.quarator.rubik.mediaplayer.SMPViewModel;
import uk.co.quarator.rubik.plugin.CellPlugin;
import uk.co.quarator.rubik.rubiktime.CurrentTime;

@DaggerGenerated
public final class DaggerTopStoriesComponent {
  /**
   * Every call returns a new ComponentFactory, and every create on it builds a separate graph with
   * its own cached instances.
   */
  public static TopStoriesComponent.Factory factory() {
    return new ComponentFactory();
  }

  public static final class ComponentFactory implements TopStoriesComponent.Factory {
    @Override
    public TopStoriesComponent create(CoreComponent coreComponent,
        BottomNavContext bottomNavContext) {
      // Both arguments are checked before anything is wired, so a null fails here instead of later
      // inside a provider's get.
      Preconditions.checkNotNull(coreComponent);
      Preconditions.checkNotNull(bottomNavContext);
      return new TopStoriesComponentImpl(coreComponent, bottomNavContext);
    }
  }

  /**
   * Holds one provider per dependency. Factories created from these fields capture the field
   * values at creation time, so later code relies on the order in which the init methods assign
   * them.
   */
  public static final class TopStoriesComponentImpl implements TopStoriesComponent {
    public final TopStoriesComponentImpl self = this;

    /**
     * Kept so that injectDiscoveryActivity can read app info and the sign-in provider straight
     * from the core component.
     */
    public final CoreComponent coreComponent;

    /**
     * Every provider field stays null until the constructor's two init methods assign it. Only the
     * constructor assigns them.
     */
    public Provider<RxJavaScheduler> rxJavaSchedulerProvider;

    public Provider<TrackingService> trackingServiceProvider;

    public Provider<AppConfigUseCase> appConfigUseCaseProvider;

    public Provider<ProfileRouter> profileRouterProvider;

    public Provider<PreferencesRepository> preferencesRepositoryProvider;

    public Provider<TopStoriesFragment> topStoriesFragmentProvider;

    public Provider<ListenFragment> listenFragmentProvider;

    public Provider<SMPViewModel> smpViewModelProvider;

    public Provider<VideosFragment> videosFragmentProvider;

    public Provider<TopicsFragment> topicsFragmentProvider;

    public Provider<PopularFragment> popularFragmentProvider;

    /**
     * Declared without a type argument. It holds the map provider keyed by fragment class that is
     * built at the end of initFragmentProviders.
     */
    public Provider fragmentMapProvider;

    public Provider<AppFragmentFactory> appFragmentFactoryProvider;

    /**
     * Declared without a type argument. It holds the CellPluginsProvider that reads the plugin map
     * from the core component.
     */
    public Provider cellPluginsProvider;

    public Provider<ContentCellPlugins> contentCellPluginsProvider;

    public Provider<FetchRubikContentUseCase> fetchRubikContentUseCaseProvider;

    public Provider<FetchAppCoreContentUseCase> fetchAppCoreContentUseCaseProvider;

    public Provider<SignInProvider> signInProviderProvider;

    public Provider<RemoteConfigRepository> remoteConfigRepositoryProvider;

    public Provider<AppFlavour> appFlavourProvider;

    public Provider<GetEndpointUseCase> getEndpointUseCaseProvider;

    public Provider<AppInfo> appInfoProvider;

    public Provider<CheckCompatibilityUseCase> checkCompatibilityUseCaseProvider;

    public Provider<BuildFeedUrlUseCase> buildFeedUrlUseCaseProvider;

    public Provider<OptimizelyService> optimizelyServiceProvider;

    public Provider<OfflineSyncJobScheduler> offlineSyncJobSchedulerProvider;

    public Provider<CurrentTime> currentTimeProvider;

    public Provider<RefreshUseCase> refreshUseCaseProvider;

    public Provider<RatingPromptService> ratingPromptServiceProvider;

    public Provider<DiscoveryViewModel> discoveryViewModelProvider;

    public Provider<ListenViewModel> listenViewModelProvider;

    public Provider<VideosViewModel> videosViewModelProvider;

    public Provider<TopicsViewModel> topicsViewModelProvider;

    public Provider<PopularViewModel> popularViewModelProvider;

    public Provider<DirectionsMapper> directionsMapperProvider;

    public Provider<BottomNavContext> bottomNavContextProvider;

    public Provider<IndexViewModel> indexViewModelProvider;

    /**
     * Declared without a type argument. It holds the six-entry map provider keyed by view model
     * class.
     */
    public Provider viewModelMapProvider;

    public Provider<ViewModelFactory> viewModelFactoryProvider;

    public TopStoriesComponentImpl(CoreComponent coreComponent,
        BottomNavContext bottomNavContext) {

      this.coreComponent = coreComponent;
      // Must run first. initFragmentProviders reads fields set here, such as
      // bottomNavContextProvider, contentCellPluginsProvider and preferencesRepositoryProvider.
      // Running it earlier would hand null providers to the factories it creates.
      initCoreProviders(coreComponent, bottomNavContext);
      initFragmentProviders(coreComponent, bottomNavContext);
    }

    private void initCoreProviders(CoreComponent coreComponent, BottomNavContext bottomNavContext) {
      this.cellPluginsProvider = new CellPluginsProvider(coreComponent);
      // SingleCheck keeps the first ContentCellPlugins it gets and returns it on later calls, so
      // every fragment factory shares one instance built from the plugin map.
      this.contentCellPluginsProvider = SingleCheck.provider(ContentCellPlugins_Factory.create(cellPluginsProvider));
      this.fetchRubikContentUseCaseProvider = new FetchRubikContentUseCaseProvider(coreComponent);
      this.fetchAppCoreContentUseCaseProvider = new FetchAppCoreContentUseCaseProvider(coreComponent);
      this.rxJavaSchedulerProvider = new RxJavaSchedulerProvider(coreComponent);
      this.trackingServiceProvider = new TrackingServiceProvider(coreComponent);
      this.signInProviderProvider = new SignInProviderProvider(coreComponent);
      this.remoteConfigRepositoryProvider = new RemoteConfigRepositoryProvider(coreComponent);
      this.appFlavourProvider = new AppFlavourProvider(coreComponent);
      this.preferencesRepositoryProvider = new PreferencesRepositoryProvider(coreComponent);
      // The remote-config, app-flavour and preferences providers are assigned above this line.
      // Reordering them would pass null into this factory.
      this.getEndpointUseCaseProvider = TopStoriesModule_ProvideGetEndpointUseCaseFactory.create(remoteConfigRepositoryProvider, appFlavourProvider, preferencesRepositoryProvider);
      this.appInfoProvider = new AppInfoProvider(coreComponent);
      // appInfoProvider is used only here; the activity injection reads app info directly from the
      // core component instead.
      this.checkCompatibilityUseCaseProvider = TopStoriesModule_ProvideCheckCompatibilityUseCaseFactory.create(remoteConfigRepositoryProvider, appInfoProvider, preferencesRepositoryProvider);
      // Not wrapped in SingleCheck. Each view model factory that asks for it through this provider
      // can receive a new BuildFeedUrlUseCase rather than a shared one. It depends on the endpoint
      // and compatibility providers created just above.
      this.buildFeedUrlUseCaseProvider = BuildFeedUrlUseCase_Factory.create(signInProviderProvider, getEndpointUseCaseProvider, preferencesRepositoryProvider, checkCompatibilityUseCaseProvider);
      this.optimizelyServiceProvider = new OptimizelyServiceProvider(coreComponent);
      this.offlineSyncJobSchedulerProvider = new OfflineSyncJobSchedulerProvider(coreComponent);
      this.currentTimeProvider = new CurrentTimeProvider(coreComponent);
      this.refreshUseCaseProvider = new RefreshUseCaseProvider(coreComponent);
      this.ratingPromptServiceProvider = new RatingPromptServiceProvider(coreComponent);
      // buildFeedUrlUseCaseProvider is passed through a raw cast to javax.inject.Provider, as in
      // the four view model factories that follow. The destination mapper for this screen comes
      // from a factory that takes no arguments. This is the only consumer of the rating-prompt,
      // scheduler and OfflineSyncJobScheduler providers.
      this.discoveryViewModelProvider = DiscoveryViewModel_Factory.create(fetchRubikContentUseCaseProvider, fetchAppCoreContentUseCaseProvider, rxJavaSchedulerProvider, TopStoriesNavigationModule_ProvidesTopStoriesDestinationMapperFactory.create(), trackingServiceProvider, (javax.inject.Provider) buildFeedUrlUseCaseProvider, optimizelyServiceProvider, offlineSyncJobSchedulerProvider, currentTimeProvider, refreshUseCaseProvider, ratingPromptServiceProvider, preferencesRepositoryProvider);
      this.listenViewModelProvider = ListenViewModel_Factory.create(fetchRubikContentUseCaseProvider, rxJavaSchedulerProvider, (javax.inject.Provider) buildFeedUrlUseCaseProvider, ListenNavigationModule_ProvidesDiscoveryDestinationMapperFactory.create(), trackingServiceProvider);
      // The videos, topics and popular view models also take the current-time and refresh
      // providers; the listen view model above takes neither.
      this.videosViewModelProvider = VideosViewModel_Factory.create(fetchRubikContentUseCaseProvider, rxJavaSchedulerProvider, (javax.inject.Provider) buildFeedUrlUseCaseProvider, VideosFragmentNavigationModule_ProvidesVideosFragmentDestinationMapperFactory.create(), trackingServiceProvider, currentTimeProvider, refreshUseCaseProvider);
      this.topicsViewModelProvider = TopicsViewModel_Factory.create(fetchRubikContentUseCaseProvider, rxJavaSchedulerProvider, TopicsNavigationModule_ProvidesTopicsDestinationMapperFactory.create(), (javax.inject.Provider) buildFeedUrlUseCaseProvider, trackingServiceProvider, currentTimeProvider, refreshUseCaseProvider);
      this.popularViewModelProvider = PopularViewModel_Factory.create(fetchRubikContentUseCaseProvider, rxJavaSchedulerProvider, PopularNavigationModule_ProvidesPopularDestinationMapperFactory.create(), (javax.inject.Provider) buildFeedUrlUseCaseProvider, trackingServiceProvider, currentTimeProvider, refreshUseCaseProvider);
      // InstanceFactory wraps the object passed to the constructor, so every get returns that same
      // BottomNavContext. It is assigned last here because initFragmentProviders needs it first.
      this.bottomNavContextProvider = InstanceFactory.create(bottomNavContext);
    }

    private void initFragmentProviders(CoreComponent coreComponent,
        BottomNavContext bottomNavContext) {
      // The index screen builds its destination mapper from the bottom-navigation context, unlike
      // the other view models, whose mappers take no arguments.
      this.directionsMapperProvider = IndexNavigationModule_ProvidesDestinationMapperFactory.create(bottomNavContextProvider);
      // The follow-manager dependency comes from a no-argument factory in a module whose name
      // marks it as no-op. This is the last view model provider and must exist before the map
      // below is built.
      this.indexViewModelProvider = IndexViewModel_Factory.create(fetchRubikContentUseCaseProvider, rxJavaSchedulerProvider, directionsMapperProvider, trackingServiceProvider, NoOpFollowsManagerModule_ProvidesFollowManagerFactory.create());
      // The builder is sized for the six entries put into it. Values stay providers, so a view
      // model is only created when its entry's get is called. Each key is a view model class, and
      // adding a view model means adding both its provider and a put here.
      this.viewModelMapProvider = MapProviderFactory.builder(6).put(DiscoveryViewModel.class, (Provider) discoveryViewModelProvider).put(ListenViewModel.class, (Provider) listenViewModelProvider).put(VideosViewModel.class, (Provider) videosViewModelProvider).put(TopicsViewModel.class, (Provider) topicsViewModelProvider).put(PopularViewModel.class, (Provider) popularViewModelProvider).put(IndexViewModel.class, (Provider) indexViewModelProvider).build();
      // One cached ViewModelFactory is shared by all five fragment factories below, and all of
      // them see the same view model map.
      this.viewModelFactoryProvider = SingleCheck.provider(ViewModelFactory_Factory.create(viewModelMapProvider));
      this.appConfigUseCaseProvider = new AppConfigUseCaseProvider(coreComponent);
      // appConfigUseCaseProvider is assigned on the line above and is used only by this router.
      this.profileRouterProvider = ProfileRouter_Factory.create(appConfigUseCaseProvider);
      // Only the top-stories fragment takes the profile router and preferences, while every
      // fragment factory takes the shared view model factory, cell plugins and tracking.
      this.topStoriesFragmentProvider = TopStoriesFragment_Factory.create(contentCellPluginsProvider, viewModelFactoryProvider, profileRouterProvider, preferencesRepositoryProvider, trackingServiceProvider);
      this.listenFragmentProvider = ListenFragment_Factory.create(viewModelFactoryProvider, contentCellPluginsProvider, trackingServiceProvider);
      this.smpViewModelProvider = new SMPViewModelProvider(coreComponent);
      // smpViewModelProvider is created just above because only this fragment factory uses it,
      // together with the app-flavour provider.
      this.videosFragmentProvider = VideosFragment_Factory.create(viewModelFactoryProvider, contentCellPluginsProvider, trackingServiceProvider, smpViewModelProvider, appFlavourProvider);
      this.topicsFragmentProvider = TopicsFragment_Factory.create(viewModelFactoryProvider, contentCellPluginsProvider, trackingServiceProvider);
      this.popularFragmentProvider = PopularFragment_Factory.create(viewModelFactoryProvider, contentCellPluginsProvider, trackingServiceProvider);
      // Holds five entries, one per fragment class, each mapped to that fragment's factory. A new
      // fragment must be added both as a provider field and as a put here, or AppFragmentFactory
      // receives no entry for it.
      this.fragmentMapProvider = MapProviderFactory.builder(5).put(TopStoriesFragment.class, (Provider) topStoriesFragmentProvider).put(ListenFragment.class, (Provider) listenFragmentProvider).put(VideosFragment.class, (Provider) videosFragmentProvider).put(TopicsFragment.class, (Provider) topicsFragmentProvider).put(PopularFragment.class, (Provider) popularFragmentProvider).build();
      // Cached, so every injected DiscoveryActivity from this component gets the same
      // AppFragmentFactory instance.
      this.appFragmentFactoryProvider = SingleCheck.provider(AppFragmentFactory_Factory.create(fragmentMapProvider));
    }

    @Override
    public void inject(DiscoveryActivity discoveryActivity) {
      // The activity is filled in place; the value returned by the helper is not needed.
      injectDiscoveryActivity(discoveryActivity);
    }

    private DiscoveryActivity injectDiscoveryActivity(DiscoveryActivity instance) {
      // Uses the cached AppFragmentFactory. The other two values are fetched directly from the
      // core component rather than through the matching provider fields. checkNotNullFromComponent
      // throws a NullPointerException if a getter returns null.
      DiscoveryActivity_MembersInjector.injectFragmentFactory(instance, appFragmentFactoryProvider.get());
      DiscoveryActivity_MembersInjector.injectAppInfo(instance, Preconditions.checkNotNullFromComponent(coreComponent.getAppInfo()));
      DiscoveryActivity_MembersInjector.injectSignInProvider(instance, Preconditions.checkNotNullFromComponent(coreComponent.getSignInProvider()));
      return instance;
    }

    /**
     * Each get reads the plugin map from the core component again; caching happens only in the
     * SingleCheck that wraps ContentCellPlugins.
     */
    public static final class CellPluginsProvider implements Provider<Map<Class<? extends Content>, javax.inject.Provider<CellPlugin>>> {
      public final CoreComponent coreComponent;

      public CellPluginsProvider(CoreComponent coreComponent) {
        this.coreComponent = coreComponent;
      }

      @Override
      public Map<Class<? extends Content>, javax.inject.Provider<CellPlugin>> get() {
        return Preconditions.checkNotNullFromComponent(coreComponent.getPlugins());
      }
    }

    /**
     * As with every nested provider here, get forwards to one core getter on each call and throws
     * a NullPointerException if it returns null.
     */
    public static final class FetchRubikContentUseCaseProvider implements Provider<FetchRubikContentUseCase> {
      public final CoreComponent coreComponent;

      public FetchRubikContentUseCaseProvider(CoreComponent coreComponent) {
        this.coreComponent = coreComponent;
      }

      @Override
      public FetchRubikContentUseCase get() {
        // Three view model providers and the index view model share this provider, so each of them
        // fetches the use case through the core component.
        return Preconditions.checkNotNullFromComponent(coreComponent.getFetchRubikContentUseCase());
      }
    }

    public static final class FetchAppCoreContentUseCaseProvider implements Provider<FetchAppCoreContentUseCase> {
      public final CoreComponent coreComponent;

      public FetchAppCoreContentUseCaseProvider(CoreComponent coreComponent) {
        this.coreComponent = coreComponent;
      }

      @Override
      public FetchAppCoreContentUseCase get() {
        return Preconditions.checkNotNullFromComponent(coreComponent.getFetchAppCoreContentUseCase());
      }
    }

    /**
     * Shared by every view model factory in this component as its scheduler source.
     */
    public static final class RxJavaSchedulerProvider implements Provider<RxJavaScheduler> {
      public final CoreComponent coreComponent;

      public RxJavaSchedulerProvider(CoreComponent coreComponent) {
        this.coreComponent = coreComponent;
      }

      @Override
      public RxJavaScheduler get() {
        return Preconditions.checkNotNullFromComponent(coreComponent.getRxJavaScheduler());
      }
    }

    public static final class TrackingServiceProvider implements Provider<TrackingService> {
      public final CoreComponent coreComponent;

      public TrackingServiceProvider(CoreComponent coreComponent) {
        this.coreComponent = coreComponent;
      }

      @Override
      public TrackingService get() {
        return Preconditions.checkNotNullFromComponent(coreComponent.getTrackingService());
      }
    }

    /**
     * Read only by the feed-URL factory; the activity injection calls the core getter directly.
     */
    public static final class SignInProviderProvider implements Provider<SignInProvider> {
      public final CoreComponent coreComponent;

      public SignInProviderProvider(CoreComponent coreComponent) {
        this.coreComponent = coreComponent;
      }

      @Override
      public SignInProvider get() {
        return Preconditions.checkNotNullFromComponent(coreComponent.getSignInProvider());
      }
    }

    /**
     * Feeds both the endpoint and the compatibility factories.
     */
    public static final class RemoteConfigRepositoryProvider implements Provider<RemoteConfigRepository> {
      public final CoreComponent coreComponent;

      public RemoteConfigRepositoryProvider(CoreComponent coreComponent) {
        this.coreComponent = coreComponent;
      }

      @Override
      public RemoteConfigRepository get() {
        return Preconditions.checkNotNullFromComponent(coreComponent.getRemoteConfigRepository());
      }
    }

    /**
     * Used by the endpoint factory and by the videos fragment factory.
     */
    public static final class AppFlavourProvider implements Provider<AppFlavour> {
      public final CoreComponent coreComponent;

      public AppFlavourProvider(CoreComponent coreComponent) {
        this.coreComponent = coreComponent;
      }

      @Override
      public AppFlavour get() {
        return Preconditions.checkNotNullFromComponent(coreComponent.getAppFlavour());
      }
    }

    public static final class PreferencesRepositoryProvider implements Provider<PreferencesRepository> {
      public final CoreComponent coreComponent;

      public PreferencesRepositoryProvider(CoreComponent coreComponent) {
        this.coreComponent = coreComponent;
      }

      @Override
      public PreferencesRepository get() {
        // The core getter here is getPreferences, which does not follow the type's name.
        return Preconditions.checkNotNullFromComponent(coreComponent.getPreferences());
      }
    }

    public static final class AppInfoProvider implements Provider<AppInfo> {
      public final CoreComponent coreComponent;

      public AppInfoProvider(CoreComponent coreComponent) {
        this.coreComponent = coreComponent;
      }

      @Override
      public AppInfo get() {
        return Preconditions.checkNotNullFromComponent(coreComponent.getAppInfo());
      }
    }

    /**
     * Consumed only by the discovery view model factory.
     */
    public static final class OptimizelyServiceProvider implements Provider<OptimizelyService> {
      public final CoreComponent coreComponent;

      public OptimizelyServiceProvider(CoreComponent coreComponent) {
        this.coreComponent = coreComponent;
      }

      @Override
      public OptimizelyService get() {
        return Preconditions.checkNotNullFromComponent(coreComponent.getOptimizelyService());
      }
    }

    public static final class OfflineSyncJobSchedulerProvider implements Provider<OfflineSyncJobScheduler> {
      public final CoreComponent coreComponent;

      public OfflineSyncJobSchedulerProvider(CoreComponent coreComponent) {
        this.coreComponent = coreComponent;
      }

      @Override
      public OfflineSyncJobScheduler get() {
        // The core getter here is getScheduler, which does not follow the type's name.
        return Preconditions.checkNotNullFromComponent(coreComponent.getScheduler());
      }
    }

    /**
     * Passed to the discovery, videos, topics and popular view model factories.
     */
    public static final class CurrentTimeProvider implements Provider<CurrentTime> {
      public final CoreComponent coreComponent;

      public CurrentTimeProvider(CoreComponent coreComponent) {
        this.coreComponent = coreComponent;
      }

      @Override
      public CurrentTime get() {
        return Preconditions.checkNotNullFromComponent(coreComponent.getCurrentTime());
      }
    }

    /**
     * Passed to the same four view model factories as the current-time provider.
     */
    public static final class RefreshUseCaseProvider implements Provider<RefreshUseCase> {
      public final CoreComponent coreComponent;

      public RefreshUseCaseProvider(CoreComponent coreComponent) {
        this.coreComponent = coreComponent;
      }

      @Override
      public RefreshUseCase get() {
        return Preconditions.checkNotNullFromComponent(coreComponent.getRefreshUseCase());
      }
    }

    /**
     * Consumed only by the discovery view model factory.
     */
    public static final class RatingPromptServiceProvider implements Provider<RatingPromptService> {
      public final CoreComponent coreComponent;

      public RatingPromptServiceProvider(CoreComponent coreComponent) {
        this.coreComponent = coreComponent;
      }

      @Override
      public RatingPromptService get() {
        return Preconditions.checkNotNullFromComponent(coreComponent.getRatingPromptService());
      }
    }

    /**
     * Consumed only by the profile router factory.
     */
    public static final class AppConfigUseCaseProvider implements Provider<AppConfigUseCase> {
      public final CoreComponent coreComponent;

      public AppConfigUseCaseProvider(CoreComponent coreComponent) {
        this.coreComponent = coreComponent;
      }

      @Override
      public AppConfigUseCase get() {
        return Preconditions.checkNotNullFromComponent(coreComponent.getAppConfigUseCase());
      }
    }

    public static final class SMPViewModelProvider implements Provider<SMPViewModel> {
      public final CoreComponent coreComponent;

      public SMPViewModelProvider(CoreComponent coreComponent) {
        this.coreComponent = coreComponent;
      }

      @Override
      public SMPViewModel get() {
        // The core getter is getSmpViewModel; the value is read through the core component each
        // time the videos fragment factory calls get.
        return Preconditions.checkNotNullFromComponent(coreComponent.getSmpViewModel());
      }
    }
  }
}
