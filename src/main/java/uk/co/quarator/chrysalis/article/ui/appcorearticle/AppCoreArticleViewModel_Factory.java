/*
 * Turns seven providers into AppCoreArticleViewModel instances. The constructor or create() stores
 * the providers; each get() resolves all seven and hands the results to newInstance(), which calls
 * the view model constructor. Nothing is cached here, so a caller that needs one shared view model
 * must keep the result itself. The parameter order is identical across the constructor, create(),
 * get() and newInstance(), and it has to match the view model constructor, because the arguments
 * are passed purely by position.
 */
package uk.co.quarator.chrysalis.article.ui.appcorearticle;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import uk.co.quarator.analytics.core.TrackingService;
import uk.co.quarator.chrysalis.core.chartbeat.ChartBeat;
import uk.co.quarator.chrysalis.core.optimizely.OptimizelyService;
import uk.co.quarator.chrysalis.core.service.ArticlePagerService;
import uk.co.quarator.chrysalis.core.sharedpreferences.PreferencesRepository;
import uk.co.quarator.chrysalis.core.stats.searchauditshared.SearchAuditFlagService;
import uk.co.quarator.chrysalis.core.stats.searchauditshared.SearchTrackingPresenter;

/**
 * The scope and qualifier metadata are both empty. The fragment factories, by contrast, list
 * javax.inject.Named.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AppCoreArticleViewModel_Factory implements Factory<AppCoreArticleViewModel> {
  public final Provider<ArticlePagerService> articlePagerServiceProvider;

  public final Provider<ChartBeat> chartBeatProvider;

  public final Provider<PreferencesRepository> preferencesRepositoryProvider;

  public final Provider<OptimizelyService> optimizelyServiceProvider;

  public final Provider<TrackingService> trackingServiceProvider;

  public final Provider<SearchTrackingPresenter> searchTrackingPresenterProvider;

  public final Provider<SearchAuditFlagService> searchAuditFlagServiceProvider;

  /**
   * Each provider is kept as given, with no null check. A null one fails only later, when get()
   * dereferences it.
   */
  public AppCoreArticleViewModel_Factory(Provider<ArticlePagerService> articlePagerServiceProvider,
      Provider<ChartBeat> chartBeatProvider,
      Provider<PreferencesRepository> preferencesRepositoryProvider,
      Provider<OptimizelyService> optimizelyServiceProvider,
      Provider<TrackingService> trackingServiceProvider,
      Provider<SearchTrackingPresenter> searchTrackingPresenterProvider,
      Provider<SearchAuditFlagService> searchAuditFlagServiceProvider) {
    this.articlePagerServiceProvider = articlePagerServiceProvider;
    this.chartBeatProvider = chartBeatProvider;
    this.preferencesRepositoryProvider = preferencesRepositoryProvider;
    this.optimizelyServiceProvider = optimizelyServiceProvider;
    this.trackingServiceProvider = trackingServiceProvider;
    this.searchTrackingPresenterProvider = searchTrackingPresenterProvider;
    this.searchAuditFlagServiceProvider = searchAuditFlagServiceProvider;
  }

  @Override
  public AppCoreArticleViewModel get() {
    // Java evaluates arguments left to right, so the providers are queried from the article pager
    // service down to the search audit flag service. If, say, the third provider throws, the
    // remaining four are never queried and no view model is built.
    return newInstance(articlePagerServiceProvider.get(), chartBeatProvider.get(), preferencesRepositoryProvider.get(), optimizelyServiceProvider.get(), trackingServiceProvider.get(), searchTrackingPresenterProvider.get(), searchAuditFlagServiceProvider.get());
  }

  /**
   * Static counterpart of the constructor that adds no caching or validation, so two calls give
   * two independent factories.
   */
  public static AppCoreArticleViewModel_Factory create(
      Provider<ArticlePagerService> articlePagerServiceProvider,
      Provider<ChartBeat> chartBeatProvider,
      Provider<PreferencesRepository> preferencesRepositoryProvider,
      Provider<OptimizelyService> optimizelyServiceProvider,
      Provider<TrackingService> trackingServiceProvider,
      Provider<SearchTrackingPresenter> searchTrackingPresenterProvider,
      Provider<SearchAuditFlagService> searchAuditFlagServiceProvider) {
    return new AppCoreArticleViewModel_Factory(articlePagerServiceProvider, chartBeatProvider, preferencesRepositoryProvider, optimizelyServiceProvider, trackingServiceProvider, searchTrackingPresenterProvider, searchAuditFlagServiceProvider);
  }

  /**
   * Takes dependencies that are already resolved, so a caller holding the seven instances, such as
   * a test passing stubs, can build the view model without any providers.
   */
  public static AppCoreArticleViewModel newInstance(ArticlePagerService articlePagerService,
      ChartBeat chartBeat, PreferencesRepository preferencesRepository,
      OptimizelyService optimizelyService, TrackingService trackingService,
      SearchTrackingPresenter searchTrackingPresenter,
      SearchAuditFlagService searchAuditFlagService) {
    return new AppCoreArticleViewModel(articlePagerService, chartBeat, preferencesRepository, optimizelyService, trackingService, searchTrackingPresenter, searchAuditFlagService);
  }
}
