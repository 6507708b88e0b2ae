/*
 * Creates VideosViewModel instances for Dagger. Seven dependency Providers, from the
 * content-fetching use case to the refresh use case, are captured when the factory is built and
 * resolved only inside get. The QualifierMetadata annotation records that at least one of these
 * dependencies is bound under a javax.inject.Named qualifier, so its Provider must come from the
 * matching named binding. newInstance is the one place that calls the VideosViewModel constructor,
 * for both get and callers holding ready instances.
 */
package uk.co.quarator.chrysalis.videosscreen;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import uk.co.quarator.analytics.core.TrackingService;
import uk.co.quarator.chrysalis.ablinteractor.FetchRubikContentUseCase;
import uk.co.quarator.chrysalis.core.feed.AblFeedUrlBuilder;
import uk.co.quarator.chrysalis.core.network.RxJavaScheduler;
import uk.co.quarator.chrysalis.core.remoteconfig.usecase.RefreshUseCase;
import uk.co.quarator.chrysalis.navigation.mapper.DirectionsMapper;
import uk.co.quarator.rubik.rubiktime.CurrentTime;

@ScopeMetadata
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class VideosViewModel_Factory implements Factory<VideosViewModel> {
  public final Provider<FetchRubikContentUseCase> fetchRubikContentUseCaseProvider;

  public final Provider<RxJavaScheduler> rxJavaSchedulerProvider;

  public final Provider<AblFeedUrlBuilder> ablFeedUrlBuilderProvider;

  public final Provider<DirectionsMapper> directionsMapperProvider;

  public final Provider<TrackingService> trackingServiceProvider;

  public final Provider<CurrentTime> currentTimeProvider;

  public final Provider<RefreshUseCase> refreshUseCaseProvider;

  /**
   * Only stores references and calls no provider, so building the factory creates no dependency.
   */
  public VideosViewModel_Factory(
      Provider<FetchRubikContentUseCase> fetchRubikContentUseCaseProvider,
      Provider<RxJavaScheduler> rxJavaSchedulerProvider,
      Provider<AblFeedUrlBuilder> ablFeedUrlBuilderProvider,
      Provider<DirectionsMapper> directionsMapperProvider,
      Provider<TrackingService> trackingServiceProvider,
      Provider<CurrentTime> currentTimeProvider,
      Provider<RefreshUseCase> refreshUseCaseProvider) {
    this.fetchRubikContentUseCaseProvider = fetchRubikContentUseCaseProvider;
    this.rxJavaSchedulerProvider = rxJavaSchedulerProvider;
    this.ablFeedUrlBuilderProvider = ablFeedUrlBuilderProvider;
    this.directionsMapperProvider = directionsMapperProvider;
    this.trackingServiceProvider = trackingServiceProvider;
    this.currentTimeProvider = currentTimeProvider;
    this.refreshUseCaseProvider = refreshUseCaseProvider;
  }

  @Override
  public VideosViewModel get() {
    // Each call resolves all seven providers afresh, in constructor order, and returns a new view
    // model. A provider that throws stops construction before the constructor runs.
    return newInstance(fetchRubikContentUseCaseProvider.get(), rxJavaSchedulerProvider.get(), ablFeedUrlBuilderProvider.get(), directionsMapperProvider.get(), trackingServiceProvider.get(), currentTimeProvider.get(), refreshUseCaseProvider.get());
  }

  /**
   * Static entry point equivalent to the constructor, so wiring code can obtain the factory
   * without calling new on it.
   */
  public static VideosViewModel_Factory create(
      Provider<FetchRubikContentUseCase> fetchRubikContentUseCaseProvider,
      Provider<RxJavaScheduler> rxJavaSchedulerProvider,
      Provider<AblFeedUrlBuilder> ablFeedUrlBuilderProvider,
      Provider<DirectionsMapper> directionsMapperProvider,
      Provider<TrackingService> trackingServiceProvider,
      Provider<CurrentTime> currentTimeProvider,
      Provider<RefreshUseCase> refreshUseCaseProvider) {
    return new VideosViewModel_Factory(fetchRubikContentUseCaseProvider, rxJavaSchedulerProvider, ablFeedUrlBuilderProvider, directionsMapperProvider, trackingServiceProvider, currentTimeProvider, refreshUseCaseProvider);
  }

  /**
   * The argument order must match the VideosViewModel constructor. All seven parameter types
   * differ, so a swapped argument would not compile. This method adds no null check of its own.
   */
  public static VideosViewModel newInstance(FetchRubikContentUseCase fetchRubikContentUseCase,
      RxJavaScheduler rxJavaScheduler, AblFeedUrlBuilder ablFeedUrlBuilder,
      DirectionsMapper directionsMapper, TrackingService trackingService,
      CurrentTime currentTime, RefreshUseCase refreshUseCase) {
    return new VideosViewModel(fetchRubikContentUseCase, rxJavaScheduler, ablFeedUrlBuilder, directionsMapper, trackingService, currentTime, refreshUseCase);
  }
}
