/*
 * Builds the object graph for the index, video-wall and vertical-video screens from a
 * CoreComponent and a BottomNavContext, and injects the three matching activities. The static
 * factory() hands out a factory whose create null-checks both inputs and constructs
 * UKIndexComponentImpl, whose constructor wires every provider once through initialize and then
 * initialize2. The nested providers go back to the CoreComponent on every get(), while
 * ContentCellPlugins, the ViewModelFactory and the AppFragmentFactory are cached per component
 * instance. The ViewModelFactory and the edit-my-topics chain depend on each other, so a
 * DelegateFactory stands in until initialize2 closes the loop. Each activity injection pulls the
 * shared AppFragmentFactory, whose fragments receive the shared ViewModelFactory.
 */
package uk.co.quarator.chrysalis.index.di;

import android.content.Context;
import android.content.res.Resources;

import androidx.lifecycle.ViewModel;

import dagger.internal.DaggerGenerated;
import dagger.internal.DelegateFactory;
import dagger.internal.InstanceFactory;
import dagger.internal.MapProviderFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.SingleCheck;

import java.util.Map;

import okhttp3.OkHttpClient;

import uk.co.quarator.analytics.core.TrackingService;
import uk.co.quarator.android.editmytopics.EditMyTopicsViewModel;
import uk.co.quarator.android.editmytopics.follows.FollowableTopicsProvider;
import uk.co.quarator.android.editmytopics.search.SearchProvider;
import uk.co.quarator.android.editmytopics.tabs.EditMyTopicsPagerFragmentProvider;
import uk.co.quarator.android.editmytopics.uas.UASService;
import uk.co.quarator.chrysalis.ablinteractor.FetchRubikContentUseCase;
import uk.co.quarator.chrysalis.core.AppFlavour;
import uk.co.quarator.chrysalis.core.bottomnav.BottomNavContext;
import uk.co.quarator.chrysalis.core.chartbeat.ChartBeat;
import uk.co.quarator.chrysalis.core.di.CoreComponent;
import uk.co.quarator.chrysalis.core.di.modules.AuthBBCHttpClientModule_ProvideBBCHttpClientFactory;
import uk.co.quarator.chrysalis.core.fragment.AppFragmentFactory;
import uk.co.quarator.chrysalis.core.fragment.AppFragmentFactory_Factory;
import uk.co.quarator.chrysalis.core.network.RxJavaScheduler;
import uk.co.quarator.chrysalis.core.optimizely.OptimizelyService;
import uk.co.quarator.chrysalis.core.remoteconfig.usecase.AppConfigUseCase;
import uk.co.quarator.chrysalis.core.sharedpreferences.PreferencesRepository;
import uk.co.quarator.chrysalis.core.viewmodel.ViewModelFactory;
import uk.co.quarator.chrysalis.core.viewmodel.ViewModelFactory_Factory;
import uk.co.quarator.chrysalis.index.ui.IndexActivity;
import uk.co.quarator.chrysalis.index.ui.IndexActivity_MembersInjector;
import uk.co.quarator.chrysalis.index.ui.IndexFragment;
import uk.co.quarator.chrysalis.index.ui.IndexFragment_Factory;
import uk.co.quarator.chrysalis.index.ui.IndexViewModel;
import uk.co.quarator.chrysalis.index.ui.IndexViewModel_Factory;
import uk.co.quarator.chrysalis.verticalvideo.ui.VerticalVideoActivity;
import uk.co.quarator.chrysalis.verticalvideo.ui.VerticalVideoActivity_MembersInjector;
import uk.co.quarator.chrysalis.verticalvideo.ui.VerticalVideoFragment;
import uk.co.quarator.chrysalis.verticalvideo.ui.VerticalVideoFragment_Factory;
import uk.co.quarator.chrysalis.videowall.ui.ChrysalisVideoWallActivity;
import uk.co.quarator.chrysalis.videowall.ui.ChrysalisVideoWallActivity_MembersInjector;
import uk.co.quarator.chrysalis.videowall.ui.ChrysalisVideoWallFragment;
import uk.co.quarator.chrysalis.videowall.ui.ChrysalisVideoWallFragment_Factory;
import uk.co.quarator.chrysalis.mynews.di.modules.FollowsManagerModule_ProvidesFollowManagerFactory;
import uk.co.quarator.chrysalis.mynews.di.modules.MyNewsModule_ProvideCombineDataSourceServiceFactory;
import uk.co.quarator.chrysalis.mynews.di.modules.MyNewsModule_ProvideEditMyTopicsPagerFragmentProviderFactory;
import uk.co.quarator.chrysalis.mynews.di.modules.MyNewsModule_ProvideFollowProviderFactory;
import uk.co.quarator.chrysalis.mynews.di.modules.MyNewsModule_ProvideFollowTopicsContentProviderFactory;
import uk.co.quarator.chrysalis.mynews.di.modules.MyNewsModule_ProvideFollowsStateManagerFactory;
import uk.co.quarator.chrysalis.mynews.di.modules.MyNewsModule_ProvideMyNewsUseCaseFactory;
import uk.co.quarator.chrysalis.mynews.di.modules.MyNewsModule_ProvideNetworkServiceFactory;
import uk.co.quarator.chrysalis.mynews.di.modules.MyNewsModule_ProvideResourcesFactory;
import uk.co.quarator.chrysalis.mynews.di.modules.MyNewsModule_ProvideSearchProviderFactory;
import uk.co.quarator.chrysalis.mynews.di.modules.MyNewsModule_ProvideTopicsCarouselDataLoadingStateServiceFactory;
import uk.co.quarator.chrysalis.mynews.di.modules.MyNewsModule_ProvideTopicsCarouselTrackingFactory;
import uk.co.quarator.chrysalis.mynews.di.modules.MyNewsModule_ProvideUASServiceFactory;
import uk.co.quarator.chrysalis.mynews.di.modules.MyNewsNavigationModule_ProvidesDestinationMapperFactory;
import uk.co.quarator.chrysalis.mynews.di.modules.MyNewsViewModelModule_ProvidesEditMyTopicsViewModelFactory;
import uk.co.quarator.chrysalis.mynews.di.modules.MyNewsViewModelModule_ProvidesEditMyTopicsViewModelMapFactory;
import uk.co.quarator.chrysalis.mynews.di.modules.MyNewsViewModelModule_ProvidesMyNewsViewModelMapFactory;
import uk.co.quarator.chrysalis.mynews.di.modules.MyNewsViewModelModule_ProvidesMyTopicsCarouselViewModelMapFactory;
import uk.co.quarator.chrysalis.mynews.di.modules.UASClientModule_ProvideUASClientFactory;
import uk.co.quarator.chrysalis.mynews.domain.FollowedTopicsContentProvider;
import uk.co.quarator.chrysalis.mynews.domain.MyNewsUseCase;
import uk.co.quarator.chrysalis.mynews.mytopicscarousel.MyTopicsCarouselViewModel;
import uk.co.quarator.chrysalis.mynews.mytopicscarousel.MyTopicsCarouselViewModel_Factory;
import uk.co.quarator.chrysalis.mynews.network.NetworkService;
import uk.co.quarator.chrysalis.mynews.ui.MyNewsViewModel;
import uk.co.quarator.chrysalis.mynews.ui.MyNewsViewModel_Factory;
import uk.co.quarator.chrysalis.navigation.mapper.DirectionsMapper;
import uk.co.quarator.httpclient.BBCHttpClient;
import uk.co.quarator.rubik.baseui.plugin.ContentCellPlugins;
import uk.co.quarator.rubik.baseui.plugin.ContentCellPlugins_Factory;
import uk.co.quarator.rubik.content.Content;
import uk.co.quarator.rubik.plugin.CellPlugin;
import uk.co.quarator.uas.UASClient;
import uk.co.quarator.uas.follows.FollowsManager;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerUKIndexComponent {
  // Each call returns a new factory object that holds no state, so any number of components can be
  // created from it.
  public static UKIndexComponent.Factory factory() {
    return new UKIndexComponentFactory();
  }

  public static final class UKIndexComponentFactory implements UKIndexComponent.Factory {
    @Override
    public UKIndexComponent create(CoreComponent coreComponent, BottomNavContext bottomNavContext) {
      // Both arguments are rejected with a NullPointerException here, before any wiring, so a null
      // core component or navigation context fails at creation rather than at the first get() deep
      // inside the graph.
      Preconditions.checkNotNull(coreComponent);
      Preconditions.checkNotNull(bottomNavContext);
      return new UKIndexComponentImpl(coreComponent, bottomNavContext);
    }

    public UKIndexComponentFactory() {
    }
  }

  // Holds every provider as a field; the fields are filled only by the constructor's two
  // initialize calls, so the object is not ready for injection until the constructor returns.
  public static final class UKIndexComponentImpl implements UKIndexComponent {
    public final UKIndexComponentImpl ukIndexComponentImpl = this;

    public Provider<AppFlavour> appFlavourProvider;

    public Provider<Resources> resourcesProvider;

    public Provider<FollowsManager> followsManagerProvider;

    public Provider<UASService> uASServiceProvider;

    public Provider<SearchProvider> searchProvider;

    public Provider<EditMyTopicsPagerFragmentProvider> editMyTopicsPagerFragmentProvider;

    public Provider<ViewModelFactory> viewModelFactoryProvider;

    public Provider<EditMyTopicsViewModel> editMyTopicsViewModelProvider;

    /**
     * This and myTopicsCarouselViewModelMapProvider are typed as plain ViewModel providers so they
     * can sit beside each other in the class-keyed view model map built in initialize2.
     */
    public Provider<ViewModel> editMyTopicsViewModelMapProvider;

    public Provider<ViewModel> myTopicsCarouselViewModelMapProvider;

    /**
     * Two DirectionsMapper providers coexist: this one, from the index navigation module, feeds
     * IndexViewModel, while destinationMapperProvider, from the my-news navigation module, feeds
     * the my-news and carousel view models; both read the same BottomNavContext.
     */
    public Provider<DirectionsMapper> indexDestinationMapperProvider;

    public Provider<FetchRubikContentUseCase> fetchRubikContentUseCaseProvider;

    public Provider<RxJavaScheduler> rxJavaSchedulerProvider;

    public Provider<BottomNavContext> bottomNavContextProvider;

    public Provider<TrackingService> TrackingServiceProvider;

    public Provider<IndexViewModel> indexViewModelProvider;

    /**
     * Raw-typed because it carries a map from view model class to provider; it is the single input
     * of the ViewModelFactory.
     */
    public Provider viewModelMapProvider;

    public Provider<ChartBeat> chartBeatProvider;

    public Provider<IndexFragment> indexFragmentProvider;

    public Provider<ChrysalisVideoWallFragment> chrysalisVideoWallFragmentProvider;

    public Provider<VerticalVideoFragment> verticalVideoFragmentProvider;

    /**
     * Raw-typed map from fragment class to fragment provider with three entries, read only by the
     * AppFragmentFactory.
     */
    public Provider fragmentMapProvider;

    public Provider<AppFragmentFactory> appFragmentFactoryProvider;

    /**
     * Kept so the inject methods can ask it for AppInfo on every injection; each nested provider
     * holds its own reference to the same object.
     */
    public final CoreComponent coreComponent;

    public UKIndexComponentImpl(CoreComponent coreComponentParam,
        BottomNavContext bottomNavContextParam) {
      // Stored before wiring; initialize must run before initialize2 because the second half reads
      // providers the first half assigns (context, follows, UAS, search, scheduler, tracking,
      // preferences, plugins and the view model factory delegate), and swapping the calls would
      // pass null providers into the factories.
      this.coreComponent = coreComponentParam;
      initialize(coreComponentParam, bottomNavContextParam);
      initialize2(coreComponentParam, bottomNavContextParam);
    }

    public Provider pluginsProvider;

    public Provider<ContentCellPlugins> contentCellPluginsProvider;

    public Provider<OkHttpClient> okHttpClientProvider;

    public Provider<Context> contextProvider;

    public Provider<BBCHttpClient> bBCHttpClientProvider;

    public Provider<NetworkService> networkServiceProvider;

    public Provider<AppConfigUseCase> appConfigUseCaseProvider;

    public Provider<FollowedTopicsContentProvider> followedTopicsContentProvider;

    public Provider<MyNewsUseCase> myNewsUseCaseProvider;

    public Provider<DirectionsMapper> destinationMapperProvider;

    public Provider<FollowableTopicsProvider> followProviderProvider;

    public Provider<PreferencesRepository> preferencesRepositoryProvider;

    public Provider<OptimizelyService> optimizelyServiceProvider;

    public Provider<MyTopicsCarouselViewModel> myTopicsCarouselViewModelProvider;

    public Provider<MyNewsViewModel> myNewsViewModelProvider;

    public Provider<ViewModel> myNewsViewModelMapProvider;

    public Provider<UASClient> uASClientProvider;

    @SuppressWarnings("unchecked")
    public final void initialize(final CoreComponent coreComponentParam,
        final BottomNavContext bottomNavContextParam) {
      // The plugin map is read from the core component on each get(), but the SingleCheck wrapper
      // on the next line builds ContentCellPlugins once per component from the first map it reads.
      this.pluginsProvider = new UKIndexComponentImpl.PluginsProvider(coreComponentParam);
      this.contentCellPluginsProvider = SingleCheck.provider(ContentCellPlugins_Factory.create(pluginsProvider));
      this.contextProvider = new UKIndexComponentImpl.ContextProvider(coreComponentParam);
      this.okHttpClientProvider = new UKIndexComponentImpl.OkHttpClientProvider(coreComponentParam);
      // This HTTP client provider, built from context and OkHttpClient, feeds the network service,
      // follow provider, UAS client and search provider below; it has no caching wrapper, so each
      // consumer's get() goes through the module factory again.
      this.bBCHttpClientProvider = AuthBBCHttpClientModule_ProvideBBCHttpClientFactory.create(contextProvider, okHttpClientProvider);
      this.networkServiceProvider = MyNewsModule_ProvideNetworkServiceFactory.create(bBCHttpClientProvider);
      this.appConfigUseCaseProvider = new UKIndexComponentImpl.AppConfigUseCaseProvider(coreComponentParam);
      // Followed-topics content is built from the network service and app config, and in turn
      // feeds the my-news use case together with the context.
      this.followedTopicsContentProvider = MyNewsModule_ProvideFollowTopicsContentProviderFactory.create(networkServiceProvider, appConfigUseCaseProvider);
      this.myNewsUseCaseProvider = MyNewsModule_ProvideMyNewsUseCaseFactory.create(followedTopicsContentProvider, contextProvider);
      this.rxJavaSchedulerProvider = new UKIndexComponentImpl.RxJavaSchedulerProvider(coreComponentParam);
      // Wraps the BottomNavContext passed to create, so every get() returns that same object; both
      // destination mappers are built from it.
      this.bottomNavContextProvider = InstanceFactory.create(bottomNavContextParam);
      this.destinationMapperProvider = MyNewsNavigationModule_ProvidesDestinationMapperFactory.create(bottomNavContextProvider);
      this.TrackingServiceProvider = new UKIndexComponentImpl.TrackingServiceProvider(coreComponentParam);
      this.followProviderProvider = MyNewsModule_ProvideFollowProviderFactory.create(bBCHttpClientProvider, appConfigUseCaseProvider);
      this.preferencesRepositoryProvider = new UKIndexComponentImpl.PreferencesRepositoryProvider(coreComponentParam);
      this.optimizelyServiceProvider = new UKIndexComponentImpl.OptimizelyServiceProvider(coreComponentParam);
      // The two inline factories take no inputs; the carousel view model provider built here is
      // used twice, as a constructor input of MyNewsViewModel and as its own entry in the view
      // model map.
      this.myTopicsCarouselViewModelProvider = MyTopicsCarouselViewModel_Factory.create(followProviderProvider, MyNewsModule_ProvideTopicsCarouselDataLoadingStateServiceFactory.create(), destinationMapperProvider, MyNewsModule_ProvideTopicsCarouselTrackingFactory.create(), preferencesRepositoryProvider, optimizelyServiceProvider);
      this.myNewsViewModelProvider = MyNewsViewModel_Factory.create(myNewsUseCaseProvider, rxJavaSchedulerProvider, destinationMapperProvider, TrackingServiceProvider, myTopicsCarouselViewModelProvider);
      this.myNewsViewModelMapProvider = MyNewsViewModelModule_ProvidesMyNewsViewModelMapFactory.create(myNewsViewModelProvider);
      this.uASClientProvider = UASClientModule_ProvideUASClientFactory.create(bBCHttpClientProvider, appConfigUseCaseProvider);
      // The follows manager is built from app config and the UAS client; the UAS service and
      // IndexViewModel both depend on it.
      this.followsManagerProvider = FollowsManagerModule_ProvidesFollowManagerFactory.create(appConfigUseCaseProvider, uASClientProvider);
      this.uASServiceProvider = MyNewsModule_ProvideUASServiceFactory.create(followsManagerProvider);
      this.searchProvider = MyNewsModule_ProvideSearchProviderFactory.create(bBCHttpClientProvider, appConfigUseCaseProvider);
      // The view model factory depends on this provider in turn, so its delegate is set in initialize2
      this.viewModelFactoryProvider = new DelegateFactory<>();
      // Receives the delegate, not the finished factory: a get() on viewModelFactoryProvider
      // before initialize2 sets its delegate throws IllegalStateException, so nothing may request
      // a view model factory during initialize.
      this.editMyTopicsPagerFragmentProvider = MyNewsModule_ProvideEditMyTopicsPagerFragmentProviderFactory.create(viewModelFactoryProvider);
    }

    @SuppressWarnings("unchecked")
    public final void initialize2(final CoreComponent coreComponentParam,
        final BottomNavContext bottomNavContextParam) {
      // Resources are derived from the Context provider assigned in initialize, one of the reasons
      // this method has to run second.
      this.resourcesProvider = MyNewsModule_ProvideResourcesFactory.create(contextProvider);
      // The cycle closes here: this view model needs the pager fragment provider, which needs the
      // view model factory, which needs the map that contains this view model; the DelegateFactory
      // lets the whole chain be built before the factory exists.
      this.editMyTopicsViewModelProvider = MyNewsViewModelModule_ProvidesEditMyTopicsViewModelFactory.create(followProviderProvider, uASServiceProvider, MyNewsModule_ProvideFollowsStateManagerFactory.create(), searchProvider, MyNewsModule_ProvideCombineDataSourceServiceFactory.create(), editMyTopicsPagerFragmentProvider, resourcesProvider);
      this.editMyTopicsViewModelMapProvider = MyNewsViewModelModule_ProvidesEditMyTopicsViewModelMapFactory.create(editMyTopicsViewModelProvider);
      this.myTopicsCarouselViewModelMapProvider = MyNewsViewModelModule_ProvidesMyTopicsCarouselViewModelMapFactory.create(myTopicsCarouselViewModelProvider);
      this.fetchRubikContentUseCaseProvider = new UKIndexComponentImpl.FetchRubikContentUseCaseProvider(coreComponentParam);
      this.indexDestinationMapperProvider = IndexNavigationModule_ProvidesDestinationMapperFactory.create(bottomNavContextProvider);
      // IndexViewModel takes the content fetch use case from the core component, the shared
      // scheduler and tracking providers, the index mapper and the follows manager built in
      // initialize.
      this.indexViewModelProvider = IndexViewModel_Factory.create(fetchRubikContentUseCaseProvider, rxJavaSchedulerProvider, indexDestinationMapperProvider, TrackingServiceProvider, followsManagerProvider);
      // Sized for its four entries and keyed by view model class; IndexViewModel's provider is
      // cast to a raw Provider because it is typed to the subclass, while the other three are
      // already ViewModel providers.
      this.viewModelMapProvider = MapProviderFactory.<Class<? extends ViewModel>, ViewModel>builder(4)
          .put(MyNewsViewModel.class, myNewsViewModelMapProvider)
          .put(EditMyTopicsViewModel.class, editMyTopicsViewModelMapProvider)
          .put(MyTopicsCarouselViewModel.class, myTopicsCarouselViewModelMapProvider)
          .put(IndexViewModel.class, (Provider) indexViewModelProvider)
          .build();
      // Puts the real factory behind the delegate, cached with SingleCheck so the pager provider
      // and all three fragment kinds share one ViewModelFactory per component; a DelegateFactory
      // accepts only one delegate, so a second setDelegate would throw.
      DelegateFactory.setDelegate(viewModelFactoryProvider, SingleCheck.provider(ViewModelFactory_Factory.create(viewModelMapProvider)));
      this.chartBeatProvider = new UKIndexComponentImpl.ChartBeatProvider(coreComponentParam);
      this.appFlavourProvider = new UKIndexComponentImpl.AppFlavourProvider(coreComponentParam);
      // The three fragment providers take the same five inputs; ContentCellPlugins and
      // ViewModelFactory are cached shared instances, while the other three are read from the core
      // component on each get().
      this.indexFragmentProvider = IndexFragment_Factory.create(contentCellPluginsProvider, viewModelFactoryProvider, chartBeatProvider, preferencesRepositoryProvider, appFlavourProvider);
      this.chrysalisVideoWallFragmentProvider = ChrysalisVideoWallFragment_Factory.create(contentCellPluginsProvider, viewModelFactoryProvider, chartBeatProvider, preferencesRepositoryProvider, appFlavourProvider);
      this.verticalVideoFragmentProvider = VerticalVideoFragment_Factory.create(contentCellPluginsProvider, viewModelFactoryProvider, chartBeatProvider, preferencesRepositoryProvider, appFlavourProvider);
      this.fragmentMapProvider = MapProviderFactory.builder(3)
          .put(IndexFragment.class, (Provider) indexFragmentProvider)
          .put(ChrysalisVideoWallFragment.class, (Provider) chrysalisVideoWallFragmentProvider)
          .put(VerticalVideoFragment.class, (Provider) verticalVideoFragmentProvider)
          .build();
      // Cached per component, so every IndexActivity injected by this component shares one
      // AppFragmentFactory. That factory is backed by the fragment map (index, video wall, vertical video).
      this.appFragmentFactoryProvider = SingleCheck.provider(AppFragmentFactory_Factory.create(fragmentMapProvider));
    }

    /**
     * Reads the cached AppFragmentFactory, creating it on the first injection of any of the three
     * activities, then fetches AppInfo from the core component afresh; a null AppInfo throws a
     * NullPointerException after the fragment factory is already set on the activity.
     */
    public final IndexActivity injectIndexActivity(IndexActivity instance) {
      IndexActivity_MembersInjector.injectFragmentFactory(instance, appFragmentFactoryProvider.get());
      IndexActivity_MembersInjector.injectAppInfo(instance, Preconditions.checkNotNullFromComponent(coreComponent.getAppInfo()));
      return instance;
    }

    @Override
    public void inject(IndexActivity target) {
      // The returned instance is discarded because the activity is modified in place.
      injectIndexActivity(target);
    }

    public final ChrysalisVideoWallActivity injectChrysalisVideoWallActivity(
        ChrysalisVideoWallActivity instance) {
      // Same two injections as for IndexActivity through the video-wall activity's own member
      // injector; the fragment factory object is the very one IndexActivity receives from this
      // component.
      ChrysalisVideoWallActivity_MembersInjector.injectFragmentFactory(instance, appFragmentFactoryProvider.get());
      ChrysalisVideoWallActivity_MembersInjector.injectAppInfo(instance, Preconditions.checkNotNullFromComponent(coreComponent.getAppInfo()));
      return instance;
    }

    @Override
    public void inject(ChrysalisVideoWallActivity target) {
      injectChrysalisVideoWallActivity(target);
    }

    public final VerticalVideoActivity injectVerticalVideoActivity(VerticalVideoActivity instance) {
      // Same pattern again, so all three activity kinds end up holding one AppFragmentFactory per
      // component.
      VerticalVideoActivity_MembersInjector.injectFragmentFactory(instance, appFragmentFactoryProvider.get());
      VerticalVideoActivity_MembersInjector.injectAppInfo(instance, Preconditions.checkNotNullFromComponent(coreComponent.getAppInfo()));
      return instance;
    }

    @Override
    public void inject(VerticalVideoActivity target) {
      injectVerticalVideoActivity(target);
    }

    /**
     * Adapter that turns a core component getter into a Provider; nothing is cached, so each get()
     * calls getPlugins again and a null result throws a NullPointerException.
     */
    public static final class PluginsProvider
        implements Provider<Map<Class<? extends Content>, javax.inject.Provider<CellPlugin>>> {
      public final CoreComponent coreComponent;

      public PluginsProvider(CoreComponent coreComponent) {
        this.coreComponent = coreComponent;
      }

      @Override
      public Map<Class<? extends Content>, javax.inject.Provider<CellPlugin>> get() {
        return Preconditions.checkNotNullFromComponent(coreComponent.getPlugins());
      }
    }

    /**
     * Same adapter pattern for app config; the follow provider, UAS client, follows manager,
     * search provider and followed-topics content provider all read through this one object.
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

    public static final class OkHttpClientProvider implements Provider<OkHttpClient> {
      public final CoreComponent coreComponent;

      public OkHttpClientProvider(CoreComponent coreComponent) {
        this.coreComponent = coreComponent;
      }

      @Override
      public OkHttpClient get() {
        return Preconditions.checkNotNullFromComponent(coreComponent.getOkHttpClient());
      }
    }

    /**
     * Context is read fresh on every get(); it feeds the HTTP client, the my-news use case and the
     * Resources provider.
     */
    public static final class ContextProvider implements Provider<Context> {
      public final CoreComponent coreComponent;

      public ContextProvider(CoreComponent coreComponent) {
        this.coreComponent = coreComponent;
      }

      @Override
      public Context get() {
        return Preconditions.checkNotNullFromComponent(coreComponent.getContext());
      }
    }

    public static final class PreferencesRepositoryProvider implements Provider<PreferencesRepository> {
      public final CoreComponent coreComponent;

      public PreferencesRepositoryProvider(CoreComponent coreComponent) {
        this.coreComponent = coreComponent;
      }

      @Override
      public PreferencesRepository get() {
        return Preconditions.checkNotNullFromComponent(coreComponent.getPreferences());
      }
    }

    public static final class FetchRubikContentUseCaseProvider implements Provider<FetchRubikContentUseCase> {
      public final CoreComponent coreComponent;

      public FetchRubikContentUseCaseProvider(CoreComponent coreComponent) {
        this.coreComponent = coreComponent;
      }

      @Override
      public FetchRubikContentUseCase get() {
        return Preconditions.checkNotNullFromComponent(coreComponent.getFetchRubikContentUseCase());
      }
    }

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

    public static final class ChartBeatProvider implements Provider<ChartBeat> {
      public final CoreComponent coreComponent;

      public ChartBeatProvider(CoreComponent coreComponent) {
        this.coreComponent = coreComponent;
      }

      @Override
      public ChartBeat get() {
        return Preconditions.checkNotNullFromComponent(coreComponent.getChartBeat());
      }
    }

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

    /**
     * The tracking service reaches both MyNewsViewModel and IndexViewModel through this one
     * provider, which asks the core component again on each get().
     */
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
  }
}
