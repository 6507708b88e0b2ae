/*
 * Builds IndexViewModel instances for the dependency graph. The factory holds five providers and
 * resolves none of them when it is built. Each get() pulls one value from every provider and hands
 * them to newInstance, which calls the view model constructor. No scope is recorded, so every
 * get() yields a new IndexViewModel. The qualifier metadata records that a javax.inject.Named
 * qualifier is applied to one of the injected dependencies.
 */
package uk.co.quarator.chrysalis.index.ui;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;
import uk.co.quarator.analytics.core.TrackingService;
import uk.co.quarator.chrysalis.ablinteractor.FetchRubikContentUseCase;
import uk.co.quarator.chrysalis.core.network.RxJavaScheduler;
import uk.co.quarator.chrysalis.navigation.mapper.DirectionsMapper;
import uk.co.quarator.uas.follows.FollowsManager;

@ScopeMetadata
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class IndexViewModel_Factory implements Factory<IndexViewModel> {
  /**
   * Providers are held unresolved, so a binding that cannot be built fails at get(), not when the
   * factory is created.
   */
  public final Provider<FetchRubikContentUseCase> contentUseCaseProvider;

  public final Provider<RxJavaScheduler> schedulerProvider;

  public final Provider<DirectionsMapper> directionsMapperProvider;

  public final Provider<TrackingService> trackingServiceProvider;

  public final Provider<FollowsManager> followsManagerProvider;

  public IndexViewModel_Factory(Provider<FetchRubikContentUseCase> contentUseCaseProvider,
      Provider<RxJavaScheduler> schedulerProvider,
      Provider<DirectionsMapper> directionsMapperProvider,
      Provider<TrackingService> trackingServiceProvider,
      Provider<FollowsManager> followsManagerProvider) {
    this.contentUseCaseProvider = contentUseCaseProvider;
    this.schedulerProvider = schedulerProvider;
    this.directionsMapperProvider = directionsMapperProvider;
    this.trackingServiceProvider = trackingServiceProvider;
    this.followsManagerProvider = followsManagerProvider;
  }

  @Override
  public IndexViewModel get() {
    // Arguments are passed in the constructor's parameter order. Each call resolves every provider
    // again, so unscoped dependencies are new for each view model.
    return newInstance(contentUseCaseProvider.get(), schedulerProvider.get(), directionsMapperProvider.get(), trackingServiceProvider.get(), followsManagerProvider.get());
  }

  /**
   * This is the entry point for wiring the factory; it only stores the providers.
   */
  public static IndexViewModel_Factory create(
      Provider<FetchRubikContentUseCase> contentUseCaseProvider,
      Provider<RxJavaScheduler> schedulerProvider,
      Provider<DirectionsMapper> directionsMapperProvider,
      Provider<TrackingService> trackingServiceProvider,
      Provider<FollowsManager> followsManagerProvider) {
    return new IndexViewModel_Factory(contentUseCaseProvider, schedulerProvider, directionsMapperProvider, trackingServiceProvider, followsManagerProvider);
  }

  /**
   * Lets a caller that already holds the five dependencies build the view model without any
   * providers.
   */
  public static IndexViewModel newInstance(FetchRubikContentUseCase contentUseCase,
      RxJavaScheduler scheduler, DirectionsMapper directionsMapper,
      TrackingService trackingService, FollowsManager followsManager) {
    return new IndexViewModel(contentUseCase, scheduler, directionsMapper, trackingService, followsManager);
  }
}
