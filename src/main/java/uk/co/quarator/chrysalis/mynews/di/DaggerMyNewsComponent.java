/*
 * Builds the dependency graph for the my-news feature from a CoreComponent and a BottomNavContext,
 * and injects EditMyNewsActivity from that graph. The static factory returns a Factory whose
 * create checks both arguments and constructs CoreComponentImpl. Its constructor wires the
 * providers in two passes: initialize builds the HTTP, network, use-case and view-model providers,
 * and initialize2 builds the keyed view-model and fragment maps and completes the one deferred
 * provider. Core services are not held directly; small adapter classes ask the CoreComponent on
 * each get. Injection then pulls a cached fragment factory and the app info into the activity.
 */
package uk.co.quarator.chrysalis.mynews.di;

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
import uk.co.quarator.chrysalis.core.bottomnav.BottomNavContext;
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
import uk.co.quarator.chrysalis.mynews.ui.EditMyNewsActivity;
import uk.co.quarator.chrysalis.mynews.ui.EditMyNewsActivity_MembersInjector;
import uk.co.quarator.chrysalis.mynews.ui.EditMyNewsFragment;
import uk.co.quarator.chrysalis.mynews.ui.EditMyNewsFragment_Factory;
import uk.co.quarator.chrysalis.mynews.ui.FollowingFragment;
import uk.co.quarator.chrysalis.mynews.ui.FollowingFragment_Factory;
import uk.co.quarator.chrysalis.mynews.ui.MyNewsFragment;
import uk.co.quarator.chrysalis.mynews.ui.MyNewsFragment_Factory;
import uk.co.quarator.chrysalis.mynews.ui.MyNewsViewModel;
import uk.co.quarator.chrysalis.mynews.ui.MyNewsViewModel_Factory;
import uk.co.quarator.chrysalis.mynews.ui.SuggestionsFragment;
import uk.co.quarator.chrysalis.mynews.ui.SuggestionsFragment_Factory;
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
public final class DaggerMyNewsComponent {
  // The returned Factory has no state, so every call gives an equivalent, independent factory.
  public static MyNewsComponent.Factory factory() {
    return new Factory();
  }

  public static final class Factory implements MyNewsComponent.Factory {
    @Override
    public MyNewsComponent create(CoreComponent coreComponent, BottomNavContext bottomNavContext) {
      // Both arguments are checked before any wiring, so a null fails here with a
      // NullPointerException rather than later inside a provider.
      Preconditions.checkNotNull(coreComponent);
      Preconditions.checkNotNull(bottomNavContext);
      return new CoreComponentImpl(coreComponent, bottomNavContext);
    }
  }

  // Each instance owns its own provider graph. Two create calls therefore yield separate
  // SingleCheck caches and separate fragment and view-model factories.
  public static final class CoreComponentImpl implements MyNewsComponent {
    public final CoreComponent coreComponent;

    public final CoreComponentImpl coreComponentImpl = this;

    public Provider<FollowsManager> providesFollowManagerProvider;

    public Provider<UASClient> provideUASClientProvider;

    public Provider<Context> getContextProvider;

    public Provider<OkHttpClient> getOkHttpClientProvider;

    public Provider<BBCHttpClient> provideBBCHttpClientProvider;

    public Provider<AppConfigUseCase> getAppConfigUseCaseProvider;

    public Provider<UASService> provideUASServiceProvider;

    public Provider<SearchProvider> provideSearchProvider;

    public Provider<Resources> provideResourcesProvider;

    public Provider<PreferencesRepository> getPreferencesProvider;

    public Provider<TrackingService> getTrackingServiceProvider;

    public Provider<EditMyTopicsPagerFragmentProvider> provideEditMyTopicsPagerFragmentProvider;

    public Provider<FollowableTopicsProvider> provideFollowProvider;

    public Provider<ViewModelFactory> viewModelFactoryProvider;

    public Provider<EditMyTopicsViewModel> providesEditMyTopicsViewModelProvider;

    public Provider<ViewModel> providesEditMyTopicsViewModelMapProvider;

    public Provider<NetworkService> provideNetworkServiceProvider;

    public Provider<FollowedTopicsContentProvider> provideFollowTopicsContentProvider;

    public Provider<MyNewsUseCase> provideMyNewsUseCaseProvider;

    public Provider<RxJavaScheduler> getRxJavaSchedulerProvider;

    public Provider<BottomNavContext> bottomNavContextProvider;

    public Provider<OptimizelyService> getOptimizelyServiceProvider;

    public Provider<MyTopicsCarouselViewModel> myTopicsCarouselViewModelProvider;

    public Provider<ViewModel> providesMyTopicsCarouselViewModelMapProvider;

    public Provider<DirectionsMapper> providesDestinationMapperProvider;

    public Provider<MyNewsViewModel> myNewsViewModelProvider;

    public Provider<ViewModel> providesMyNewsViewModelMapProvider;

    /**
     * Raw Provider of the map from view-model class to its ViewModel provider. It is filled in
     * initialize2 and is the only input to the ViewModelFactory.
     */
    public Provider viewModelMapProvider;

    public Provider<AppFragmentFactory> appFragmentFactoryProvider;

    public CoreComponentImpl(CoreComponent coreComponent,
        BottomNavContext bottomNavContextParam) {
      this.coreComponent = coreComponent;
      // Order matters: initialize2 reads providers that initialize assigns, such as the
      // edit-topics and carousel view-model providers, viewModelFactoryProvider and the tracking
      // provider. Running it first would hand null providers to the factories.
      initialize(coreComponent, bottomNavContextParam);
      initialize2(coreComponent, bottomNavContextParam);
    }

    /**
     * Although declared after the constructor, this field and the ones below it are assigned in
     * initialize2.
     */
    public Provider getPluginsProvider;

    public Provider<ContentCellPlugins> contentCellPluginsProvider;

    public Provider<EditMyNewsFragment> editMyNewsFragmentProvider;

    public Provider<FollowingFragment> followingFragmentProvider;

    public Provider<MyNewsFragment> myNewsFragmentProvider;

    public Provider<SuggestionsFragment> suggestionsFragmentProvider;

    /**
     * Raw Provider of the map from fragment class to fragment provider that backs
     * AppFragmentFactory.
     */
    public Provider fragmentMapProvider;

    @SuppressWarnings("unchecked")
    public final void initialize(final CoreComponent coreComponent,
        final BottomNavContext bottomNavContextParam) {
      // These adapters only keep the CoreComponent reference, so nothing is fetched from the core
      // until a downstream get runs.
      this.getContextProvider = new GetContextProvider(coreComponent);
      this.getOkHttpClientProvider = new GetOkHttpClientProvider(coreComponent);
      // This HTTP client provider feeds the network service, follow, UAS client and search
      // providers. It is not wrapped in SingleCheck, so each downstream get calls the module
      // method again.
      this.provideBBCHttpClientProvider = AuthBBCHttpClientModule_ProvideBBCHttpClientFactory.create(getContextProvider, getOkHttpClientProvider);
      this.provideNetworkServiceProvider = MyNewsModule_ProvideNetworkServiceFactory.create(provideBBCHttpClientProvider);
      this.getAppConfigUseCaseProvider = new GetAppConfigUseCaseProvider(coreComponent);
      this.provideFollowTopicsContentProvider = MyNewsModule_ProvideFollowTopicsContentProviderFactory.create(provideNetworkServiceProvider, getAppConfigUseCaseProvider);
      this.provideMyNewsUseCaseProvider = MyNewsModule_ProvideMyNewsUseCaseFactory.create(provideFollowTopicsContentProvider, getContextProvider);
      this.getRxJavaSchedulerProvider = new GetRxJavaSchedulerProvider(coreComponent);
      // InstanceFactory wraps the object passed to create, so every get returns that same
      // BottomNavContext.
      this.bottomNavContextProvider = InstanceFactory.create(bottomNavContextParam);
      this.providesDestinationMapperProvider = MyNewsNavigationModule_ProvidesDestinationMapperFactory.create(bottomNavContextProvider);
      this.getTrackingServiceProvider = new GetTrackingServiceProvider(coreComponent);
      this.provideFollowProvider = MyNewsModule_ProvideFollowProviderFactory.create(provideBBCHttpClientProvider, getAppConfigUseCaseProvider);
      this.getPreferencesProvider = new GetPreferencesProvider(coreComponent);
      this.getOptimizelyServiceProvider = new GetOptimizelyServiceProvider(coreComponent);
      // The data-loading-state and tracking inputs come from module factories that take no
      // dependencies, so they are created inline instead of being kept in fields.
      this.myTopicsCarouselViewModelProvider = MyTopicsCarouselViewModel_Factory.create(provideFollowProvider, MyNewsModule_ProvideTopicsCarouselDataLoadingStateServiceFactory.create(), providesDestinationMapperProvider, MyNewsModule_ProvideTopicsCarouselTrackingFactory.create(), getPreferencesProvider, getOptimizelyServiceProvider);
      // MyNewsViewModel depends on the carousel view-model provider directly. That provider is
      // also registered under its own key in the view-model map in initialize2.
      this.myNewsViewModelProvider = MyNewsViewModel_Factory.create(provideMyNewsUseCaseProvider, getRxJavaSchedulerProvider, providesDestinationMapperProvider, getTrackingServiceProvider, myTopicsCarouselViewModelProvider);
      // Map-entry providers retype a concrete view-model provider as Provider<ViewModel> so it can
      // sit in the class-keyed map.
      this.providesMyNewsViewModelMapProvider = MyNewsViewModelModule_ProvidesMyNewsViewModelMapFactory.create(myNewsViewModelProvider);
      this.provideUASClientProvider = UASClientModule_ProvideUASClientFactory.create(provideBBCHttpClientProvider, getAppConfigUseCaseProvider);
      this.providesFollowManagerProvider = FollowsManagerModule_ProvidesFollowManagerFactory.create(getAppConfigUseCaseProvider, provideUASClientProvider);
      this.provideUASServiceProvider = MyNewsModule_ProvideUASServiceFactory.create(providesFollowManagerProvider);
      this.provideSearchProvider = MyNewsModule_ProvideSearchProviderFactory.create(provideBBCHttpClientProvider, getAppConfigUseCaseProvider);
      // Delegate is set in initialize2 once the view model map exists
      this.viewModelFactoryProvider = new DelegateFactory<>();
      // The pager fragment provider receives the placeholder, not a finished ViewModelFactory
      // provider. This is needed because of a cycle: the view-model factory needs the map, the map
      // needs the edit-topics view model, that view model needs this pager provider, and this
      // pager provider needs the view-model factory.
      this.provideEditMyTopicsPagerFragmentProvider = MyNewsModule_ProvideEditMyTopicsPagerFragmentProviderFactory.create(viewModelFactoryProvider);
      this.provideResourcesProvider = MyNewsModule_ProvideResourcesFactory.create(getContextProvider);
      // The follows-state-manager and combine-data-source inputs have no dependencies and are
      // built inline. The remaining inputs are providers assigned earlier in this method, so their
      // order above must be kept.
      this.providesEditMyTopicsViewModelProvider = MyNewsViewModelModule_ProvidesEditMyTopicsViewModelFactory.create(provideFollowProvider, provideUASServiceProvider, MyNewsModule_ProvideFollowsStateManagerFactory.create(), provideSearchProvider, MyNewsModule_ProvideCombineDataSourceServiceFactory.create(), provideEditMyTopicsPagerFragmentProvider, provideResourcesProvider);
    }

    @SuppressWarnings("unchecked")
    public final void initialize2(final CoreComponent coreComponent,
        final BottomNavContext bottomNavContextParam) {
      // These entry providers read providers assigned in initialize, which is why this code lives
      // in the second pass.
      this.providesEditMyTopicsViewModelMapProvider = MyNewsViewModelModule_ProvidesEditMyTopicsViewModelMapFactory.create(providesEditMyTopicsViewModelProvider);
      this.providesMyTopicsCarouselViewModelMapProvider = MyNewsViewModelModule_ProvidesMyTopicsCarouselViewModelMapFactory.create(myTopicsCarouselViewModelProvider);
      // The builder size matches the three class keys put here: MyNewsViewModel,
      // EditMyTopicsViewModel and MyTopicsCarouselViewModel.
      this.viewModelMapProvider = MapProviderFactory.<Class<? extends ViewModel>, ViewModel>builder(3).put(MyNewsViewModel.class, providesMyNewsViewModelMapProvider).put(EditMyTopicsViewModel.class, providesEditMyTopicsViewModelMapProvider).put(MyTopicsCarouselViewModel.class, providesMyTopicsCarouselViewModelMapProvider).build();
      // This closes the cycle started in initialize. Any get on viewModelFactoryProvider before
      // this line would fail, because a DelegateFactory without a delegate throws
      // IllegalStateException. SingleCheck caches the first ViewModelFactory, so all fragments and
      // the pager provider on this component share one instance.
      DelegateFactory.setDelegate(viewModelFactoryProvider, SingleCheck.provider(ViewModelFactory_Factory.create(viewModelMapProvider)));
      this.getPluginsProvider = new GetPluginsProvider(coreComponent);
      // The plugin map is read from the core once, through the cached ContentCellPlugins, on the
      // first get.
      this.contentCellPluginsProvider = SingleCheck.provider(ContentCellPlugins_Factory.create(getPluginsProvider));
      // Each fragment provider is unscoped, so each get builds a new fragment. All four share the
      // one cached ViewModelFactory through viewModelFactoryProvider.
      this.myNewsFragmentProvider = MyNewsFragment_Factory.create(viewModelFactoryProvider, contentCellPluginsProvider, getTrackingServiceProvider, getOptimizelyServiceProvider);
      this.editMyNewsFragmentProvider = EditMyNewsFragment_Factory.create(viewModelFactoryProvider, getTrackingServiceProvider);
      this.followingFragmentProvider = FollowingFragment_Factory.create(viewModelFactoryProvider);
      this.suggestionsFragmentProvider = SuggestionsFragment_Factory.create(viewModelFactoryProvider);
      // The raw casts let providers of four different fragment types share one map. The builder
      // size of 4 equals the number of puts.
      this.fragmentMapProvider = MapProviderFactory.builder(4).put(MyNewsFragment.class, (Provider) myNewsFragmentProvider).put(EditMyNewsFragment.class, (Provider) editMyNewsFragmentProvider).put(FollowingFragment.class, (Provider) followingFragmentProvider).put(SuggestionsFragment.class, (Provider) suggestionsFragmentProvider).build();
      // Caching means every injection from this component receives the same AppFragmentFactory,
      // and so the same fragment map.
      this.appFragmentFactoryProvider = SingleCheck.provider(AppFragmentFactory_Factory.create(fragmentMapProvider));
    }

    @Override
    public void inject(EditMyNewsActivity editMyNewsActivity) {
      injectEditMyNewsActivity(editMyNewsActivity);
    }

    /**
     * The fragment factory's first get builds it and the whole fragment map. The app info is
     * fetched fresh from the core on every injection. A null from the core ends in a
     * NullPointerException through checkNotNullFromComponent.
     */
    public final EditMyNewsActivity injectEditMyNewsActivity(EditMyNewsActivity instance) {
      EditMyNewsActivity_MembersInjector.injectFragmentFactory(instance, appFragmentFactoryProvider.get());
      EditMyNewsActivity_MembersInjector.injectAppInfo(instance, Preconditions.checkNotNullFromComponent(coreComponent.getAppInfo()));
      return instance;
    }

    /**
     * Each adapter class below follows this pattern: it holds the CoreComponent, calls one getter
     * on every get without caching, and rejects a null result through checkNotNullFromComponent.
     */
    public static final class GetContextProvider implements Provider<Context> {
      public final CoreComponent coreComponent;

      public GetContextProvider(CoreComponent coreComponent) {
        this.coreComponent = coreComponent;
      }

      @Override
      public Context get() {
        return Preconditions.checkNotNullFromComponent(coreComponent.getContext());
      }
    }

    public static final class GetOkHttpClientProvider implements Provider<OkHttpClient> {
      public final CoreComponent coreComponent;

      public GetOkHttpClientProvider(CoreComponent coreComponent) {
        this.coreComponent = coreComponent;
      }

      @Override
      public OkHttpClient get() {
        return Preconditions.checkNotNullFromComponent(coreComponent.getOkHttpClient());
      }
    }

    public static final class GetAppConfigUseCaseProvider implements Provider<AppConfigUseCase> {
      public final CoreComponent coreComponent;

      public GetAppConfigUseCaseProvider(CoreComponent coreComponent) {
        this.coreComponent = coreComponent;
      }

      @Override
      public AppConfigUseCase get() {
        return Preconditions.checkNotNullFromComponent(coreComponent.getAppConfigUseCase());
      }
    }

    public static final class GetRxJavaSchedulerProvider implements Provider<RxJavaScheduler> {
      public final CoreComponent coreComponent;

      public GetRxJavaSchedulerProvider(CoreComponent coreComponent) {
        this.coreComponent = coreComponent;
      }

      @Override
      public RxJavaScheduler get() {
        return Preconditions.checkNotNullFromComponent(coreComponent.getRxJavaScheduler());
      }
    }

    public static final class GetPreferencesProvider implements Provider<PreferencesRepository> {
      public final CoreComponent coreComponent;

      public GetPreferencesProvider(CoreComponent coreComponent) {
        this.coreComponent = coreComponent;
      }

      @Override
      public PreferencesRepository get() {
        return Preconditions.checkNotNullFromComponent(coreComponent.getPreferences());
      }
    }

    public static final class GetTrackingServiceProvider implements Provider<TrackingService> {
      public final CoreComponent coreComponent;

      public GetTrackingServiceProvider(CoreComponent coreComponent) {
        this.coreComponent = coreComponent;
      }

      @Override
      public TrackingService get() {
        return Preconditions.checkNotNullFromComponent(coreComponent.getTrackingService());
      }
    }

    public static final class GetOptimizelyServiceProvider implements Provider<OptimizelyService> {
      public final CoreComponent coreComponent;

      public GetOptimizelyServiceProvider(CoreComponent coreComponent) {
        this.coreComponent = coreComponent;
      }

      @Override
      public OptimizelyService get() {
        return Preconditions.checkNotNullFromComponent(coreComponent.getOptimizelyService());
      }
    }

    /**
     * The value type uses javax.inject.Provider because that is what the core's getPlugins result
     * is typed with. Each Content subclass maps to a lazy CellPlugin provider.
     */
    public static final class GetPluginsProvider
        implements Provider<Map<Class<? extends Content>, javax.inject.Provider<CellPlugin>>> {
      public final CoreComponent coreComponent;

      public GetPluginsProvider(CoreComponent coreComponent) {
        this.coreComponent = coreComponent;
      }

      @Override
      public Map<Class<? extends Content>, javax.inject.Provider<CellPlugin>> get() {
        return Preconditions.checkNotNullFromComponent(coreComponent.getPlugins());
      }
    }
  }
}
