/*
 * Produces NativeArticleViewModel instances from five providers: article pager, tracking,
 * Optimizely, refresh use case and search tracking presenter. get() resolves each provider once
 * per call and forwards the values through newInstance() to the view model constructor. create()
 * and the constructor only store the providers, so nothing is resolved until get() runs.
 */
package uk.co.quarator.chrysalis.article.ui.nativearticle;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import uk.co.quarator.analytics.core.TrackingService;
import uk.co.quarator.chrysalis.core.optimizely.OptimizelyService;
import uk.co.quarator.chrysalis.core.remoteconfig.usecase.RefreshUseCase;
import uk.co.quarator.chrysalis.core.service.ArticlePagerService;
import uk.co.quarator.chrysalis.core.stats.searchauditshared.SearchTrackingPresenter;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class NativeArticleViewModel_Factory implements Factory<NativeArticleViewModel> {
  public final Provider<ArticlePagerService> articlePagerServiceProvider;

  public final Provider<TrackingService> trackingServiceProvider;

  public final Provider<OptimizelyService> optimizelyServiceProvider;

  public final Provider<RefreshUseCase> refreshUseCaseProvider;

  public final Provider<SearchTrackingPresenter> searchTrackingPresenterProvider;

  /**
   * Storage only; no provider is called yet, so a bad binding shows up at the first get(), not
   * here.
   */
  public NativeArticleViewModel_Factory(Provider<ArticlePagerService> articlePagerServiceProvider,
      Provider<TrackingService> trackingServiceProvider,
      Provider<OptimizelyService> optimizelyServiceProvider,
      Provider<RefreshUseCase> refreshUseCaseProvider,
      Provider<SearchTrackingPresenter> searchTrackingPresenterProvider) {
    this.articlePagerServiceProvider = articlePagerServiceProvider;
    this.trackingServiceProvider = trackingServiceProvider;
    this.optimizelyServiceProvider = optimizelyServiceProvider;
    this.refreshUseCaseProvider = refreshUseCaseProvider;
    this.searchTrackingPresenterProvider = searchTrackingPresenterProvider;
  }

  @Override
  public NativeArticleViewModel get() {
    // The five providers are queried in the order written. Every call builds a new view model, and
    // nothing here caches it.
    return newInstance(articlePagerServiceProvider.get(), trackingServiceProvider.get(), optimizelyServiceProvider.get(), refreshUseCaseProvider.get(), searchTrackingPresenterProvider.get());
  }

  public static NativeArticleViewModel_Factory create(
      Provider<ArticlePagerService> articlePagerServiceProvider,
      Provider<TrackingService> trackingServiceProvider,
      Provider<OptimizelyService> optimizelyServiceProvider,
      Provider<RefreshUseCase> refreshUseCaseProvider,
      Provider<SearchTrackingPresenter> searchTrackingPresenterProvider) {
    return new NativeArticleViewModel_Factory(articlePagerServiceProvider, trackingServiceProvider, optimizelyServiceProvider, refreshUseCaseProvider, searchTrackingPresenterProvider);
  }

  /**
   * Same five values in the same order as the view model constructor; callers with ready instances
   * can skip the providers.
   */
  public static NativeArticleViewModel newInstance(ArticlePagerService articlePagerService,
      TrackingService trackingService, OptimizelyService optimizelyService,
      RefreshUseCase refreshUseCase, SearchTrackingPresenter searchTrackingPresenter) {
    return new NativeArticleViewModel(articlePagerService, trackingService, optimizelyService, refreshUseCase, searchTrackingPresenter);
  }
}
