/*
 * Builds FollowedTopicsContentProviderImpl for Dagger by taking a NetworkService and an
 * AppConfigUseCase from their providers and passing them to the constructor. create only stores
 * the providers, so nothing is resolved until get() runs, and every get() constructs a fresh
 * object.
 */
package uk.co.quarator.chrysalis.mynews.domain;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import uk.co.quarator.chrysalis.core.remoteconfig.usecase.AppConfigUseCase;
import uk.co.quarator.chrysalis.mynews.network.NetworkService;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class FollowedTopicsContentProviderImpl_Factory implements Factory<FollowedTopicsContentProviderImpl> {
  public final Provider<NetworkService> networkServiceProvider;

  public final Provider<AppConfigUseCase> appConfigUseCaseProvider;

  public FollowedTopicsContentProviderImpl_Factory(Provider<NetworkService> networkServiceProvider,
      Provider<AppConfigUseCase> appConfigUseCaseProvider) {
    this.networkServiceProvider = networkServiceProvider;
    this.appConfigUseCaseProvider = appConfigUseCaseProvider;
  }

  @Override
  public FollowedTopicsContentProviderImpl get() {
    // The providers are read in constructor-parameter order, network service first. Neither
    // provider is null-checked, so a null provider passed to create fails here as a
    // NullPointerException rather than when the factory is made.
    return newInstance(networkServiceProvider.get(), appConfigUseCaseProvider.get());
  }

  public static FollowedTopicsContentProviderImpl_Factory create(
      Provider<NetworkService> networkServiceProvider,
      Provider<AppConfigUseCase> appConfigUseCaseProvider) {
    return new FollowedTopicsContentProviderImpl_Factory(networkServiceProvider, appConfigUseCaseProvider);
  }

  /**
   * Takes already-resolved dependencies and calls the constructor without touching any provider;
   * get() goes through here, so construction lives in one place.
   */
  public static FollowedTopicsContentProviderImpl newInstance(NetworkService networkService,
      AppConfigUseCase appConfigUseCase) {
    return new FollowedTopicsContentProviderImpl(networkService, appConfigUseCase);
  }
}
