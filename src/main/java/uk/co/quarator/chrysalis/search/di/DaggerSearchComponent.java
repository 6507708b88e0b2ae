/*
 * Builds the search screen's object graph from a CoreComponent and a BottomNavContext. factory()
 * returns a Factory whose create checks both arguments and builds SearchComponentImpl, whose
 * constructor wires every provider at once in initialize. Core bindings are read through
 * CoreProvider, and the search repository, use case, topics list and SearchViewModel are chained
 * on top. A map of view-model providers feeds the ViewModelFactory, which, together with the
 * direction mapper for the bottom-nav context, feeds SearchFragment. inject sets the resulting
 * AppFragmentFactory on SearchActivity.
 */
package uk.co.quarator.chrysalis.search.di;

import android.content.Context;
import androidx.lifecycle.ViewModel;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.MapProviderFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.SingleCheck;
import okhttp3.OkHttpClient;
import uk.co.quarator.analytics.telemetry.service.MonitoringService;
import uk.co.quarator.chrysalis.core.bottomnav.BottomNavContext;
import uk.co.quarator.chrysalis.core.di.CoreComponent;
import uk.co.quarator.chrysalis.core.di.modules.AuthBBCHttpClientModule_ProvideBBCHttpClientFactory;
import uk.co.quarator.chrysalis.core.di.modules.RemoteResolverModule_ProvideNetworkRepositoryFactory;
import uk.co.quarator.chrysalis.core.di.modules.RemoteResolverModule_ProvideRemoteRepositoryFactory;
import uk.co.quarator.chrysalis.core.di.modules.RemoteResolverModule_ProvideResponseExtractorFactory;
import uk.co.quarator.chrysalis.core.di.modules.RemoteResolverModule_ProvideUrlBuilderFactory;
import uk.co.quarator.chrysalis.core.fragment.AppFragmentFactory;
import uk.co.quarator.chrysalis.core.fragment.AppFragmentFactory_Factory;
import uk.co.quarator.chrysalis.core.network.DispatcherProvider_Factory;
import uk.co.quarator.chrysalis.core.remoteconfig.usecase.AppConfigUseCase;
import uk.co.quarator.chrysalis.core.remoteconfig.usecase.RemoteConfigRepository;
import uk.co.quarator.chrysalis.core.feature.DeepLinkResolverUrlProvider;
import uk.co.quarator.chrysalis.core.sharedpreferences.PreferencesRepository;
import uk.co.quarator.chrysalis.core.util.URIEncoder;
import uk.co.quarator.chrysalis.core.viewmodel.ViewModelFactory;
import uk.co.quarator.chrysalis.search.ui.SearchActivity;
import uk.co.quarator.chrysalis.search.ui.SearchActivity_MembersInjector;
import uk.co.quarator.chrysalis.search.ui.SearchFragment;
import uk.co.quarator.chrysalis.search.ui.SearchFragment_Factory;
import uk.co.quarator.chrysalis.search.ui.SearchViewModel;
import uk.co.quarator.chrysalis.search.ui.SearchViewModel_Factory;
import uk.co.quarator.rubik.rubiktime.CurrentTime;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DaggerSearchComponent {
  public static SearchComponent.Factory factory() {
    return new Factory();
  }

  public static final class Factory implements SearchComponent.Factory {
    @Override
    public SearchComponent create(CoreComponent coreComponent, BottomNavContext bottomNavContext) {
      // A null argument fails here, at creation, not at a later get().
      Preconditions.checkNotNull(coreComponent);
      Preconditions.checkNotNull(bottomNavContext);
      return new SearchComponentImpl(coreComponent, bottomNavContext);
    }
  }

  public static final class SearchComponentImpl implements SearchComponent {
    public Provider<Context> contextProvider;

    public Provider<PreferencesRepository> preferencesRepositoryProvider;

    public Provider searchRepositoryProvider;

    public Provider articleSearchUseCaseProvider;

    public Provider searchTopicsListProvider;

    public Provider<SearchViewModel> searchViewModelProvider;

    public Provider mapOfClassOfAndProviderOfViewModelProvider;

    public Provider<ViewModelFactory> providesSearchViewModelFactoryProvider;

    public Provider bottomNavContextProvider;

    public Provider mapOfClassOfAndProviderOfFragmentProvider;

    public Provider<AppFragmentFactory> appFragmentFactoryProvider;

    public SearchComponentImpl(CoreComponent coreComponentParam,
        BottomNavContext bottomNavContextParam) {
      initialize(coreComponentParam, bottomNavContextParam);
    }

    /**
     * Order matters: each provider is built from ones assigned above it, so moving a line earlier
     * would pass a still-null field into a factory.
     */
    public final void initialize(final CoreComponent core,
        final BottomNavContext bottomNavContextParam) {
      // Reads core.getContext on every get(), not once.
      this.contextProvider = new CoreProvider<Context>(core::getContext);
      this.preferencesRepositoryProvider = new CoreProvider<PreferencesRepository>(core::getPreferences);
      // Not wrapped in DoubleCheck or SingleCheck, so this class keeps no copy. The remote
      // repository is built from a URL builder, a network repository over core's OkHttpClient,
      // preferences and the deep-link resolver URL provider.
      Provider remoteRepositoryProvider = RemoteResolverModule_ProvideRemoteRepositoryFactory.create(
          RemoteResolverModule_ProvideUrlBuilderFactory.create(),
          RemoteResolverModule_ProvideNetworkRepositoryFactory.create(new CoreProvider<OkHttpClient>(core::getOkHttpClient), RemoteResolverModule_ProvideResponseExtractorFactory.create()),
          preferencesRepositoryProvider, new CoreProvider<DeepLinkResolverUrlProvider>(core::getDeepLinkResolverUrlProvider));
      // DoubleCheck computes the team-endpoint and tablet flags once per component, with locking.
      // The repository and its network layer, which run on the no-cache telemetry client, are not
      // cached here.
      this.searchRepositoryProvider = SearchModule_ProvideSearchRepositoryFactory.create(
          SearchModule_ProvideNetworkRepositoryFactory.create(new CoreProvider<OkHttpClient>(core::getNoCacheTelemetryEnabledClient), SearchModule_ProvideExtractorFactory.create()),
          DoubleCheck.provider(SearchModule_ProvidesIsTeamEndpointFactory.create(preferencesRepositoryProvider)),
          DoubleCheck.provider(SearchModule_ProvidesIsTabletFactory.create(contextProvider)),
          remoteRepositoryProvider);
      // Combines a search config built from remote config and context with the repository and the
      // URI encoder.
      this.articleSearchUseCaseProvider = SearchModule_ProvideSearchInteractorFactory.create(
          SearchModule_ProvideSearchConfigUseCaseFactory.create(new CoreProvider<RemoteConfigRepository>(core::getRemoteConfigRepository), contextProvider),
          searchRepositoryProvider, new CoreProvider<URIEncoder>(core::getUriEncoder));
      Provider<AppConfigUseCase> appConfigUseCaseProvider = new CoreProvider<AppConfigUseCase>(core::getAppConfigUseCase);
      // The topics list gets an HTTP client built from context and core's OkHttpClient, plus the
      // app config use case that the view model also receives.
      this.searchTopicsListProvider = SearchModule_ProvideSearchTopicsProviderFactory.create(
          AuthBBCHttpClientModule_ProvideBBCHttpClientFactory.create(contextProvider, new CoreProvider<OkHttpClient>(core::getOkHttpClient)),
          appConfigUseCaseProvider, contextProvider);
      // Unwrapped, so each get() asks for a new SearchViewModel.
      this.searchViewModelProvider = SearchViewModel_Factory.create(articleSearchUseCaseProvider, DispatcherProvider_Factory.create(), SearchModule_ProvidePagingConfigFactory.create(), new CoreProvider<CurrentTime>(core::getCurrentTime), searchTopicsListProvider, new CoreProvider<MonitoringService>(core::getMonitoringService), appConfigUseCaseProvider);
      // A map with one entry, keyed by SearchViewModel.class; a view model class missing from it
      // cannot be found through this map.
      this.mapOfClassOfAndProviderOfViewModelProvider = MapProviderFactory.<Class<? extends ViewModel>, ViewModel>builder(1)
          .put(SearchViewModel.class, (Provider) ViewModelModule_BindSearchViewModelFactory.create(searchViewModelProvider))
          .build();
      // SingleCheck caches the first factory without locking, so concurrent first calls may each
      // build one, but later calls reuse the stored one.
      this.providesSearchViewModelFactoryProvider = SingleCheck.provider(ViewModelModule_ProvidesSearchViewModelFactoryFactory.create(mapOfClassOfAndProviderOfViewModelProvider));
      // Always returns the BottomNavContext passed to create.
      this.bottomNavContextProvider = InstanceFactory.create(bottomNavContextParam);
      // Only SearchFragment is registered; its factory gets the ViewModelFactory and a direction
      // mapper built from the bottom-nav context.
      this.mapOfClassOfAndProviderOfFragmentProvider = MapProviderFactory.builder(1)
          .put(SearchFragment.class, (Provider) SearchFragment_Factory.create(providesSearchViewModelFactoryProvider, SearchNavigationModule_ProvideDirectionMapperFactory.create(bottomNavContextProvider)))
          .build();
      this.appFragmentFactoryProvider = SingleCheck.provider(AppFragmentFactory_Factory.create(mapOfClassOfAndProviderOfFragmentProvider));
    }

    /**
     * Sets the activity's fragment factory from the cached AppFragmentFactory and returns the same
     * activity.
     */
    public final SearchActivity injectSearchActivity(SearchActivity instance) {
      SearchActivity_MembersInjector.injectFragmentFactory(instance, appFragmentFactoryProvider.get());
      return instance;
    }

    /**
     * The only injection entry point; it delegates to injectSearchActivity.
     */
    @Override
    public void inject(SearchActivity fragment) {
      injectSearchActivity(fragment);
    }

    /**
     * Reads a binding that CoreComponent exposes, on every get().
     */
    public static final class CoreProvider<T> implements Provider<T> {
      /**
       * Any getter that takes no arguments fits, such as core::getContext above.
       */
      public final java.util.function.Supplier<T> getter;

      public CoreProvider(java.util.function.Supplier<T> getter) {
        this.getter = getter;
      }

      @Override
      public T get() {
        // checkNotNullFromComponent throws if the core getter returns null, so a missing core
        // binding fails at the first get().
        return Preconditions.checkNotNullFromComponent(getter.get());
      }
    }
  }
}
