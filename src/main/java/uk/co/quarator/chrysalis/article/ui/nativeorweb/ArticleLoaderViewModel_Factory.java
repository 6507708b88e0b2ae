/*
 * Supplies ArticleLoaderViewModel instances from six providers covering the article pager,
 * preferences, rating prompt, current time, monitoring and coroutine dispatchers. The constructor
 * or create() records the providers, and each get() resolves all six in order and builds the view
 * model through newInstance(). Because time and dispatchers arrive as injected objects rather than
 * being read directly, newInstance() lets a caller pass fixed ones when constructing the view
 * model by hand.
 */
package uk.co.quarator.chrysalis.article.ui.nativeorweb;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import uk.co.quarator.analytics.telemetry.service.MonitoringService;
import uk.co.quarator.chrysalis.core.network.DispatcherProvider;
import uk.co.quarator.chrysalis.core.ratingprompt.RatingPromptService;
import uk.co.quarator.chrysalis.core.service.ArticlePagerService;
import uk.co.quarator.chrysalis.core.sharedpreferences.PreferencesRepository;
import uk.co.quarator.rubik.rubiktime.CurrentTime;

/**
 * Empty metadata: no scope and no qualifier names are recorded for this binding.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ArticleLoaderViewModel_Factory implements Factory<ArticleLoaderViewModel> {
  public final Provider<ArticlePagerService> articlePagerServiceProvider;

  public final Provider<PreferencesRepository> preferencesRepositoryProvider;

  public final Provider<RatingPromptService> ratingPromptServiceProvider;

  public final Provider<CurrentTime> currentTimeProvider;

  public final Provider<MonitoringService> monitoringServiceProvider;

  public final Provider<DispatcherProvider> dispatcherProvider;

  /**
   * The last parameter is a provider of DispatcherProvider, kept in a field called
   * dispatcherProvider, so that field is one provider level above the DispatcherProvider the view
   * model receives.
   */
  public ArticleLoaderViewModel_Factory(Provider<ArticlePagerService> articlePagerServiceProvider,
      Provider<PreferencesRepository> preferencesRepositoryProvider,
      Provider<RatingPromptService> ratingPromptServiceProvider,
      Provider<CurrentTime> currentTimeProvider,
      Provider<MonitoringService> monitoringServiceProvider,
      Provider<DispatcherProvider> dispatcherProvider) {
    this.articlePagerServiceProvider = articlePagerServiceProvider;
    this.preferencesRepositoryProvider = preferencesRepositoryProvider;
    this.ratingPromptServiceProvider = ratingPromptServiceProvider;
    this.currentTimeProvider = currentTimeProvider;
    this.monitoringServiceProvider = monitoringServiceProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public ArticleLoaderViewModel get() {
    // dispatcherProvider.get() returns the DispatcherProvider object itself, not a dispatcher.
    // Argument evaluation runs left to right, so a failure in the current time provider stops the
    // monitoring and dispatcher providers from being queried.
    return newInstance(articlePagerServiceProvider.get(), preferencesRepositoryProvider.get(), ratingPromptServiceProvider.get(), currentTimeProvider.get(), monitoringServiceProvider.get(), dispatcherProvider.get());
  }

  public static ArticleLoaderViewModel_Factory create(
      Provider<ArticlePagerService> articlePagerServiceProvider,
      Provider<PreferencesRepository> preferencesRepositoryProvider,
      Provider<RatingPromptService> ratingPromptServiceProvider,
      Provider<CurrentTime> currentTimeProvider,
      Provider<MonitoringService> monitoringServiceProvider,
      Provider<DispatcherProvider> dispatcherProvider) {
    return new ArticleLoaderViewModel_Factory(articlePagerServiceProvider, preferencesRepositoryProvider, ratingPromptServiceProvider, currentTimeProvider, monitoringServiceProvider, dispatcherProvider);
  }

  /**
   * Direct construction from six resolved values, in the exact order the view model constructor
   * expects.
   */
  public static ArticleLoaderViewModel newInstance(ArticlePagerService articlePagerService,
      PreferencesRepository preferencesRepository, RatingPromptService ratingPromptService,
      CurrentTime currentTime, MonitoringService monitoringService,
      DispatcherProvider dispatcherProvider) {
    return new ArticleLoaderViewModel(articlePagerService, preferencesRepository, ratingPromptService, currentTime, monitoringService, dispatcherProvider);
  }
}
