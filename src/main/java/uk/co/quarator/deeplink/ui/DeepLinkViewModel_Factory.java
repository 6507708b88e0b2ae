/*
 * Builds DeepLinkViewModel from three providers. get takes a use case, a mapper and a scheduler
 * from them and passes them to newInstance, which calls the constructor. create wraps the three
 * providers in a factory; newInstance suits callers that already hold the dependencies.
 */
package uk.co.quarator.deeplink.ui;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import uk.co.quarator.chrysalis.core.network.RxJavaScheduler;
import uk.co.quarator.chrysalis.core.remoteresolver.domain.ResolveLinkUseCase;
import uk.co.quarator.chrysalis.navigation.mapper.DirectionsMapper;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DeepLinkViewModel_Factory implements Factory<DeepLinkViewModel> {
  public final Provider<ResolveLinkUseCase> resolveLinkUseCaseProvider;

  public final Provider<DirectionsMapper> directionsMapperProvider;

  public final Provider<RxJavaScheduler> schedulerProvider;

  /**
   * Stores the providers without calling them, so nothing is built until get.
   */
  public DeepLinkViewModel_Factory(Provider<ResolveLinkUseCase> resolveLinkUseCaseProvider,
      Provider<DirectionsMapper> directionsMapperProvider, Provider<RxJavaScheduler> schedulerProvider) {
    this.resolveLinkUseCaseProvider = resolveLinkUseCaseProvider;
    this.directionsMapperProvider = directionsMapperProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public DeepLinkViewModel get() {
    // Each call queries all three providers again and returns a new view model. Keeping one
    // instance per activity is the ViewModelProvider's job.
    return newInstance(resolveLinkUseCaseProvider.get(), directionsMapperProvider.get(), schedulerProvider.get());
  }

  public static DeepLinkViewModel_Factory create(Provider<ResolveLinkUseCase> resolveLinkUseCaseProvider,
      Provider<DirectionsMapper> directionsMapperProvider, Provider<RxJavaScheduler> schedulerProvider) {
    return new DeepLinkViewModel_Factory(resolveLinkUseCaseProvider, directionsMapperProvider, schedulerProvider);
  }

  public static DeepLinkViewModel newInstance(ResolveLinkUseCase resolveLinkUseCase,
      DirectionsMapper directionsMapper, RxJavaScheduler scheduler) {
    return new DeepLinkViewModel(resolveLinkUseCase, directionsMapper, scheduler);
  }
}
