/*
 * Creates MyNewsViewModel from a MyNewsUseCase, an RxJavaScheduler, a DirectionsMapper, a
 * TrackingService and a MyTopicsCarouselViewModel. create stores the five providers without
 * reading them. get() reads each one and passes the results through newInstance to the
 * constructor, giving a new view model per call. The carousel view model arrives as an ordinary
 * dependency, so the parent holds whichever carousel instance its provider returns.
 */
package uk.co.quarator.chrysalis.mynews.ui;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import uk.co.quarator.analytics.core.TrackingService;
import uk.co.quarator.chrysalis.core.network.RxJavaScheduler;
import uk.co.quarator.chrysalis.mynews.domain.MyNewsUseCase;
import uk.co.quarator.chrysalis.mynews.mytopicscarousel.MyTopicsCarouselViewModel;
import uk.co.quarator.chrysalis.navigation.mapper.DirectionsMapper;

@ScopeMetadata
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class MyNewsViewModel_Factory implements Factory<MyNewsViewModel> {
  public final Provider<MyNewsUseCase> myNewsUseCaseProvider;

  public final Provider<RxJavaScheduler> rxJavaSchedulerProvider;

  public final Provider<DirectionsMapper> directionsMapperProvider;

  public final Provider<TrackingService> trackingServiceProvider;

  public final Provider<MyTopicsCarouselViewModel> myTopicsCarouselViewModelProvider;

  public MyNewsViewModel_Factory(Provider<MyNewsUseCase> myNewsUseCaseProvider,
      Provider<RxJavaScheduler> rxJavaSchedulerProvider,
      Provider<DirectionsMapper> directionsMapperProvider,
      Provider<TrackingService> trackingServiceProvider,
      Provider<MyTopicsCarouselViewModel> myTopicsCarouselViewModelProvider) {
    this.myNewsUseCaseProvider = myNewsUseCaseProvider;
    this.rxJavaSchedulerProvider = rxJavaSchedulerProvider;
    this.directionsMapperProvider = directionsMapperProvider;
    this.trackingServiceProvider = trackingServiceProvider;
    this.myTopicsCarouselViewModelProvider = myTopicsCarouselViewModelProvider;
  }

  @Override
  public MyNewsViewModel get() {
    // The carousel provider is read on each call, so if its binding is unscoped, each
    // MyNewsViewModel gets its own carousel instead of sharing one. Providers are read left to
    // right, so an exception from one stops the rest and no view model is built.
    return newInstance(myNewsUseCaseProvider.get(), rxJavaSchedulerProvider.get(), directionsMapperProvider.get(), trackingServiceProvider.get(), myTopicsCarouselViewModelProvider.get());
  }

  public static MyNewsViewModel_Factory create(Provider<MyNewsUseCase> myNewsUseCaseProvider,
      Provider<RxJavaScheduler> rxJavaSchedulerProvider,
      Provider<DirectionsMapper> directionsMapperProvider,
      Provider<TrackingService> trackingServiceProvider,
      Provider<MyTopicsCarouselViewModel> myTopicsCarouselViewModelProvider) {
    return new MyNewsViewModel_Factory(myNewsUseCaseProvider, rxJavaSchedulerProvider, directionsMapperProvider, trackingServiceProvider, myTopicsCarouselViewModelProvider);
  }

  public static MyNewsViewModel newInstance(MyNewsUseCase myNewsUseCase,
      RxJavaScheduler rxJavaScheduler, DirectionsMapper directionsMapper,
      TrackingService trackingService, MyTopicsCarouselViewModel myTopicsCarouselViewModel) {
    return new MyNewsViewModel(myNewsUseCase, rxJavaScheduler, directionsMapper, trackingService, myTopicsCarouselViewModel);
  }
}
