package uk.co.quarator.chrysalis.article.di;

import androidx.lifecycle.ViewModel;
import dagger.internal.DaggerGenerated;
import dagger.internal.InstanceFactory;
import dagger.internal.MapProviderFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.SingleCheck;
import java.util.Map;
import uk.co.quarator.analytics.core.TrackingService;
import uk.co.quarator.analytics.telemetry.service.MonitoringService;
import uk.co.quarator.chrysalis.article.di.modules.MenuPluginModule_Companion_ProvideScreenLauncherFactory;
import uk.co.quarator.chrysalis.article.di.modules.ViewModelModule_ProvidesAppCoreArticleViewModelMapFactory;
import uk.co.quarator.chrysalis.article.di.modules.ViewModelModule_ProvidesArticleLoaderViewModelMapFactory;
import uk.co.quarator.chrysalis.article.di.modules.ViewModelModule_ProvidesArticlePagerViewModelMapFactory;
import uk.co.quarator.chrysalis.article.di.modules.ViewModelModule_ProvidesArticleViewModelFactoryFactory;
import uk.co.quarator.chrysalis.article.di.modules.ViewModelModule_ProvidesArticleViewModelMapFactory;
import uk.co.quarator.chrysalis.article.di.modules.ViewModelModule_ProvidesWebViewViewModelMapFactory;
import uk.co.quarator.chrysalis.article.mapper.ArticleDirectionsMapperFactory;
import uk.co.quarator.chrysalis.article.mapper.ArticleDirectionsMapperFactory_Factory;
import uk.co.quarator.chrysalis.article.ui.ArticleActivity;
import uk.co.quarator.chrysalis.article.ui.ArticleActivity_MembersInjector;
import uk.co.quarator.chrysalis.article.ui.appcorearticle.AppCoreArticleFragment;
import uk.co.quarator.chrysalis.article.ui.appcorearticle.AppCoreArticleViewModel;
import uk.co.quarator.chrysalis.article.ui.appcorearticle.AppCoreArticleViewModel_Factory;
import uk.co.quarator.chrysalis.article.ui.nativearticle.NativeArticlePageFragment;
import uk.co.quarator.chrysalis.article.ui.nativearticle.NativeArticlePageFragment_Factory;
import uk.co.quarator.chrysalis.article.ui.nativearticle.NativeArticleViewModel;
import uk.co.quarator.chrysalis.article.ui.nativearticle.NativeArticleViewModel_Factory;
import uk.co.quarator.chrysalis.article.ui.nativeorweb.ArticleLoaderViewModel;
import uk.co.quarator.chrysalis.article.ui.nativeorweb.ArticleLoaderViewModel_Factory;
import uk.co.quarator.chrysalis.article.ui.nativeorweb.ArticleNativeOrWebFragment;
import uk.co.quarator.chrysalis.article.ui.nativeorweb.ArticleNativeOrWebFragment_Factory;
import uk.co.quarator.chrysalis.article.ui.pager.ArticlePagerFragment;
import uk.co.quarator.chrysalis.article.ui.pager.ArticlePagerFragment_Factory;
import uk.co.quarator.chrysalis.article.ui.pager.ArticlePagerViewModel;
import uk.co.quarator.chrysalis.article.ui.pager.ArticlePagerViewModel_Factory;
import uk.co.quarator.chrysalis.core.bottomnav.BottomNavContext;
import uk.co.quarator.chrysalis.core.chartbeat.ChartBeat;
import uk.co.quarator.chrysalis.core.chartbeat.ChartBeatDelegate;
import uk.co.quarator.chrysalis.core.di.CoreComponent;
import uk.co.quarator.chrysalis.core.di.modules.RemoteResolverModule_ProvideNetworkRepositoryFactory;
import uk.co.quarator.chrysalis.core.di.modules.RemoteResolverModule_ProvideRemoteRepositoryFactory;
import uk.co.quarator.chrysalis.core.di.modules.RemoteResolverModule_ProvideResolveLinkUseCaseFactory;
import uk.co.quarator.chrysalis.core.di.modules.RemoteResolverModule_ProvideResponseExtractorFactory;
import uk.co.quarator.chrysalis.core.di.modules.RemoteResolverModule_ProvideUrlBuilderFactory;
import uk.co.quarator.chrysalis.core.di.modules.SearchAuditSharedStatsModule_ProvideTrackingPresenterFactory;
import uk.co.quarator.chrysalis.core.fragment.AppFragmentFactory;
import uk.co.quarator.chrysalis.core.fragment.AppFragmentFactory_Factory;
import uk.co.quarator.chrysalis.core.network.DispatcherProvider_Factory;
import uk.co.quarator.chrysalis.core.optimizely.OptimizelyService;
import uk.co.quarator.chrysalis.core.ratingprompt.RatingPromptService;
import uk.co.quarator.chrysalis.core.remoteconfig.usecase.RefreshUseCase;
import uk.co.quarator.chrysalis.core.service.ArticlePagerService;
import uk.co.quarator.chrysalis.core.sharedpreferences.PreferencesRepository;
import uk.co.quarator.chrysalis.core.smp.SMPViewModelWrapper;
import uk.co.quarator.chrysalis.core.stats.searchauditshared.SearchAuditFlagService;
import uk.co.quarator.chrysalis.core.stats.searchauditshared.SearchTrackingPresenter;
import uk.co.quarator.chrysalis.core.viewmodel.ViewModelFactory;
import uk.co.quarator.rubik.baseui.plugin.ContentCellPlugins;
import uk.co.quarator.rubik.baseui.plugin.ContentCellPlugins_Factory;
import uk.co.quarator.rubik.baseui.plugin.menu.ArticleMenuPlugins;
import uk.co.quarator.rubik.baseui.plugin.menu.ArticleMenuPlugins_Factory;
import uk.co.quarator.rubik.baseui.plugin.menu.share.ShareMenuPlugin;
import uk.co.quarator.rubik.baseui.plugin.menu.share.ShareMenuPlugin_Factory;
import uk.co.quarator.rubik.content.Content;
import uk.co.quarator.rubik.plugin.CellPlugin;
import uk.co.quarator.rubik.plugin.MenuPlugin;
import uk.co.quarator.rubik.rubiktime.CurrentTime;
import uk.co.quarator.chrysalis.webbrowser.di.modules.ViewModelModule_ProvidesWebViewViewModelFactory;
import uk.co.quarator.chrysalis.webbrowser.ui.webview.WebViewViewModel;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerArticleComponent {
  public static ArticleComponent.Factory factory() {
    return new Factory();
  }

  public static final class Factory implements ArticleComponent.Factory {
    @Override
    public ArticleComponent create(CoreComponent coreComponent, BottomNavContext bottomNavContext) {
      Preconditions.checkNotNull(coreComponent);
      Preconditions.checkNotNull(bottomNavContext);
      return new ArticleComponentImpl(coreComponent, bottomNavContext);
    }
  }

  public static final class ArticleComponentImpl implements ArticleComponent {
    public final CoreComponent coreComponent;

    public Provider<ArticlePagerService> articlePagerServiceProvider;

    public Provider<TrackingService> trackingServiceProvider;

    public Provider<ChartBeat> chartBeatProvider;

    public Provider<PreferencesRepository> preferencesRepositoryProvider;

    public Provider<OptimizelyService> optimizelyServiceProvider;

    public Provider<SearchTrackingPresenter> searchTrackingPresenterProvider;

    public Provider<SearchAuditFlagService> searchAuditFlagServiceProvider;

    public Provider<RefreshUseCase> refreshUseCaseProvider;

    public Provider<ArticlePagerViewModel> articlePagerViewModelProvider;

    public Provider<ArticleLoaderViewModel> articleLoaderViewModelProvider;

    public Provider<AppCoreArticleViewModel> appCoreArticleViewModelProvider;

    public Provider<NativeArticleViewModel> nativeArticleViewModelProvider;

    public Provider namedMapOfClassOfAndProviderOfViewModelProvider;

    public Provider<ViewModelFactory> providesArticleViewModelFactoryProvider;

    public Provider<BottomNavContext> bottomNavContextProvider;

    public Provider<ArticleDirectionsMapperFactory> articleDirectionsMapperFactoryProvider;

    public Provider<ContentCellPlugins> contentCellPluginsProvider;

    public Provider<ArticleMenuPlugins> articleMenuPluginsProvider;

    public Provider mapOfClassOfAndProviderOfFragmentProvider;

    public Provider<AppFragmentFactory> appFragmentFactoryProvider;

    public ArticleComponentImpl(CoreComponent coreComponentParam,
        BottomNavContext bottomNavContextParam) {
      this.coreComponent = coreComponentParam;
      initialize(coreComponentParam, bottomNavContextParam);
    }

    public final void initialize(final CoreComponent coreComponentParam,
        final BottomNavContext bottomNavContextParam) {
      this.articlePagerServiceProvider = new ArticlePagerServiceProvider(coreComponentParam);
      this.trackingServiceProvider = new TrackingServiceProvider(coreComponentParam);
      this.chartBeatProvider = new ChartBeatProvider(coreComponentParam);
      this.preferencesRepositoryProvider = new PreferencesRepositoryProvider(coreComponentParam);
      this.optimizelyServiceProvider = new OptimizelyServiceProvider(coreComponentParam);
      this.searchTrackingPresenterProvider = SearchAuditSharedStatsModule_ProvideTrackingPresenterFactory.create(trackingServiceProvider);
      this.searchAuditFlagServiceProvider = new SearchAuditFlagServiceProvider(coreComponentParam);
      this.refreshUseCaseProvider = new RefreshUseCaseProvider(coreComponentParam);
      this.articlePagerViewModelProvider = ArticlePagerViewModel_Factory.create(articlePagerServiceProvider, trackingServiceProvider);
      Provider<RatingPromptService> ratingPromptServiceProvider = new RatingPromptServiceProvider(coreComponentParam);
      this.articleLoaderViewModelProvider = ArticleLoaderViewModel_Factory.create(articlePagerServiceProvider, preferencesRepositoryProvider, ratingPromptServiceProvider, new CurrentTimeProvider(coreComponentParam), new MonitoringServiceProvider(coreComponentParam), DispatcherProvider_Factory.create());
      this.appCoreArticleViewModelProvider = AppCoreArticleViewModel_Factory.create(articlePagerServiceProvider, chartBeatProvider, preferencesRepositoryProvider, optimizelyServiceProvider, trackingServiceProvider, searchTrackingPresenterProvider, searchAuditFlagServiceProvider);
      this.nativeArticleViewModelProvider = NativeArticleViewModel_Factory.create(articlePagerServiceProvider, trackingServiceProvider, optimizelyServiceProvider, refreshUseCaseProvider, searchTrackingPresenterProvider);
      Provider resolveLinkUseCaseProvider = RemoteResolverModule_ProvideResolveLinkUseCaseFactory.create(RemoteResolverModule_ProvideRemoteRepositoryFactory.create(
          RemoteResolverModule_ProvideUrlBuilderFactory.create(),
          RemoteResolverModule_ProvideNetworkRepositoryFactory.create(() -> coreComponentParam.getOkHttpClient(), RemoteResolverModule_ProvideResponseExtractorFactory.create()),
          preferencesRepositoryProvider, () -> coreComponentParam.getDeepLinkResolverUrlProvider()));
      Provider<WebViewViewModel> webViewViewModelProvider = ViewModelModule_ProvidesWebViewViewModelFactory.create(
          () -> coreComponentParam.getCookieService(), resolveLinkUseCaseProvider, ratingPromptServiceProvider, searchTrackingPresenterProvider);
      this.namedMapOfClassOfAndProviderOfViewModelProvider = MapProviderFactory.<Class<? extends ViewModel>, ViewModel>builder(5)
          .put(ArticlePagerViewModel.class, (Provider) ViewModelModule_ProvidesArticlePagerViewModelMapFactory.create(articlePagerViewModelProvider))
          .put(ArticleLoaderViewModel.class, (Provider) ViewModelModule_ProvidesArticleLoaderViewModelMapFactory.create(articleLoaderViewModelProvider))
          .put(AppCoreArticleViewModel.class, (Provider) ViewModelModule_ProvidesAppCoreArticleViewModelMapFactory.create(appCoreArticleViewModelProvider))
          .put(NativeArticleViewModel.class, (Provider) ViewModelModule_ProvidesArticleViewModelMapFactory.create(nativeArticleViewModelProvider))
          .put(WebViewViewModel.class, (Provider) ViewModelModule_ProvidesWebViewViewModelMapFactory.create(webViewViewModelProvider))
          .build();
      this.providesArticleViewModelFactoryProvider = SingleCheck.provider(ViewModelModule_ProvidesArticleViewModelFactoryFactory.create(namedMapOfClassOfAndProviderOfViewModelProvider));
      this.bottomNavContextProvider = InstanceFactory.create(bottomNavContextParam);
      this.articleDirectionsMapperFactoryProvider = ArticleDirectionsMapperFactory_Factory.create(bottomNavContextProvider);
      this.contentCellPluginsProvider = SingleCheck.provider(ContentCellPlugins_Factory.create(new PluginsProvider(coreComponentParam)));
      Provider<ShareMenuPlugin> shareMenuPluginProvider = SingleCheck.provider(ShareMenuPlugin_Factory.create(MenuPluginModule_Companion_ProvideScreenLauncherFactory.create()));
      this.articleMenuPluginsProvider = SingleCheck.provider(ArticleMenuPlugins_Factory.create(MapProviderFactory.<Class<? extends MenuPlugin>, MenuPlugin>builder(1)
          .put(ShareMenuPlugin.class, (Provider) shareMenuPluginProvider)
          .build()));
      this.mapOfClassOfAndProviderOfFragmentProvider = MapProviderFactory.builder(3)
          .put(ArticlePagerFragment.class, (Provider) ArticlePagerFragment_Factory.create(providesArticleViewModelFactoryProvider, articleMenuPluginsProvider))
          .put(ArticleNativeOrWebFragment.class, (Provider) ArticleNativeOrWebFragment_Factory.create(providesArticleViewModelFactoryProvider, articleDirectionsMapperFactoryProvider))
          .put(NativeArticlePageFragment.class, (Provider) NativeArticlePageFragment_Factory.create(providesArticleViewModelFactoryProvider, contentCellPluginsProvider, chartBeatProvider, optimizelyServiceProvider, preferencesRepositoryProvider, new SmpViewModelWrapperProvider(coreComponentParam), searchAuditFlagServiceProvider))
          .build();
      this.appFragmentFactoryProvider = SingleCheck.provider(AppFragmentFactory_Factory.create(mapOfClassOfAndProviderOfFragmentProvider));
    }

    public final ChartBeatDelegate chartBeatDelegate() {
      return new ChartBeatDelegate(Preconditions.checkNotNullFromComponent(coreComponent.getSignInProvider()), Preconditions.checkNotNullFromComponent(coreComponent.getChartBeatActions()));
    }

    public final ArticleActivity injectArticleActivity(ArticleActivity instance) {
      ArticleActivity_MembersInjector.injectFragmentFactory(instance, appFragmentFactoryProvider.get());
      ArticleActivity_MembersInjector.injectChartBeatDelegate(instance, chartBeatDelegate());
      ArticleActivity_MembersInjector.injectPreferencesRepository(instance, Preconditions.checkNotNullFromComponent(coreComponent.getPreferences()));
      ArticleActivity_MembersInjector.injectAppInfo(instance, Preconditions.checkNotNullFromComponent(coreComponent.getAppInfo()));
      return instance;
    }

    @Override
    public void inject(ArticleActivity articleActivity) {
      injectArticleActivity(articleActivity);
    }

    @Override
    public void inject(AppCoreArticleFragment appCoreArticleFragment) {
    }

    @Override
    public void inject(NativeArticlePageFragment nativeArticlePageFragment) {
    }

    @Override
    public void inject(ArticleNativeOrWebFragment articleNativeOrWebFragment) {
    }

    public static final class ArticlePagerServiceProvider implements Provider<ArticlePagerService> {
      public final CoreComponent coreComponent;

      public ArticlePagerServiceProvider(CoreComponent coreComponent) {
        this.coreComponent = coreComponent;
      }

      @Override
      public ArticlePagerService get() {
        return Preconditions.checkNotNullFromComponent(coreComponent.getArticlePagerService());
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

    public static final class SearchAuditFlagServiceProvider implements Provider<SearchAuditFlagService> {
      public final CoreComponent coreComponent;

      public SearchAuditFlagServiceProvider(CoreComponent coreComponent) {
        this.coreComponent = coreComponent;
      }

      @Override
      public SearchAuditFlagService get() {
        return Preconditions.checkNotNullFromComponent(coreComponent.getSearchAuditFlagService());
      }
    }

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

    public static final class MonitoringServiceProvider implements Provider<MonitoringService> {
      public final CoreComponent coreComponent;

      public MonitoringServiceProvider(CoreComponent coreComponent) {
        this.coreComponent = coreComponent;
      }

      @Override
      public MonitoringService get() {
        return Preconditions.checkNotNullFromComponent(coreComponent.getMonitoringService());
      }
    }

    public static final class SmpViewModelWrapperProvider implements Provider<SMPViewModelWrapper> {
      public final CoreComponent coreComponent;

      public SmpViewModelWrapperProvider(CoreComponent coreComponent) {
        this.coreComponent = coreComponent;
      }

      @Override
      public SMPViewModelWrapper get() {
        return Preconditions.checkNotNullFromComponent(coreComponent.getSmpViewModelWrapper());
      }
    }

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
  }
}
