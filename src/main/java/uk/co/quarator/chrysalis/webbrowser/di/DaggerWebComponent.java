/*
 * Builds the web browser feature's Dagger component on top of CoreComponent. The factory checks
 * its inputs and creates WebComponentImpl, whose initialize wires a provider graph once. Core
 * services come in through small adapter providers. From them it builds the link-resolving chain
 * and the WebViewViewModel, then a ViewModelFactory over a one-entry view model map. Last comes an
 * AppFragmentFactory over a one-entry fragment map holding WebBrowserFragment. Only
 * WebBrowserActivity has fields injected.
 */
package uk.co.quarator.chrysalis.webbrowser.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.MapProviderFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.SingleCheck;

import okhttp3.OkHttpClient;

import uk.co.quarator.analytics.core.TrackingService;
import uk.co.quarator.chrysalis.colca.core.Repository;
import uk.co.quarator.chrysalis.colca.source.okhttp.FetchOptions;
import uk.co.quarator.chrysalis.core.bottomnav.BottomNavContext;
import uk.co.quarator.chrysalis.core.cookies.CookieService;
import uk.co.quarator.chrysalis.core.di.CoreComponent;
import uk.co.quarator.chrysalis.core.di.modules.RemoteResolverModule_ProvideNetworkRepositoryFactory;
import uk.co.quarator.chrysalis.core.di.modules.RemoteResolverModule_ProvideRemoteRepositoryFactory;
import uk.co.quarator.chrysalis.core.di.modules.RemoteResolverModule_ProvideResolveLinkUseCaseFactory;
import uk.co.quarator.chrysalis.core.di.modules.RemoteResolverModule_ProvideResponseExtractorFactory;
import uk.co.quarator.chrysalis.core.di.modules.RemoteResolverModule_ProvideUrlBuilderFactory;
import uk.co.quarator.chrysalis.core.di.modules.SearchAuditSharedStatsModule_ProvideTrackingPresenterFactory;
import uk.co.quarator.chrysalis.core.feature.DeepLinkResolverUrlProvider;
import uk.co.quarator.chrysalis.core.fragment.AppFragmentFactory;
import uk.co.quarator.chrysalis.core.fragment.AppFragmentFactory_Factory;
import uk.co.quarator.chrysalis.core.navigation.WebViewNavigator;
import uk.co.quarator.chrysalis.core.ratingprompt.RatingPromptService;
import uk.co.quarator.chrysalis.core.remoteresolver.domain.RemoteRepository;
import uk.co.quarator.chrysalis.core.remoteresolver.domain.ResolveLinkUseCase;
import uk.co.quarator.chrysalis.core.sharedpreferences.PreferencesRepository;
import uk.co.quarator.chrysalis.core.stats.searchauditshared.SearchTrackingPresenter;
import uk.co.quarator.chrysalis.core.viewmodel.ViewModelFactory;
import uk.co.quarator.chrysalis.webbrowser.di.modules.ViewModelModule_ProvidesArticleViewModelFactoryFactory;
import uk.co.quarator.chrysalis.webbrowser.di.modules.ViewModelModule_ProvidesViewModelMapFactory;
import uk.co.quarator.chrysalis.webbrowser.di.modules.ViewModelModule_ProvidesWebViewViewModelFactory;
import uk.co.quarator.chrysalis.webbrowser.ui.WebBrowserActivity;
import uk.co.quarator.chrysalis.webbrowser.ui.WebBrowserActivity_MembersInjector;
import uk.co.quarator.chrysalis.webbrowser.ui.WebBrowserFragment;
import uk.co.quarator.chrysalis.webbrowser.ui.WebBrowserFragment_Factory;
import uk.co.quarator.chrysalis.webbrowser.ui.webview.WebViewViewModel;
import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.BaseResponse;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerWebComponent {
  // Each call returns a new Factory. It holds no state, so any instance works the same.
  public static WebComponent.Factory factory() {
    return new Factory();
  }

  public static final class Factory implements WebComponent.Factory {
    @Override
    public WebComponent create(CoreComponent coreComponent, BottomNavContext bottomNavContext) {
      // Throws at once on a null argument instead of building a component that fails later.
      Preconditions.checkNotNull(coreComponent);
      Preconditions.checkNotNull(bottomNavContext);
      return new WebComponentImpl(coreComponent, bottomNavContext);
    }
  }

  public static final class WebComponentImpl implements WebComponent {
    /**
     * Kept so the activity injection can call core getters directly after initialize.
     */
    public final CoreComponent coreComponent;

    public final WebComponentImpl webComponentImpl = this;

    public Provider<CookieService> getCookieServiceProvider;

    public Provider<OkHttpClient> getOkHttpClientProvider;

    public Provider<Repository<String, FetchOptions, BaseResponse>> provideNetworkRepositoryProvider;

    public Provider<PreferencesRepository> getPreferencesProvider;

    public Provider<DeepLinkResolverUrlProvider> getDeepLinkResolverUrlProvider;

    public Provider<RemoteRepository> provideRemoteRepositoryProvider;

    public Provider<ResolveLinkUseCase> provideResolveLinkUseCaseProvider;

    public Provider<RatingPromptService> getRatingPromptServiceProvider;

    public Provider<TrackingService> getTrackingServiceProvider;

    public Provider<SearchTrackingPresenter> provideTrackingPresenterProvider;

    public Provider<WebViewViewModel> providesWebViewViewModelProvider;

    /**
     * These map providers are raw types, which is where the unchecked and rawtypes warnings
     * suppressed on the class come from.
     */
    public Provider providesViewModelMapProvider;

    public Provider mapOfClassOfAndProviderOfViewModelProvider;

    public Provider<ViewModelFactory> providesArticleViewModelFactoryProvider;

    public Provider<WebViewNavigator> getWebViewNavigatorProvider;

    public Provider<WebBrowserFragment> webBrowserFragmentProvider;

    public Provider mapOfClassOfAndProviderOfFragmentProvider;

    public Provider<AppFragmentFactory> appFragmentFactoryProvider;

    /**
     * All provider wiring happens in this constructor. Nothing is resolved until a get() reaches
     * the graph.
     */
    public WebComponentImpl(CoreComponent coreComponentParam, BottomNavContext bottomNavContextParam) {
      this.coreComponent = coreComponentParam;
      initialize(coreComponentParam, bottomNavContextParam);
    }

    /**
     * The order of assignments matters, because each later provider takes earlier fields as
     * inputs; moving a line above its inputs would pass null.
     */
    public final void initialize(final CoreComponent coreComponentParam,
        final BottomNavContext bottomNavContextParam) {
      this.getCookieServiceProvider = new GetCookieServiceProvider(coreComponentParam);
      this.getOkHttpClientProvider = new GetOkHttpClientProvider(coreComponentParam);
      // Builds the network repository from core's OkHttpClient and a new response-extractor
      // factory. Nothing is fetched until a get() chain reaches it.
      this.provideNetworkRepositoryProvider = RemoteResolverModule_ProvideNetworkRepositoryFactory.create(getOkHttpClientProvider, RemoteResolverModule_ProvideResponseExtractorFactory.create());
      this.getPreferencesProvider = new GetPreferencesProvider(coreComponentParam);
      this.getDeepLinkResolverUrlProvider = new GetDeepLinkResolverUrlProvider(coreComponentParam);
      // The URL builder, network repository, preferences and deep-link URL source feed the remote
      // repository. The resolve-link use case wraps that repository on the next line.
      this.provideRemoteRepositoryProvider = RemoteResolverModule_ProvideRemoteRepositoryFactory.create(RemoteResolverModule_ProvideUrlBuilderFactory.create(), provideNetworkRepositoryProvider, getPreferencesProvider, getDeepLinkResolverUrlProvider);
      this.provideResolveLinkUseCaseProvider = RemoteResolverModule_ProvideResolveLinkUseCaseFactory.create(provideRemoteRepositoryProvider);
      this.getRatingPromptServiceProvider = new GetRatingPromptServiceProvider(coreComponentParam);
      this.getTrackingServiceProvider = new GetTrackingServiceProvider(coreComponentParam);
      // The tracking presenter wraps core's TrackingService. The view model receives the
      // presenter, not the service itself.
      this.provideTrackingPresenterProvider = SearchAuditSharedStatsModule_ProvideTrackingPresenterFactory.create(getTrackingServiceProvider);
      // Unscoped, so each WebViewViewModel built gets values resolved at that moment from its four
      // providers.
      this.providesWebViewViewModelProvider = ViewModelModule_ProvidesWebViewViewModelFactory.create(getCookieServiceProvider, provideResolveLinkUseCaseProvider, getRatingPromptServiceProvider, provideTrackingPresenterProvider);
      this.providesViewModelMapProvider = ViewModelModule_ProvidesViewModelMapFactory.create(providesWebViewViewModelProvider);
      // The map has a single key, WebViewViewModel.class, so this component's ViewModelFactory
      // knows of no other view model class.
      this.mapOfClassOfAndProviderOfViewModelProvider = MapProviderFactory.builder(1).put(WebViewViewModel.class, providesViewModelMapProvider).build();
      // SingleCheck keeps the first instance it makes, so the component shares one
      // ViewModelFactory. It takes no lock, so two threads racing at first use can each build one.
      this.providesArticleViewModelFactoryProvider = SingleCheck.provider(ViewModelModule_ProvidesArticleViewModelFactoryFactory.create(mapOfClassOfAndProviderOfViewModelProvider));
      this.getWebViewNavigatorProvider = new GetWebViewNavigatorProvider(coreComponentParam);
      // The fragment provider takes the cached ViewModelFactory and the navigator from core.
      this.webBrowserFragmentProvider = WebBrowserFragment_Factory.create(providesArticleViewModelFactoryProvider, getWebViewNavigatorProvider);
      // The cast drops the generic type so the fragment provider fits the map's raw value type.
      this.mapOfClassOfAndProviderOfFragmentProvider = MapProviderFactory.builder(1).put(WebBrowserFragment.class, (Provider) webBrowserFragmentProvider).build();
      // Also SingleCheck, so every injection from this component gets the same AppFragmentFactory.
      this.appFragmentFactoryProvider = SingleCheck.provider(AppFragmentFactory_Factory.create(mapOfClassOfAndProviderOfFragmentProvider));
    }

    @Override
    public void inject(WebBrowserActivity activity) {
      injectWebBrowserActivity(activity);
    }

    /**
     * Nothing is injected through this method; WebBrowserFragment receives its dependencies
     * through its constructor when the fragment factory builds it.
     */
    @Override
    public void inject(WebBrowserFragment articlePageFragment) {
    }

    /**
     * The fragment factory comes from the cached provider. The navigator is fetched straight from
     * core on each call and never goes through getWebViewNavigatorProvider. Both values are
     * checked for null.
     */
    public final WebBrowserActivity injectWebBrowserActivity(WebBrowserActivity instance) {
      WebBrowserActivity_MembersInjector.injectFragmentFactory(instance, appFragmentFactoryProvider.get());
      WebBrowserActivity_MembersInjector.injectWebViewNavigator(instance, Preconditions.checkNotNullFromComponent(coreComponent.getWebViewNavigator()));
      return instance;
    }

    /**
     * Each Get*Provider adapts one CoreComponent getter to a Provider. It keeps no value and calls
     * the getter on every get(), so any caching is up to the core component.
     */
    public static final class GetCookieServiceProvider implements Provider<CookieService> {
      public final CoreComponent coreComponent;

      public GetCookieServiceProvider(CoreComponent coreComponent) {
        this.coreComponent = coreComponent;
      }

      @Override
      public CookieService get() {
        // checkNotNullFromComponent throws a NullPointerException naming the component method if
        // core returns null, instead of letting the null reach the view model.
        return Preconditions.checkNotNullFromComponent(coreComponent.getCookieService());
      }
    }

    public static final class GetOkHttpClientProvider implements Provider<OkHttpClient> {
      public final CoreComponent coreComponent;

      public GetOkHttpClientProvider(CoreComponent coreComponent) {
        this.coreComponent = coreComponent;
      }

      @Override
      public OkHttpClient get() {
        // Used only to build the network repository.
        return Preconditions.checkNotNullFromComponent(coreComponent.getOkHttpClient());
      }
    }

    public static final class GetPreferencesProvider implements Provider<PreferencesRepository> {
      public final CoreComponent coreComponent;

      public GetPreferencesProvider(CoreComponent coreComponent) {
        this.coreComponent = coreComponent;
      }

      @Override
      public PreferencesRepository get() {
        // Goes to the remote repository together with the deep-link URL source.
        return Preconditions.checkNotNullFromComponent(coreComponent.getPreferences());
      }
    }

    public static final class GetDeepLinkResolverUrlProvider implements Provider<DeepLinkResolverUrlProvider> {
      public final CoreComponent coreComponent;

      public GetDeepLinkResolverUrlProvider(CoreComponent coreComponent) {
        this.coreComponent = coreComponent;
      }

      @Override
      public DeepLinkResolverUrlProvider get() {
        // Used only by the remote repository.
        return Preconditions.checkNotNullFromComponent(coreComponent.getDeepLinkResolverUrlProvider());
      }
    }

    public static final class GetRatingPromptServiceProvider implements Provider<RatingPromptService> {
      public final CoreComponent coreComponent;

      public GetRatingPromptServiceProvider(CoreComponent coreComponent) {
        this.coreComponent = coreComponent;
      }

      @Override
      public RatingPromptService get() {
        // Passed only to the WebViewViewModel.
        return Preconditions.checkNotNullFromComponent(coreComponent.getRatingPromptService());
      }
    }

    public static final class GetTrackingServiceProvider implements Provider<TrackingService> {
      public final CoreComponent coreComponent;

      public GetTrackingServiceProvider(CoreComponent coreComponent) {
        this.coreComponent = coreComponent;
      }

      @Override
      public TrackingService get() {
        // Read only through the tracking presenter factory.
        return Preconditions.checkNotNullFromComponent(coreComponent.getTrackingService());
      }
    }

    public static final class GetWebViewNavigatorProvider implements Provider<WebViewNavigator> {
      public final CoreComponent coreComponent;

      public GetWebViewNavigatorProvider(CoreComponent coreComponent) {
        this.coreComponent = coreComponent;
      }

      @Override
      public WebViewNavigator get() {
        // Goes only to the WebBrowserFragment factory. Activity injection calls core's getter
        // directly instead.
        return Preconditions.checkNotNullFromComponent(coreComponent.getWebViewNavigator());
      }
    }
  }
}
