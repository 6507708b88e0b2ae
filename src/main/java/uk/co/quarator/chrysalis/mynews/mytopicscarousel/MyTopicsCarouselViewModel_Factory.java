/*
 * Constructs MyTopicsCarouselViewModel for Dagger from six dependencies: FollowableTopicsProvider,
 * TopicsCarouselDataLoadingStateService, DirectionsMapper, TopicsCarouselTracking,
 * PreferencesRepository and OptimizelyService. create stores one provider per dependency without
 * reading any of them. get() resolves all six and passes them through newInstance to the
 * constructor. The class carries no scope, so each get() yields a new view model. The providers in
 * create, the constructor and newInstance are matched by position, so their order has to stay the
 * same in all three.
 */
package uk.co.quarator.chrysalis.mynews.mytopicscarousel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import uk.co.quarator.android.editmytopics.follows.FollowableTopicsProvider;
import uk.co.quarator.chrysalis.core.optimizely.OptimizelyService;
import uk.co.quarator.chrysalis.core.sharedpreferences.PreferencesRepository;
import uk.co.quarator.chrysalis.navigation.mapper.DirectionsMapper;

@ScopeMetadata
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class MyTopicsCarouselViewModel_Factory implements Factory<MyTopicsCarouselViewModel> {
  public final Provider<FollowableTopicsProvider> followableTopicsProvider;

  public final Provider<TopicsCarouselDataLoadingStateService> topicsCarouselDataLoadingStateServiceProvider;

  public final Provider<DirectionsMapper> directionsMapperProvider;

  public final Provider<TopicsCarouselTracking> topicsCarouselTrackingProvider;

  public final Provider<PreferencesRepository> preferencesRepositoryProvider;

  public final Provider<OptimizelyService> optimizelyServiceProvider;

  public MyTopicsCarouselViewModel_Factory(
      Provider<FollowableTopicsProvider> followableTopicsProvider,
      Provider<TopicsCarouselDataLoadingStateService> topicsCarouselDataLoadingStateServiceProvider,
      Provider<DirectionsMapper> directionsMapperProvider,
      Provider<TopicsCarouselTracking> topicsCarouselTrackingProvider,
      Provider<PreferencesRepository> preferencesRepositoryProvider,
      Provider<OptimizelyService> optimizelyServiceProvider) {
    this.followableTopicsProvider = followableTopicsProvider;
    this.topicsCarouselDataLoadingStateServiceProvider = topicsCarouselDataLoadingStateServiceProvider;
    this.directionsMapperProvider = directionsMapperProvider;
    this.topicsCarouselTrackingProvider = topicsCarouselTrackingProvider;
    this.preferencesRepositoryProvider = preferencesRepositoryProvider;
    this.optimizelyServiceProvider = optimizelyServiceProvider;
  }

  @Override
  public MyTopicsCarouselViewModel get() {
    // Providers are read left to right in constructor order. If one throws, the later ones are
    // never asked and no view model is created.
    return newInstance(followableTopicsProvider.get(), topicsCarouselDataLoadingStateServiceProvider.get(), directionsMapperProvider.get(), topicsCarouselTrackingProvider.get(), preferencesRepositoryProvider.get(), optimizelyServiceProvider.get());
  }

  public static MyTopicsCarouselViewModel_Factory create(
      Provider<FollowableTopicsProvider> followableTopicsProvider,
      Provider<TopicsCarouselDataLoadingStateService> topicsCarouselDataLoadingStateServiceProvider,
      Provider<DirectionsMapper> directionsMapperProvider,
      Provider<TopicsCarouselTracking> topicsCarouselTrackingProvider,
      Provider<PreferencesRepository> preferencesRepositoryProvider,
      Provider<OptimizelyService> optimizelyServiceProvider) {
    return new MyTopicsCarouselViewModel_Factory(followableTopicsProvider, topicsCarouselDataLoadingStateServiceProvider, directionsMapperProvider, topicsCarouselTrackingProvider, preferencesRepositoryProvider, optimizelyServiceProvider);
  }

  /**
   * This is the single construction path, and get() funnels into it. Callers that already hold all
   * six objects can build the view model directly; the arguments reach the constructor unchanged
   * and in the same order.
   */
  public static MyTopicsCarouselViewModel newInstance(
      FollowableTopicsProvider followableTopicsProvider,
      TopicsCarouselDataLoadingStateService topicsCarouselDataLoadingStateService,
      DirectionsMapper directionsMapper, TopicsCarouselTracking topicsCarouselTracking,
      PreferencesRepository preferencesRepository, OptimizelyService optimizelyService) {
    return new MyTopicsCarouselViewModel(followableTopicsProvider, topicsCarouselDataLoadingStateService, directionsMapper, topicsCarouselTracking, preferencesRepository, optimizelyService);
  }
}
