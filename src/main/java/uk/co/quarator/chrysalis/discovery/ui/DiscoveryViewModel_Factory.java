/*
 * Builds DiscoveryViewModel instances for the dependency graph. The constructor stores one
 * provider per view model constructor parameter, in the same order. On every call, get asks each
 * provider for a value and passes all of them to newInstance, so each get creates a new view
 * model. create wraps the constructor as a static method, and newInstance calls the view model's
 * constructor directly, which also lets a caller build one from plain instances without any
 * providers.
 */
package uk.co.quarator.chrysalis.discovery.ui;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import uk.co.quarator.analytics.core.TrackingService;
import uk.co.quarator.chrysalis.ablinteractor.FetchAppCoreContentUseCase;
import uk.co.quarator.chrysalis.ablinteractor.FetchRubikContentUseCase;
import uk.co.quarator.chrysalis.core.feed.AblFeedUrlBuilder;
import uk.co.quarator.chrysalis.core.network.RxJavaScheduler;
import uk.co.quarator.chrysalis.core.optimizely.OptimizelyService;
import uk.co.quarator.chrysalis.core.ratingprompt.RatingPromptService;
import uk.co.quarator.chrysalis.core.remoteconfig.usecase.RefreshUseCase;
import uk.co.quarator.chrysalis.core.sharedpreferences.PreferencesRepository;
import uk.co.quarator.chrysalis.navigation.mapper.DirectionsMapper;
import uk.co.quarator.chrysalis.sync.OfflineSyncJobScheduler;
import uk.co.quarator.rubik.rubiktime.CurrentTime;

/**
 * No scope is recorded, so nothing here caches the view model and every get builds a new one.
 */
@ScopeMetadata
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class DiscoveryViewModel_Factory implements Factory<DiscoveryViewModel> {
  /**
   * One field per view model constructor parameter, named after that parameter with a Provider
   * suffix.
   */
  public final Provider<FetchRubikContentUseCase> contentUseCaseProvider;

  public final Provider<FetchAppCoreContentUseCase> appCoreContentUseCaseProvider;

  public final Provider<RxJavaScheduler> schedulerProvider;

  /**
   * Must supply the mapper named TopStories. The DirectionsMapper type alone does not tell apart
   * mappers bound under different names, so the caller wiring this provider decides which one
   * arrives.
   */
  public final Provider<DirectionsMapper> directionsMapperProvider;

  public final Provider<TrackingService> trackingServiceProvider;

  public final Provider<AblFeedUrlBuilder> feedUrlBuilderProvider;

  public final Provider<OptimizelyService> optimizelyServiceProvider;

  public final Provider<OfflineSyncJobScheduler> offlineSyncJobSchedulerProvider;

  public final Provider<CurrentTime> currentTimeProvider;

  public final Provider<RefreshUseCase> refreshUseCaseProvider;

  public final Provider<RatingPromptService> ratingPromptServiceProvider;

  public final Provider<PreferencesRepository> preferencesRepositoryProvider;

  /**
   * Providers are only stored here and not called, so no dependency is created until get runs.
   */
  public DiscoveryViewModel_Factory(Provider<FetchRubikContentUseCase> contentUseCaseProvider, Provider<FetchAppCoreContentUseCase> appCoreContentUseCaseProvider, Provider<RxJavaScheduler> schedulerProvider, Provider<DirectionsMapper> directionsMapperProvider, Provider<TrackingService> trackingServiceProvider, Provider<AblFeedUrlBuilder> feedUrlBuilderProvider, Provider<OptimizelyService> optimizelyServiceProvider, Provider<OfflineSyncJobScheduler> offlineSyncJobSchedulerProvider, Provider<CurrentTime> currentTimeProvider, Provider<RefreshUseCase> refreshUseCaseProvider, Provider<RatingPromptService> ratingPromptServiceProvider, Provider<PreferencesRepository> preferencesRepositoryProvider) {
    this.contentUseCaseProvider = contentUseCaseProvider;
    this.appCoreContentUseCaseProvider = appCoreContentUseCaseProvider;
    this.schedulerProvider = schedulerProvider;
    this.directionsMapperProvider = directionsMapperProvider;
    this.trackingServiceProvider = trackingServiceProvider;
    this.feedUrlBuilderProvider = feedUrlBuilderProvider;
    this.optimizelyServiceProvider = optimizelyServiceProvider;
    this.offlineSyncJobSchedulerProvider = offlineSyncJobSchedulerProvider;
    this.currentTimeProvider = currentTimeProvider;
    this.refreshUseCaseProvider = refreshUseCaseProvider;
    this.ratingPromptServiceProvider = ratingPromptServiceProvider;
    this.preferencesRepositoryProvider = preferencesRepositoryProvider;
  }

  @Override
  public DiscoveryViewModel get() {
    // Every provider is asked on each call; whether it returns a shared instance or a new one
    // depends on that provider's own binding.
    return newInstance(contentUseCaseProvider.get(), appCoreContentUseCaseProvider.get(), schedulerProvider.get(), directionsMapperProvider.get(), trackingServiceProvider.get(), feedUrlBuilderProvider.get(), optimizelyServiceProvider.get(), offlineSyncJobSchedulerProvider.get(), currentTimeProvider.get(), refreshUseCaseProvider.get(), ratingPromptServiceProvider.get(), preferencesRepositoryProvider.get());
  }

  public static DiscoveryViewModel_Factory create(Provider<FetchRubikContentUseCase> contentUseCaseProvider, Provider<FetchAppCoreContentUseCase> appCoreContentUseCaseProvider, Provider<RxJavaScheduler> schedulerProvider, Provider<DirectionsMapper> directionsMapperProvider, Provider<TrackingService> trackingServiceProvider, Provider<AblFeedUrlBuilder> feedUrlBuilderProvider, Provider<OptimizelyService> optimizelyServiceProvider, Provider<OfflineSyncJobScheduler> offlineSyncJobSchedulerProvider, Provider<CurrentTime> currentTimeProvider, Provider<RefreshUseCase> refreshUseCaseProvider, Provider<RatingPromptService> ratingPromptServiceProvider, Provider<PreferencesRepository> preferencesRepositoryProvider) {
    return new DiscoveryViewModel_Factory(contentUseCaseProvider, appCoreContentUseCaseProvider, schedulerProvider, directionsMapperProvider, trackingServiceProvider, feedUrlBuilderProvider, optimizelyServiceProvider, offlineSyncJobSchedulerProvider, currentTimeProvider, refreshUseCaseProvider, ratingPromptServiceProvider, preferencesRepositoryProvider);
  }

  /**
   * Bypasses the providers entirely; the arguments must follow the order of the view model's
   * constructor, which this calls directly.
   */
  public static DiscoveryViewModel newInstance(FetchRubikContentUseCase contentUseCase, FetchAppCoreContentUseCase appCoreContentUseCase, RxJavaScheduler scheduler, DirectionsMapper directionsMapper, TrackingService trackingService, AblFeedUrlBuilder feedUrlBuilder, OptimizelyService optimizelyService, OfflineSyncJobScheduler offlineSyncJobScheduler, CurrentTime currentTime, RefreshUseCase refreshUseCase, RatingPromptService ratingPromptService, PreferencesRepository preferencesRepository) {
    return new DiscoveryViewModel(contentUseCase, appCoreContentUseCase, scheduler, directionsMapper, trackingService, feedUrlBuilder, optimizelyService, offlineSyncJobScheduler, currentTime, refreshUseCase, ratingPromptService, preferencesRepository);
  }
}
