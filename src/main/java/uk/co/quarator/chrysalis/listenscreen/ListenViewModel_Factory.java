/*
 * Creates ListenViewModel instances for Dagger, wiring in the content-fetch use case, an
 * RxJavaScheduler, a feed URL builder, a DirectionsMapper and a TrackingService. Each get()
 * resolves all five providers once, in field order, and passes the values to newInstance.
 * newInstance constructs a new view model on every call. The QualifierMetadata entry records that
 * a javax.inject.Named qualifier takes part in resolving these dependencies.
 */
package uk.co.quarator.chrysalis.listenscreen;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import uk.co.quarator.analytics.core.TrackingService;
import uk.co.quarator.chrysalis.ablinteractor.FetchRubikContentUseCase;
import uk.co.quarator.chrysalis.core.feed.AblFeedUrlBuilder;
import uk.co.quarator.chrysalis.core.network.RxJavaScheduler;
import uk.co.quarator.chrysalis.navigation.mapper.DirectionsMapper;

@ScopeMetadata
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class ListenViewModel_Factory implements Factory<ListenViewModel> {
  public final Provider<FetchRubikContentUseCase> fetchRubikContentUseCaseProvider;

  public final Provider<RxJavaScheduler> rxJavaSchedulerProvider;

  public final Provider<AblFeedUrlBuilder> feedUrlBuilderProvider;

  public final Provider<DirectionsMapper> directionsMapperProvider;

  public final Provider<TrackingService> trackingServiceProvider;

  public ListenViewModel_Factory(Provider<FetchRubikContentUseCase> fetchRubikContentUseCaseProvider,
      Provider<RxJavaScheduler> rxJavaSchedulerProvider,
      Provider<AblFeedUrlBuilder> feedUrlBuilderProvider,
      Provider<DirectionsMapper> directionsMapperProvider,
      Provider<TrackingService> trackingServiceProvider) {
    this.fetchRubikContentUseCaseProvider = fetchRubikContentUseCaseProvider;
    this.rxJavaSchedulerProvider = rxJavaSchedulerProvider;
    this.feedUrlBuilderProvider = feedUrlBuilderProvider;
    this.directionsMapperProvider = directionsMapperProvider;
    this.trackingServiceProvider = trackingServiceProvider;
  }

  @Override
  public ListenViewModel get() {
    // Providers are asked in constructor order. If one throws, creation stops before any later
    // provider is asked.
    return newInstance(fetchRubikContentUseCaseProvider.get(), rxJavaSchedulerProvider.get(), feedUrlBuilderProvider.get(), directionsMapperProvider.get(), trackingServiceProvider.get());
  }

  public static ListenViewModel_Factory create(
      Provider<FetchRubikContentUseCase> fetchRubikContentUseCaseProvider,
      Provider<RxJavaScheduler> rxJavaSchedulerProvider,
      Provider<AblFeedUrlBuilder> feedUrlBuilderProvider,
      Provider<DirectionsMapper> directionsMapperProvider,
      Provider<TrackingService> trackingServiceProvider) {
    return new ListenViewModel_Factory(fetchRubikContentUseCaseProvider, rxJavaSchedulerProvider, feedUrlBuilderProvider, directionsMapperProvider, trackingServiceProvider);
  }

  /**
   * Lets callers that already hold the five dependencies build the view model without providers;
   * the TrackingService is passed as the pageAnalytics argument.
   */
  public static ListenViewModel newInstance(
      FetchRubikContentUseCase fetchRubikContentUseCase, RxJavaScheduler rxJavaScheduler,
      AblFeedUrlBuilder feedUrlBuilder, DirectionsMapper directionsMapper,
      TrackingService pageAnalytics) {
    return new ListenViewModel(fetchRubikContentUseCase, rxJavaScheduler, feedUrlBuilder, directionsMapper, pageAnalytics);
  }
}
