/*
 * Assembles SearchViewModel for Dagger from seven providers: article search, a dispatcher
 * provider, paging configuration, the current time, the topics list, monitoring and app config.
 * create() or the constructor stores the providers. get() resolves each one and passes the results
 * to newInstance(), which calls the SearchViewModel constructor with the same seven arguments in
 * the same order. The factory holds no state beyond these final provider fields.
 */
package uk.co.quarator.chrysalis.search.ui;

import androidx.paging.PagingConfig;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import uk.co.quarator.analytics.telemetry.service.MonitoringService;
import uk.co.quarator.chrysalis.core.network.DispatcherProvider;
import uk.co.quarator.chrysalis.core.remoteconfig.usecase.AppConfigUseCase;
import uk.co.quarator.chrysalis.search.domain.ArticleSearchUseCase;
import uk.co.quarator.chrysalis.search.domain.SearchTopicsListProvider;
import uk.co.quarator.rubik.rubiktime.CurrentTime;

@ScopeMetadata
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class SearchViewModel_Factory implements Factory<SearchViewModel> {
  public final Provider<ArticleSearchUseCase> articleSearchUseCaseProvider;

  /**
   * The doubled suffix marks a Provider of the DispatcherProvider type, not a nested chain; get()
   * yields the DispatcherProvider itself.
   */
  public final Provider<DispatcherProvider> dispatcherProviderProvider;

  /**
   * PagingConfig arrives as a ready object, so its paging settings come from whichever binding
   * supplies it, not from this factory.
   */
  public final Provider<PagingConfig> pagingConfigProvider;

  public final Provider<CurrentTime> currentTimeProvider;

  public final Provider<SearchTopicsListProvider> searchTopicsListProviderProvider;

  public final Provider<MonitoringService> monitoringServiceProvider;

  public final Provider<AppConfigUseCase> appConfigUseCaseProvider;

  public SearchViewModel_Factory(Provider<ArticleSearchUseCase> articleSearchUseCaseProvider,
      Provider<DispatcherProvider> dispatcherProviderProvider,
      Provider<PagingConfig> pagingConfigProvider, Provider<CurrentTime> currentTimeProvider,
      Provider<SearchTopicsListProvider> searchTopicsListProviderProvider,
      Provider<MonitoringService> monitoringServiceProvider,
      Provider<AppConfigUseCase> appConfigUseCaseProvider) {
    this.articleSearchUseCaseProvider = articleSearchUseCaseProvider;
    this.dispatcherProviderProvider = dispatcherProviderProvider;
    this.pagingConfigProvider = pagingConfigProvider;
    this.currentTimeProvider = currentTimeProvider;
    this.searchTopicsListProviderProvider = searchTopicsListProviderProvider;
    this.monitoringServiceProvider = monitoringServiceProvider;
    this.appConfigUseCaseProvider = appConfigUseCaseProvider;
  }

  @Override
  public SearchViewModel get() {
    // Providers are queried left to right in parameter order on every call. If one throws, the
    // later ones are never resolved and no view model is built.
    return newInstance(articleSearchUseCaseProvider.get(), dispatcherProviderProvider.get(), pagingConfigProvider.get(), currentTimeProvider.get(), searchTopicsListProviderProvider.get(), monitoringServiceProvider.get(), appConfigUseCaseProvider.get());
  }

  public static SearchViewModel_Factory create(
      Provider<ArticleSearchUseCase> articleSearchUseCaseProvider,
      Provider<DispatcherProvider> dispatcherProviderProvider,
      Provider<PagingConfig> pagingConfigProvider, Provider<CurrentTime> currentTimeProvider,
      Provider<SearchTopicsListProvider> searchTopicsListProviderProvider,
      Provider<MonitoringService> monitoringServiceProvider,
      Provider<AppConfigUseCase> appConfigUseCaseProvider) {
    return new SearchViewModel_Factory(articleSearchUseCaseProvider, dispatcherProviderProvider, pagingConfigProvider, currentTimeProvider, searchTopicsListProviderProvider, monitoringServiceProvider, appConfigUseCaseProvider);
  }

  /**
   * Lets tests or manual wiring build a SearchViewModel from concrete objects without going
   * through any providers.
   */
  public static SearchViewModel newInstance(ArticleSearchUseCase articleSearchUseCase,
      DispatcherProvider dispatcherProvider, PagingConfig pagingConfig, CurrentTime currentTime,
      SearchTopicsListProvider searchTopicsListProvider, MonitoringService monitoringService,
      AppConfigUseCase appConfigUseCase) {
    return new SearchViewModel(articleSearchUseCase, dispatcherProvider, pagingConfig, currentTime, searchTopicsListProvider, monitoringService, appConfigUseCase);
  }
}
